package com.prinetra.university.component_setting.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_setting.ui.FeedbackActivity;

/**
 * CC component COMPONENT_SETTING: the feedback page (COMPONENT_SETTING_ACTION_FEEDBACK; the 我的
 * tab's 意见反馈, the rating prompt).
 */
public class SettingComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_SETTING";
    }

    /**
     * Every action gets a reply: an action it does not know answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if ("COMPONENT_SETTING_ACTION_FEEDBACK".equals(cc.getActionName())) {
            CCActivityLauncher.startActivity(cc, FeedbackActivity.class, bundle);
            return false;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_SETTING has no action " + cc.getActionName()));
        return true;
    }
}
