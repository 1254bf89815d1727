package com.prinetra.university.navigation;

import android.app.Activity;

import com.prinetra.university.launch.VipLauncher;

/**
 * The name a screen uses for VipLauncher.
 */
public class VipNavigator {

    public static void openVipPage(Activity activity, String sourceEntry, int requestCode) {
        VipLauncher.openVipCenter(activity, sourceEntry, requestCode);
    }
}
