package com.prinetra.university.common_work.api;

import android.app.Activity;

import com.prinetra.university.common_work.userinfo.UserInstance;

/**
 * Steps of the logins that are not requests of their own.
 */
public class HttpApi {

    /**
     * The visitor just logged in: what was loaded while nobody was logged in (the home info,
     * grades, years and prices of a visitor) is dropped, so the screens load the user's own.
     */
    public static void interceptVisitor(Activity activity) {
        UserInstance user = UserInstance.getInstance();
        user.removeHomeInfoByWork();
        user.removeGradeListByWork();
        user.removeYearByWork();
        user.removePriceListByWork();
        user.removeVipActivityListByWork();
    }
}
