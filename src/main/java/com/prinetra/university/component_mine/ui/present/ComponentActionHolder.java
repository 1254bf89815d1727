package com.prinetra.university.component_mine.ui.present;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;

/**
 * Hears the answer of the VIP activation-code page that the mine tab opens: a card that was
 * activated changes the user's VIP state, so what depends on the user is loaded again.
 */
public class ComponentActionHolder implements IComponentCallback {
    public static final ComponentActionHolder instance = new ComponentActionHolder();

    private ComponentActionHolder() {
    }

    @Override
    public void onResult(CC cc, CCResult result) {
        if (result != null && result.isSuccess()) {
            GlobalUpdateManager.updateAfterSelf();
        }
    }
}
