/*
 * Component of the CC framework that routes each COMPONENT_LIVE action name to an activity start
 * or a direct reply. onCall reads the optional Bundle under KEY_DATA and passes it to the launched
 * activity. The return value is false for the plain activity starts and true where a reply is sent
 * on the call id, either right away or later by the pay screen.
 */
package com.prinetra.university.component_live.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_live.ui.activity.LiveHomeActivity;
import com.prinetra.university.component_live.ui.activity.LivePayActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoPlayWithIMActivity;
import com.prinetra.university.component_live.ui.fragment.LiveVideoPlayFragment;

/**
 * CC component COMPONENT_LIVE: the online classroom home, a course, a lesson (live or replay), the
 * payment of a course (answered on the call id) and the player fragment (KEY_FRAGMENT).
 */
public class LiveComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_LIVE";
    }

    /**
     * Every action gets a reply: an unknown one answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // Null when the caller sent no KEY_DATA; the cast accepts null and the launcher then gets
        // null.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // A missing action becomes "", so switching on it does not throw and the home screen opens
        // by default.
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "":
            case "COMPONENT_LIVEHOMEACTIVITY":
                CCActivityLauncher.startActivity(cc, LiveHomeActivity.class, bundle);
                return false;
            case "COMPONENT_ACTIVITY_LIVE_ACTION_DETAIL":
                CCActivityLauncher.startActivity(cc, LiveVideoDetailActivity.class, bundle);
                return false;
            case "COMPONENT_ACTIVITY_LIVE_ACTION_LIVING":
                CCActivityLauncher.startActivity(cc, LiveVideoPlayWithIMActivity.class, bundle);
                return false;
            case "COMPONENT_LIVE_ACTION_GOTO_PAY":
                // The pay screen gets the call id so it can answer this call when payment
                // finishes, and returning true keeps the call waiting for that answer.
                CCActivityLauncher.startActivityWithCallId(cc, LivePayActivity.class, bundle);
                return true;
            case "COMPONENT_FRAGMENT_LIVE_ACTION_PLAY":
                // Replies at once with the fragment class, not an instance, so the caller creates
                // the fragment.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", LiveVideoPlayFragment.class));
                return true;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_LIVE has no action " + actionName));
                return true;
        }
    }
}
