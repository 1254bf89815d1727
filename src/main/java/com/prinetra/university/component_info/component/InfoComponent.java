package com.prinetra.university.component_info.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_info.ui.NewsDetailActivity;
import com.prinetra.university.component_info.ui.NewsListFragment;

/**
 * CC component COMPONENT_INFO: the news list fragment (no action, the 资讯 tab, or ACTION_LIST;
 * KEY_FRAGMENT, its arguments carry IS_SPRING)
 * and a news article's page (id, fr, IS_SPRING).
 */
public class InfoComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_INFO";
    }

    /**
     * Every action gets a reply: an action it does not know answers with an error.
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
            case "COMPONENT_INFO_ACTION_LIST":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", NewsListFragment.class));
                return true;
            case "COMPONENT_INFO_ACTION_DETAIL":
                CCActivityLauncher.startActivity(cc, NewsDetailActivity.class, bundle);
                return true;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_INFO has no action " + actionName));
                return true;
        }
    }
}
