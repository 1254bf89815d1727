/*
 * Routes calls from the CC component bus to the children screens. onCall reads the action name and
 * an optional Bundle stored under "KEY_DATA". It then starts MyChildrenActivity with that bundle,
 * or one of three picker activities together with the call id, so that the picker can send its
 * result back later. An action it does not know is answered at once with an error.
 */
package com.prinetra.university.component_children.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_children.ui.activity.ChildSelectClassActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectRelationActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectSchoolActivity;
import com.prinetra.university.component_children.ui.activity.MyChildrenActivity;

/**
 * CC component COMPONENT_CHILD: my children, and the pickers of a school, a relation and a class,
 * which answer the call id with the chosen "DATA".
 */
public class ChildComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_CHILD";
    }

    /**
     * Every action gets a reply: an unknown action answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The cast has no type check: a non-Bundle value under KEY_DATA throws ClassCastException,
        // while a missing value stays null.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // A null action becomes "", because a switch on a null String throws NullPointerException;
        // "" then takes the default branch.
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "COMPONENT_CHILD_ACTION_MYCHILDREN":
                CCActivityLauncher.startActivity(cc, MyChildrenActivity.class, bundle);
                // Returns false, unlike the picker branches, which return true to keep the call
                // open for the result the started activity sends through the call id.
                return false;
            case "COMPONENT_CHILD_ACTION_SELECT_SCHOOL":
                CCActivityLauncher.startActivityWithCallId(cc, ChildSelectSchoolActivity.class, bundle);
                return true;
            case "COMPONENT_CHILD_ACTION_SELECT_RELATION":
                CCActivityLauncher.startActivityWithCallId(cc, ChildSelectRelationActivity.class, bundle);
                return true;
            case "COMPONENT_CHILD_ACTION_SELECT_CLASS":
                CCActivityLauncher.startActivityWithCallId(cc, ChildSelectClassActivity.class, bundle);
                return true;
            default:
                // The message ends with the action name, which is empty when the caller gave none.
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_CHILD has no action " + actionName));
                return true;
        }
    }
}
