/*
 * Routes CC calls for this component: getName gives the name calls are matched against, and onCall
 * reads the action name and the optional Bundle under KEY_DATA, then either starts an activity
 * through CCActivityLauncher with that Bundle or sends a result directly. Only the list-fragment
 * action and the default case call CC.sendCCResult here; the other actions hand the call to
 * CCActivityLauncher.
 */
package com.prinetra.university.component_univ.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_univ.activity.UnivImgActivity;
import com.prinetra.university.component_univ.activity.UnivListActivity;
import com.prinetra.university.component_univ.activity.UnivPkListActivity;
import com.prinetra.university.component_univ.activity.UnivSearchActivity;
import com.prinetra.university.component_univ.fragment.UnivListFragment;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2SpringActivity;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;

/**
 * CC component answering the actions below under the name COMPONENT_UNIV: the 找大学 tab and list,
 * a university's page (the spring-exam one with IS_SPRING), its score lines and plan, search, its
 * pictures, the collected universities and the PK list.
 */
public class UnivComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_UNIV";
    }

    /**
     * Every action gets a reply: a launch or the fragment class reports success, an unknown action
     * an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // The cast assumes the KEY_DATA item, when present, is a Bundle; a null Bundle is passed
        // on unchanged, and only the detail case tests it.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // A switch on a null String throws NullPointerException, so a missing action becomes ""
        // and falls to the default error.
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "COMPONENT_UNIV_ACTION_LIST_FRAGMENT":
                // Sends the UnivListFragment class, not an instance, under KEY_FRAGMENT.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", UnivListFragment.class));
                break;
            case "COMPONENT_UNIV_ACTION_LIST":
                CCActivityLauncher.startActivity(cc, UnivListActivity.class, bundle);
                break;
            case "COMPONENT_UNIV_ACTION_DETAIL":
                // A null Bundle or a missing IS_SPRING flag both pick UnivDetail2Activity; only an
                // explicit true opens the spring page.
                boolean spring = bundle != null && bundle.getBoolean("IS_SPRING", false);
                CCActivityLauncher.startActivity(cc, spring ? UnivDetail2SpringActivity.class : UnivDetail2Activity.class, bundle);
                break;
            case "COMPONENT_UNIV_ACTION_SCORE_PLAN":
                CCActivityLauncher.startActivity(cc, UnivScorePlanActivity.class, bundle);
                break;
            case "COMPONENT_UNIV_ACTION_SEARCH":
                CCActivityLauncher.startActivity(cc, UnivSearchActivity.class, bundle);
                break;
            case "COMPONENT_UNIV_ACTION_IMG":
                CCActivityLauncher.startActivity(cc, UnivImgActivity.class, bundle);
                break;
            case "COMPONENT_UNIV_ACTION_UNIV_COLLECT":
                CCActivityLauncher.startActivity(cc, CommonCollectUnivActivity.class, bundle);
                break;
            case "COMPONENT_UNIV_PK_LIST":
                CCActivityLauncher.startActivity(cc, UnivPkListActivity.class, bundle);
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_UNIV has no action " + actionName));
                break;
        }
        // Returns false on every path, after each branch has either sent a result or handed the
        // call on.
        return false;
    }
}
