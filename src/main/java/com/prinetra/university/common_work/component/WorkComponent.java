package com.prinetra.university.common_work.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.ui.fragment.MajorDetailSearchHistoryFragment;
import com.prinetra.university.common_work.ui.fragment.SpringDetailSearchHistoryFragment;
import com.prinetra.university.common_work.ui.fragment.UnivCompareSearchHistoryFragment;

/**
 * CC component COMPONENT_WORK: the history fragments of the search screens (KEY_FRAGMENT); the
 * caller hands each its arguments (the record source).
 */
public class WorkComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_WORK";
    }

    /**
     * Every action gets a reply: an action it does not know answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", UnivCompareSearchHistoryFragment.class));
                return true;
            case "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", MajorDetailSearchHistoryFragment.class));
                return true;
            case "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringDetailSearchHistoryFragment.class));
                return true;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_WORK has no action " + actionName));
                return true;
        }
    }
}
