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

    /**
     * The phone of the last login on this device ("" when none), which the login page fills in.
     */
    public String getSavedPhone() {
        return UserInstance.getInstance().getUserPhone();
    }

    /**
     * The digits of a typed phone number, without the spaces or dashes typed between them.
     */
    public String remainPhoneNumbers(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
