/*
 * Routes component calls named "COMPONENT_MINE" by their action name in onCall. A null or empty
 * action answers at once with the fragment class, the collect action starts MineCollectActivity
 * with the caller's "KEY_DATA" bundle, and any other action gets an error result.
 */
package com.prinetra.university.component_mine.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_mine.ui.activity.MineCollectActivity;
import com.prinetra.university.component_mine.ui.fragment.NewMineTabFragment;

/**
 * "COMPONENT_MINE": without an action it answers the class of the 我的 tab under "KEY_FRAGMENT";
 * "COMPONENT_MINE_ACTION_COLLECT" opens my collections on the tab of the type.
 */
public class MineComponent implements IComponent {

    @Override
    public String getName() {
        return "COMPONENT_MINE";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        if (action == null || action.isEmpty()) {
            CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", NewMineTabFragment.class));
            // Returning false tells CC that the result was already sent within this call.
            return false;
        }
        if ("COMPONENT_MINE_ACTION_COLLECT".equals(action)) {
            // The cast fails with ClassCastException if "KEY_DATA" holds something other than a
            // Bundle; a missing item passes on as a null bundle.
            CCActivityLauncher.startActivity(cc, MineCollectActivity.class, (Bundle) cc.getParamItem("KEY_DATA"));
            return false;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + action));
        return false;
    }
}
