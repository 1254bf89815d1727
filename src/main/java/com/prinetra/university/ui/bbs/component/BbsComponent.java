package com.prinetra.university.ui.bbs.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.ui.bbs.activity.BbsListActivity;

/**
 * CC component COMPONENT_BBS: the Q&A board (no action; ComponentPageRouter.goOnlineQa /
 * openAutomaticQA, "automatic" in the bundle).
 */
public class BbsComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_BBS";
    }

    /**
     * Every action gets a reply: an action that no caller sends answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if (actionName == null || actionName.isEmpty()) {
            CCActivityLauncher.startActivity(cc, BbsListActivity.class, bundle);
            return false;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_BBS has no action " + actionName));
        return true;
    }
}
