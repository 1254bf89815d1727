/*
 * Passes when MjMsg.isBkdx is true or UserUtils.isNotAllInfo is false. Otherwise onFail opens a
 * component through ActivityNavigator, using the rule's own activity or the app's top activity.
 */
package com.prinetra.university.common_work.valid.error;

import android.app.Activity;
import android.content.Context;

import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ActivityNavigator;
import com.prinetra.university.common_work.valid.Rule;

public class InfoCompleteRule implements Rule {
    private Context context;

    public InfoCompleteRule(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        // isBkdx short-circuits the check, so the info check is skipped entirely.
        if (MjMsg.isBkdx()) return true;
        if (UserUtils.isNotAllInfo(context)) {
            return false;
        }
        return true;
    }

    @Override
    public void onFail() {
        // Falls back to the top activity when the own context can't show the page.
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            ActivityNavigator.openComponent(context);
        } else if (AppManager.getInstance().getTopActivity() != null) {
            ActivityNavigator.openComponent(AppManager.getInstance().getTopActivity());
        }
    }
}
