package com.prinetra.university.component_consult.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;

/**
 * CC component COMPONENT_CONSULT: the expert tab (KEY_FRAGMENT) and the ongoing consultation chat.
 */
public class ConsultComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_CONSULT";
    }

    /**
     * Every action gets a reply: a screen that is not in the build yet answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "COMPONENT_FRAGMENT_CONSULT_ACTION_HOME":
                // CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ConsultHomeFragment.class));
                return waits(cc, "ConsultHomeFragment");
            case "COMPONENT_CONSULT_ACTION_GOING":
                // CCActivityLauncher.startActivity(cc, ConsultGoingChatActivity.class, bundle);
                return waits(cc, "ConsultGoingChatActivity");
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_CONSULT has no action " + actionName));
                return true;
        }
    }

    private static boolean waits(CC cc, String screen) {
        CC.sendCCResult(cc.getCallId(), CCResult.error(screen + " is not in the build yet"));
        return true;
    }
}
