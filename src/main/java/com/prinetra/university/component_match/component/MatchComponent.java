package com.prinetra.university.component_match.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_match.ui.activity.MatchHpActivity;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;

/**
 * CC component answering the actions below under the name COMPONENT_MATCH: the smart-matching
 * page, and the results of one batch.
 */
public class MatchComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_MATCH";
    }

    /**
     * Every action gets a reply: the launch reports success, an unknown action an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "COMPONENT_MATCH_ACTION_MAIN":
                CCActivityLauncher.startActivity(cc, MatchHpActivity.class, bundle);
                break;
            case "COMPONENT_MATCH_ACTION_DETAIL":
                // A missing FROM_IS_OPEN counts as open, as the results screen reads it.
                MatchZnppListActivity.goHere(cc.getContext(), bundle.getString("pici"), bundle.getBoolean("FROM_IS_OPEN", true));
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_MATCH has no action " + actionName));
                break;
        }
        return false;
    }
}
