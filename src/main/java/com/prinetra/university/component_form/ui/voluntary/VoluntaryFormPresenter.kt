/*
 * Prepares the data behind a voluntary form screen for VoluntaryUnivResultView. loadVoluntaryUnivs
 * either fetches the university list from the server and numbers it, or hands the caller's list
 * through unchanged; buildFormNodes then lays such a numbered list into a fixed row of slots by
 * each Univ's sort. loadFormStruct separately fetches the form structure for the view.
 */
package com.prinetra.university.component_form.ui.voluntary

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.api.FormApi
import com.prinetra.university.component_form.api.FormRequests
import com.prinetra.university.component_form.ui.view.VoluntaryUnivResultView
import com.prinetra.university.view.voluntary_view.HtRvType
import com.lzy.okgo.model.Response

class VoluntaryFormPresenter : BasePresent<VoluntaryUnivResultView>() {
    /**
     * Only senior_type, risk_type, kf, wl and pici, plus the user's kq, reach the request; with
     * fromServer false the view gets univList at once.
     */
    fun loadVoluntaryUnivs(context: Context, kf: String, wl: String, state: String, pici: String, zyid: String, wuli: String,
                           hx: String, sw: String, ls: String, zz: String, js: String, select_grade1: String, select_grade2: String, count: Int, group: Int,
                           senior_type: String, risk_type: String, univList: List<Univ>, fromServer: Boolean) {
        if(fromServer) {
            FormRequests.getVoluntaryUnivs(context, senior_type, risk_type, UserInstance.getInstance().kq, kf, wl, pici,
                    object :SimpleResponseCallback<BaseBean<ArrayList<Univ>>>(context){
                override fun onSimpleError(response: Response<BaseBean<ArrayList<Univ>>>?) {
                    super.onSimpleError(response)
                }

                override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<Univ>>>?) {
                    super.onSimpleSuccess(response)
                    // Only the list is copied; the Univ objects are the response's own, so their
                    // sort is rewritten in place. A null body or extraData gives the view an empty
                    // list.
                    val extraData: MutableList<Univ>? = response?.body()?.extraData?.toMutableList()
                    // Sort follows server order: the first Univ gets "1", the second "2", and so
                    // on.
                    extraData?.forEachIndexed { index, univ -> univ.sort = "${index + 1}" }
                    view.getAllVoluntary(extraData ?: mutableListOf())
                }

            })
        } else {
            view.getAllVoluntary(univList)
        }

    }

    /**
     * Returns exactly count nodes, each starting as an RV_UNIV_ADD placeholder. Example: count 3
     * with sorts "1", "3", "5" fills slots 0 and 2, drops "5" and leaves slot 1 a placeholder.
     */
    fun buildFormNodes(data: List<Univ>, count: Int, group: Int): Array<FormNode> {
        val formNodes = Array(count) { FormNode(HtRvType.RV_UNIV_ADD.type.toString(), HtRvType.RV_UNIV_ADD, group, false) }
        for (univ in data) {
            // sort is 1-based
            val sort: Int = univ.sort.toInt() - 1
            // A sort of "0" or above count is dropped; a non-numeric sort makes toInt throw first.
            // Two Univs with the same sort share a slot, the later one winning.
            if (sort !in formNodes.indices) continue
            val formNode: FormNode = formNodes[sort]
            formNode.nodeType = HtRvType.RV_UNIV
            formNode.nodeValue = univ
            val formNodes1: List<FormNode> = formNode.childs
            val tb_major = univ.tb_major
            formNode.expands = !(tb_major.isNullOrEmpty())
            for ((i, major) in univ.tb_major.withIndex()) {
                // Majors beyond the slot's existing child nodes are ignored; no children are
                // added.
                if (i >= formNodes1.size) break
                val subFormNode: FormNode = formNodes1[i]
                subFormNode.nodeValue = major
                subFormNode.nodeType = HtRvType.RV_MAJOR

            }
        }
        return formNodes
    }

    fun loadFormStruct(context: Context, kf: String, wl: String, state: String, pici: String, zyid: String, wuli: String,
                       hx: String, sw: String, ls: String, dl: String, zz: String, js: String, select_grade1: String, select_grade2: String) {
        // Arguments go out in FormApi's order, with dl after js rather than where this method
        // declares it.
        FormApi.getFormStruct(context, kf, wl, pici, zyid, state, wuli, hx,
                sw, ls, zz, js, dl, select_grade1, select_grade2,
                object : SimpleResponseCallback<BaseBean<FormStruct>>(context) {
                    override fun showErrorFromServer() = true

                    override fun onSimpleError(response: Response<BaseBean<FormStruct>>?) {
                        super.onSimpleError(response)
                    }

                    override fun onSimpleSuccess(response: Response<BaseBean<FormStruct>>?) {
                        super.onSimpleSuccess(response)
                        // extraData is passed even when null, so getStructResult receives null for
                        // an empty body.
                        view.getStructResult(response?.body()?.extraData)
                    }
                })
    }


}
