/*
 * Answers CC calls for the COMPONENT_INVITE component by opening InviteMainActivity when no action
 * name is given and sending back an error result naming any other action. Both paths return false.
 */
package com.prinetra.university.component_job.router

import android.os.Bundle
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.blankj.utilcode.util.StringUtils
import com.prinetra.university.common_work.util.CCActivityLauncher
import com.prinetra.university.component_invite.ui.activity.InviteMainActivity

class InviteComponent : IComponent {

    override fun getName(): String {
        return "COMPONENT_INVITE"
    }

    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName
        val obj = cc.getParamItem<Bundle>("KEY_DATA")
        // Only when StringUtils.isEmpty(actionName) holds is the invite screen opened; any other
        // action name does nothing.
        if (StringUtils.isEmpty(actionName)) {
            CCActivityLauncher.startActivity(cc, InviteMainActivity::class.java)
        } else {
            CC.sendCCResult(cc.callId, CCResult.error("COMPONENT_INVITE has no action $actionName"))
        }
        return false
    }
}
