package com.prinetra.university.component_hp.component;

import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.component_hp.ui.fragment.HpTabFragment;

/**
 * CC component "COMPONENT_HP": with no action it answers the home tab's fragment class under
 * "KEY_FRAGMENT" (MainActivity shows it as the 首页 tab). Any other action is answered with an
 * error, as no page of this version handles it.
 */
public class HpComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_HP";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        if (TextUtils.isEmpty(action)) {
            CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", HpTabFragment.class));
        } else {
            CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_HP has no action " + action));
        }
        return false;
    }
}
