/*
 * Wraps two VIP-related network calls and delivers their results to lambdas. fetchMessage posts
 * the user's uid and login token with fixed school and class values, and its callback passes the
 * response body's message on. fetchCategoryCondition requests the VIP price list for one category,
 * and its callback picks the entry matching that category id before handing it over. Callers hear
 * back only on success with usable data; errors go only to the base callback's own handling.
 */
package com.prinetra.university.common_work.util

import android.content.Context
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.RaiseBaseBean
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

object VipRequestUtils {

    @Deprecated("接口废弃")
    fun fetchMessage(context: Context, back: (String) -> Unit) {
        val loginBean = UserInstance.getInstance().loginBean
        val profile = UserInstance.getInstance().profile
        // tag(context) attaches the request to the context so OkGo can cancel it by that tag.
        OkGo.post<RaiseBaseBean<String>>(ApiUrls.URL_RAISE_MESSAGE).tag(context)
                .params("uid", loginBean.uid)
                .params("schoolId", "123")
                .params("classId", "123456")
                .params("token", profile.login_token)
                .execute(MessageCallback(back, context, context))
    }

    /**
     * back is nullable; with null, a successful response is consumed without notifying anyone.
     */
    class MessageCallback(private val back:((String) -> Unit)?,  context: Context?, context1: Context?) : SimpleResponseCallback<RaiseBaseBean<String>>(context1) {
        override fun showErrorFromServer(): Boolean = true

        override fun onSimpleSuccess(response: Response<RaiseBaseBean<String>>) {
            super.onSimpleSuccess(response)
            val body = response.body()
            val message = body.message
            // The message string is passed on as the server sent it.
            back?.invoke(message)
        }

        override fun onSimpleError(response: Response<RaiseBaseBean<String>>?) {
            super.onSimpleError(response)
        }
    }

    fun fetchCategoryCondition(context: Context, categoryId: String, callBack: (VipChooseCondition3Bean) -> Unit) {
        // The same context is given to CategoryCallback twice, and all three of its Boolean flags
        // are false.
        ApiRequests.getVipPriceList(context, categoryId, null, CategoryCallback(categoryId, callBack, context, context, false, false, false))
    }

    class CategoryCallback(private val categoryId: String, private val callBack:((VipChooseCondition3Bean) -> Unit), private val context: Context?, context1: Context?, checkFailCallBack: Boolean, checkSuccessCallBack: Boolean, showDefaultToast: Boolean) : SimpleResponseCallback<BaseBean<MutableList<VipChooseCondition3Bean>>>(context1, checkFailCallBack, checkSuccessCallBack, showDefaultToast) {
        override fun showErrorFromServer(): Boolean = true

        override fun onSimpleSuccess(response: Response<BaseBean<MutableList<VipChooseCondition3Bean>>>?) {
            super.onSimpleSuccess(response)
            val info = response?.body()?.extraData

            // A null body, null extraData or empty list skips callBack entirely, so the caller
            // gets no signal in those cases.
            if (info != null && !info.isEmpty()) {
                // The lookup uses categoryId with an empty string as the second key, and whatever
                // find returns is passed straight to callBack.
                val find = VipChooseCondition3Bean.find(info, categoryId, "")
                callBack.invoke(find)
            }
        }

        override fun onSimpleError(response: Response<BaseBean<MutableList<VipChooseCondition3Bean>>>?) {
            super.onSimpleError(response)
        }
    }

}
