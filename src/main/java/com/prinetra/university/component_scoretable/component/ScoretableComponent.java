package com.prinetra.university.component_scoretable.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;

/**
 * CC component COMPONENT_SCORETABLE: the score-segment table (no action; IS_SPRING in the bundle).
 */
public class ScoretableComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_SCORETABLE";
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
                CCActivityLauncher.startActivity(cc, ScoretableMainActivity.class, bundle);
                return false;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_SCORETABLE has no action " + actionName));
                return true;
        }
    }

    private static boolean waits(CC cc, String screen) {
        CC.sendCCResult(cc.getCallId(), CCResult.error(screen + " is not in the build yet"));
        return true;
    }
}
