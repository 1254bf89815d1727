/*
 * Passes when UserUtils.isVipRecently is true for the code, optionally rejecting experience users.
 * On failure it opens the VIP pay page, and a successful payment re-runs every SingleCall chain.
 */
package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.common_work.valid.SingleCall;

public class RecentVipRule implements Rule {
    private Context context;
    private String code;
    private String extra;
    /**
     * Set only by the second constructor. That constructor leaves extra null, while the first
     * leaves this flag false and sets extra.
     */
    private boolean checkExperience;

    public RecentVipRule(Context context, String code, String extra) {
        this.context = context;
        this.code = code;
        this.extra = extra;
    }

    public RecentVipRule(Context context, String code, boolean checkExperience) {
        this.context = context;
        this.code = code;
        this.checkExperience = checkExperience;
    }

    public static boolean isVipRecently(String code) {
        return UserUtils.isVipRecently(code);
    }

    public static void open(Context context, final String code, String extra) {
        VipOpenUtil.openVipPayDefault(context, code, extra, new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult ccResult) {
                // A failed or cancelled payment leaves chains untouched, so the rule stays failing
                // until the next attempt.
                if (ccResult.isSuccess()) {
                    SingleCall.executeAll();
                }
            }
        });
    }

    @Override
    public boolean check() {
        // With checkExperience set, an experience user fails even when isVipRecently is true.
        if (checkExperience) {
            boolean isExperienceUser = UserUtils.isExperienceUser();
            return isVipRecently(code) && !isExperienceUser;
        } else {
            return isVipRecently(code);
        }
    }

    @Override
    public void onFail() {
        open(context, code, extra);
    }
}
