/*
 * Maps a CC call for this component to one of three login pages and passes the caller's "KEY_DATA"
 * bundle along unchanged. Any other action is answered with an error result.
 */
package com.prinetra.university.component_login.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_login.ui.activity.UserAccountActivity;
import com.prinetra.university.component_login.ui.activity.UserPhoneActivity;

/**
 * Routes "COMPONENT_LOGIN": no action opens the login page, ACTION_PHONE the phone page with the
 * caller's "type" (1 register ... 6 verify), ACTION_ACCOUNT the account and security menu.
 */
public class LoginComponent implements IComponent {

    @Override
    public String getName() {
        // Callers reach this component only by this exact name.
        return "COMPONENT_LOGIN";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        Bundle bundle = cc.getParamItem("KEY_DATA");
        // A null action and an empty action both open the login page.
        if (action == null || action.isEmpty()) {
            CCActivityLauncher.startActivity(cc, NewUserLoginActivity.class, bundle);
            return false;
        }
        switch (action) {
            case "COMPONENT_LOGIN_ACTION_PHONE":
                CCActivityLauncher.startActivity(cc, UserPhoneActivity.class, bundle);
                return false;
            case "COMPONENT_LOGIN_ACTION_ACCOUNT":
                CCActivityLauncher.startActivity(cc, UserAccountActivity.class, bundle);
                return false;
            default:
                // Reports the unsupported action back to the caller by its call id, as
                // "unsupported action: " followed by the action name.
                CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + action));
                return false;
        }
    }
}
