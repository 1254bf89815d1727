/*
 * Passes when CommonUtils.isFeatureEnabled is true for the context. On failure it shows a
 * two-button tip whose label and action depend on isSuperVip. Super VIPs go to openVipByRecent,
 * and others go to openVipPayDefault, both with code "5" and the rule's category.
 */
package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;

public class SuperVipTipRule implements Rule {
    private Context context;
    private String tip;
    private String category = "";

    public SuperVipTipRule(Context context, String category) {
        this.context = context;
        // The tip is read once here, so context must be non-null at construction.
        tip = context.getString(R.string.user_app_hide_tip);
        this.category = category;
    }

    @Override
    public boolean check() {
        return CommonUtils.isFeatureEnabled(context);
    }

    @Override
    public void onFail() {
        // isSuperVip is evaluated once for the label when the dialog is built and again for the
        // action on click, so the two can differ if the status changes while the dialog is open.
        DialogUtils.showButtonsDialog(context, "温馨提示", tip, UserUtils.isSuperVip() ? "前往专家一对一" : "前往开通专家一对一", "取消", new ConfirmAction() {
            @Override
            public boolean action() {
                if (UserUtils.isSuperVip()) {
                    // Both calls pass a null callback, so nothing here re-runs SingleCall chains
                    // after the VIP page.
                    VipOpenUtil.openVipByRecent(context, "5", category, null);
                } else {
                    VipOpenUtil.openVipPayDefault(context, "5", category, null);
                }
                return true;
            }
        }, new ConfirmAction() {
            @Override
            public boolean action() {
                return true;
            }
        });
    }

}
