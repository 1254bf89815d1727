package com.prinetra.university.component_paper.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_paper.ui.activity.PaperMainActivity;
import com.prinetra.university.component_paper.ui.activity.PaperOldDetailActivity;
import com.prinetra.university.component_paper.ui.activity.PaperTrailActivity;

/**
 * CC component answering the actions below under the name COMPONENT_PAPER: the past papers and
 * practice sets, the ones the user collected, and one past paper (OldExamParameter's "DATA").
 */
public class PaperComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_PAPER";
    }

    /**
     * Every action gets a reply: a launch reports success, an unknown action an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "COMPONENT_PAPER_ACTION_MAIN":
                CCActivityLauncher.startActivity(cc, PaperMainActivity.class, bundle);
                break;
            case "COMPONENT_PAPER_ACTION_TRAIL":
                CCActivityLauncher.startActivity(cc, PaperTrailActivity.class, bundle);
                break;
            case "COMPONENT_PAPER_ACTION_OLD_DETAIL":
                CCActivityLauncher.startActivity(cc, PaperOldDetailActivity.class, bundle);
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_PAPER has no action " + actionName));
                break;
        }
        return false;
    }
}
