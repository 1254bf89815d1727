/*
 * Registers the art module with the CC component bus under the name COMPONENT_ART. An empty or
 * missing action and COMPONENT_ART_HOME_PAGE both open ArtHomeActivity, passing along any Bundle
 * sent as KEY_DATA.
 */
package com.prinetra.university.component_art.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_art.ui.activity.ArtHomeActivity;

/**
 * CC component COMPONENT_ART: the art-exam home (no action or COMPONENT_ART_HOME_PAGE).
 */
public class ArtComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_ART";
    }

    /**
     * Every action gets a reply: an unknown action answers with an error.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // Null when the caller sent no KEY_DATA; the cast throws if that item is not a Bundle.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // A switch on a null String throws NullPointerException, so a missing action is turned
        // into the empty case first.
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "":
            case "COMPONENT_ART_HOME_PAGE":
                CCActivityLauncher.startActivity(cc, ArtHomeActivity.class, bundle);
                return false;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_ART has no action " + actionName));
                return true;
        }
    }
}
