/*
 * Fetches one announcement by id through AnnouncementApi and hands the body's extraData to the
 * attached AnnouncementView. Failures go only to the SimpleResponseCallback base handling, and
 * showErrorFromServer is answered true.
 */
package com.prinetra.university.component_hp.ui.present

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.component_hp.bean.AnnouncementBean
import com.prinetra.university.component_hp.api.AnnouncementApi
import com.prinetra.university.component_hp.ui.view.AnnouncementView
import com.lzy.okgo.model.Response

class AnnouncementPresent : BasePresent<AnnouncementView>() {
    fun loadAnnouncement(context: Context, id: String?) {
        AnnouncementApi.requestAnnouncement(context, id, object : SimpleResponseCallback<BaseBean<AnnouncementBean>>(context) {
            override fun onSimpleError(response: Response<BaseBean<AnnouncementBean>>?) {
                super.onSimpleError(response)
            }

            override fun onSimpleSuccess(response: Response<BaseBean<AnnouncementBean>>?) {
                super.onSimpleSuccess(response)
                // A null response or null body gives null here, so getDetails must accept a null
                // value.
                val bean = response?.body()
                view.getDetails(bean?.extraData)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }
}
