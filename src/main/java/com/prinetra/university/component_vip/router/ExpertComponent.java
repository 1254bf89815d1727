package com.prinetra.university.component_vip.router;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_vip.activity.ChooseExpertActivity;

/**
 * The expert chooser (COMPONENT_EXPERT): opens ChooseExpertActivity with the call id, which
 * answers the call later.
 */
public class ExpertComponent implements IComponent {

    @Override
    public String getName() {
        return "COMPONENT_EXPERT";
    }

    @Override
    public boolean onCall(CC cc) {
        CCActivityLauncher.startActivityWithCallId(cc, ChooseExpertActivity.class, (Bundle) cc.getParamItem("KEY_DATA"));
        return true;
    }
}
