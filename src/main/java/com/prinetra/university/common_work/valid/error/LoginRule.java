package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.Rule;

/**
 * Passes when logged in. Opening the login component does not resume the chain from here.
 */
public class LoginRule implements Rule {
    private Context context;

    public LoginRule(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        return UserUtils.isLogIn();
    }

    @Override
    public void onFail() {
        HttpRequestManager.getInstance().openLoginComponent();
    }
}
