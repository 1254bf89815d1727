/*
 * Shows a toast for the outcome of a share action. Each of the three listener callbacks shows one
 * fixed string resource on the stored context: completed, failed or canceled. The platform, action
 * code, result map and error arguments are all ignored, so every platform and action gives the
 * same message.
 */
package com.prinetra.university.common_work.ui.activity;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.prinetra.university.common_work.R;
import com.prinetra.university.util.DialogUtils;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener {
    final Context context;
    final CommonShareActivity activity;

    ShareResultListener(CommonShareActivity commonShareActivity, Context context) {
        this.activity = commonShareActivity;
        this.context = context;
    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
        DialogUtils.showToast(context, R.string.ssdk_oks_share_completed);
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        DialogUtils.showToast(context, R.string.ssdk_oks_share_failed);
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        DialogUtils.showToast(context, R.string.ssdk_oks_share_canceled);
    }
}
