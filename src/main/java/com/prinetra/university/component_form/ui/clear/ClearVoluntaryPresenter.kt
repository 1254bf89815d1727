/*
 * Sends the current user's kq to the server through ApiRequests.syncKq and reports only a failed
 * request back to the TipDataView, as the message of the response's exception; success leaves the
 * view untouched.
 */
package com.prinetra.university.component_form.ui.clear

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_form.ui.view.TipDataView
import com.lzy.okgo.model.Response

class ClearVoluntaryPresenter : BasePresent<TipDataView>() {

    fun clearVoluntary(context: Context?) {
        ApiRequests.syncKq(context, UserInstance.getInstance().kq, object : SimpleResponseCallback<BaseBean<Void>>(context) {
            override fun onSimpleError(response: Response<BaseBean<Void>>) {
                super.onSimpleError(response)
                view.onTipData(response.exception.message)
            }

            // Returns false, where the submit callbacks in ReportSubmitHelper return true; here
            // the failure text reaches the user through onTipData.
            override fun showErrorFromServer() = false
        })
    }
}
