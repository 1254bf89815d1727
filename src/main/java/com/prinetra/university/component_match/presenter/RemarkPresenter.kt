/*
 * Fetches the remark for the current user's kq with ApiRequests.getRemark, passing the fixed
 * argument "1". It hands the remark text to the attached TipDataAltView, which MatchMainFragment
 * implements.
 */
package com.prinetra.university.component_match.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.RemarkBean
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_match.view.TipDataAltView
import com.lzy.okgo.model.Response

class RemarkPresenter : BasePresent<TipDataAltView>() {
    fun loadRemark(context: Context?) {
        // Only the success path calls the view. Errors are left to the base callback, with
        // showErrorFromServer returning false.
        ApiRequests.getRemark(context, UserInstance.getInstance().kq,"1", object : SimpleResponseCallback<BaseBean<RemarkBean>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<RemarkBean>>) {
                // The base success handling runs before the remark is read from the body.
                super.onSimpleSuccess(response)
                // A successful body without extraData hands the view a null remark.
                val extraData = response.body().extraData
                view.onTipData(extraData?.remark)
            }

            override fun showErrorFromServer(): Boolean {
                return false
            }
        })
    }
}
