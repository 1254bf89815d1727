package com.prinetra.university.util;

import android.content.Context;

import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.common_work.valid.error.LoginRule;

/**
 * A login rule that applies only when the target asks for a logged-in user; failing, it opens
 * the login as LoginRule does.
 */
public class LoginCheckCallback implements Rule {
    private final Context context;
    private final boolean needLogin;

    public LoginCheckCallback(Context context, boolean needLogin) {
        this.context = context;
        this.needLogin = needLogin;
    }

    @Override
    public boolean check() {
        return !needLogin || UserUtils.isLogIn();
    }

    @Override
    public void onFail() {
        new LoginRule(context).onFail();
    }
}
