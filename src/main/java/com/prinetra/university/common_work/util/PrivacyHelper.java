package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.R;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

/**
 * Asks the user to agree to the user agreement and privacy policy before any third-party SDK
 * starts.
 */
public class PrivacyHelper {

    /**
     * Shows the consent dialog. Agreeing calls onAgree (which records the consent and starts the
     * SDKs); refusing records the refusal and closes the app.
     */
    public static void requestAgreement(Context context, final ItemClickListener<Void> onAgree) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> onAgree.onClick(null))
                .setNegativeButton(R.string.privacy_refuse, (dialog, which) -> {
                    CommonUtils.setPrivacyAccepted(false);
                    AppManager.getInstance().finishAllActivity();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }
}
