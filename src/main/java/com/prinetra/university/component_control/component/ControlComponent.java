package com.prinetra.university.component_control.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;

/**
 * CC component COMPONENT_CONTROL: the province control lines (no action).
 */
public class ControlComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_CONTROL";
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
            case "":
                // CCActivityLauncher.startActivity(cc, ControlMainActivity.class, bundle);
                return waits(cc, "ControlMainActivity");
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_CONTROL has no action " + actionName));
                return true;
        }
    }

    private static boolean waits(CC cc, String screen) {
        CC.sendCCResult(cc.getCallId(), CCResult.error(screen + " is not in the build yet"));
        return true;
    }
}
