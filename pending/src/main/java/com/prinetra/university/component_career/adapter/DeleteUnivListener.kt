/*
 * Long-press handler that deletes one target school after the user confirms. The confirm action
 * sends a delete request with univ.cid. On success it updates UserInstance and then posts a
 * TargetUnivChangedEvent and a CareerTargetEvent carrying the cid.
 */
package com.prinetra.university.component_career.adapter

import android.view.View
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.interfaces.ConfirmAction
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_career.event.CareerTargetEvent
import com.prinetra.university.component_career.event.TargetUnivChangedEvent
import com.prinetra.university.component_career.http.CareerRequestUtils
import com.prinetra.university.util.DialogUtils
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

internal class DeleteUnivListener(private val univ: Univ?) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // With a null univ, no dialog is shown and false is returned, so the long press is not
        // consumed.
        if(univ != null) {
            DialogUtils.showTextsDialog(
                v.context,
                "提示",
                "确定删除该目标院校？",
                "取消",
                "确认",
                object : ConfirmAction {
                    override fun action(): Boolean {
                        // The request is sent only from the confirm action, never on the long
                        // press itself.
                        CareerRequestUtils.deleteTargetUniv(
                            v.context,
                            univ.cid,
                            object : SimpleResponseCallback<BaseBean<Void?>>(v.context) {
                                override fun showErrorFromServer(): Boolean = true

                                override fun onSimpleSuccess(response: Response<BaseBean<Void?>>) {
                                    super.onSimpleSuccess(response)
                                    // The local removal is done before either event is posted.
                                    UserInstance.getInstance().removeTargetUnivByWork()
                                    EventBus.getDefault().post(TargetUnivChangedEvent())
                                    EventBus.getDefault().post(CareerTargetEvent(univ.cid, null, false, null))
                                }
                            })

                        return true
                    }
                },
                null)
            // True is returned as soon as the dialog is shown, before any deletion result is
            // known.
            return true
        }
        return false
    }
}
