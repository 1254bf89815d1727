package com.prinetra.university.component_mine.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.component_mine.ui.fragment.NewMineTabFragment;

/**
 * "COMPONENT_MINE": without an action it answers the class of the 我的 tab under "KEY_FRAGMENT".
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
            return false;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + action));
        return false;
    }
}
