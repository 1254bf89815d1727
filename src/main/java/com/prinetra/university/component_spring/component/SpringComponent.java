/*
 * Answers CC calls addressed to this component by action name. The home action opens
 * SpringHomeActivity with the optional KEY_DATA bundle, and the three search actions reply at once
 * with a fragment class under KEY_FRAGMENT.
 */
package com.prinetra.university.component_spring.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.fragment.SpringSearchAssociateFragment;
import com.prinetra.university.component_spring.ui.fragment.SpringSearchHotFragment;
import com.prinetra.university.component_spring.ui.fragment.SpringSearchResultFragment;

/**
 * CC component COMPONENT_SPRING: the spring-exam home and the fragments of its search (KEY_FRAGMENT).
 */
public class SpringComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_SPRING";
    }

    /**
     * Every action gets a reply: an action it does not know answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // A null KEY_DATA simply passes null on; a value that is not a Bundle makes this cast
        // throw ClassCastException.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        if (actionName == null) {
            // Switching on a null string would throw, so a missing action becomes empty and ends
            // in the default error reply.
            actionName = "";
        }
        switch (actionName) {
            case "COMPONENT_SPRING_ACTION_HOME":
                CCActivityLauncher.startActivity(cc, SpringHomeActivity.class, bundle);
                return false;
            case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT":
                // The reply carries the fragment class, not an instance, so the caller creates the
                // fragment itself.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringSearchHotFragment.class));
                return true;
            case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringSearchResultFragment.class));
                return true;
            case "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE":
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SpringSearchAssociateFragment.class));
                return true;
            default:
                // The unknown action name is put into the error message.
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_SPRING has no action " + actionName));
                return true;
        }
    }
}
