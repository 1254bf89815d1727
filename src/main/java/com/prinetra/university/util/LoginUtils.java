package com.prinetra.university.util;

import android.content.Context;

import com.prinetra.university.common_work.userinfo.UserInstance;

/**
 * The phone number of the account on this device.
 */
public class LoginUtils {
    private static final LoginUtils INSTANCE = new LoginUtils();

    public static LoginUtils getInstance() {
        return INSTANCE;
    }

    public String getPhone(Context context) {
        return UserInstance.getInstance().getUserPhone();
    }

    public String getLocalPhone(Context context) {
        return getPhone(context);
    }
}
