/*
 * Sends the current user's kq to the server with ApiRequests.syncKq and, on failure, passes the
 * error message to the attached TipDataView.
 */
package com.prinetra.university.component_match.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_match.view.TipDataView
import com.lzy.okgo.model.Response

class RemarkClearPresenter : BasePresent<TipDataView>() {
    fun clearRemark(context: Context?) {
        ApiRequests.syncKq(context, UserInstance.getInstance().kq, object : SimpleResponseCallback<BaseBean<Void>>(context) {
            // Returns false here, so failures reach the user through the view in onSimpleError
            // instead.
            override fun showErrorFromServer(): Boolean {
                return false
            }

            // Success has no override, so only the error path reaches the view. The base error
            // handling runs first.
            override fun onSimpleError(response: Response<BaseBean<Void>>) {
                super.onSimpleError(response)
                view.onTipData(response.exception.message)
            }
        })
    }
}
