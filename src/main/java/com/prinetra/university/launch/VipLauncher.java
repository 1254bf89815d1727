package com.prinetra.university.launch;

import android.app.Activity;

import com.prinetra.university.common_work.util.VipOpenUtil;

/**
 * Opens the VIP page that fits the user's card (the purchase page without one).
 */
public class VipLauncher {

    public static void openVipCenter(Activity activity, String sourceEntry, int requestCode) {
        VipOpenUtil.openVipByLevel(activity, sourceEntry == null ? "" : sourceEntry);
    }
}
