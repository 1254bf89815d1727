/*
 * Handles the server reply to the push-id upload started by AppInitializer.reportJpushId. Both
 * success and error are first passed to the base callback, then logged with the current push id.
 */
package com.prinetra.university.util

import com.blankj.utilcode.util.LogUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback
import com.prinetra.university.common_work.userinfo.UserInstance

class PushIdCallback internal constructor() : ApiBaseCallback<BaseBean<String>>() {
    /**
     * The converted body is discarded; nothing is stored.
     */
    override fun afterConvertSuccess(data: BaseBean<String>?) {}

    override fun onError(response: com.lzy.okgo.model.Response<BaseBean<String>>?) {
        super.onError(response)
        LogUtils.d("推送id更新失败" + UserInstance.getInstance().jpushID)
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseBean<String>>?) {
        super.onSuccess(response)
        LogUtils.d("推送id更新成功" + UserInstance.getInstance().jpushID)
    }
}
