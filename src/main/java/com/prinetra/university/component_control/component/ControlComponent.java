/*
 * Answers CC calls to COMPONENT_CONTROL: the empty action opens ControlMainActivity, and any other
 * action gets an error result.
 */
package com.prinetra.university.component_control.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_control.ui.activity.ControlMainActivity;

/**
 * CC component COMPONENT_CONTROL: the province control lines (no action).
 */
public class ControlComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_CONTROL";
    }

    /**
     * Every action gets a reply: an unknown action answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // Whatever KEY_DATA holds is cast to Bundle and passed on to the activity launch.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if (actionName == null) {
            // A switch on a null String throws NullPointerException, so a missing action is
            // treated as the empty one.
            actionName = "";
        }
        switch (actionName) {
            case "":
                CCActivityLauncher.startActivity(cc, ControlMainActivity.class, bundle);
                return false;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_CONTROL has no action " + actionName));
                return true;
        }
    }
}
