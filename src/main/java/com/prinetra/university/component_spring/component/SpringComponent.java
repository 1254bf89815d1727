package com.prinetra.university.component_spring.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;

/**
 * CC component COMPONENT_SPRING: the spring-exam home and the fragments of its search (KEY_FRAGMENT).
 */
public class SpringComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_SPRING";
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
            case "COMPONENT_SPRING_ACTION_HOME":
                CCActivityLauncher.startActivity(cc, SpringHomeActivity.class, bundle);
                return false;
            case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT":
                // CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringSearchHotFragment.class));
                return waits(cc, "SpringSearchHotFragment");
            case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT":
                // CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringSearchResultFragment.class));
                return waits(cc, "SpringSearchResultFragment");
            case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE":
                // CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringSearchAssociateFragment.class));
                return waits(cc, "SpringSearchAssociateFragment");
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_SPRING has no action " + actionName));
                return true;
        }
    }

    private static boolean waits(CC cc, String screen) {
        CC.sendCCResult(cc.getCallId(), CCResult.error(screen + " is not in the build yet"));
        return true;
    }
}
