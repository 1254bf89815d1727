/*
 * Passes when UserUtils.isVip is true. On failure it opens the VIP pay page, and a successful
 * payment re-runs every SingleCall chain.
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

public class VipRule implements Rule {
    private Context context;
    private String code;

    public VipRule(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    public static void open(Context context, final String code) {
        // The rule's code goes in the third argument after the fixed "3". RecentVipRule passes its
        // code as the second argument instead.
        VipOpenUtil.openVipPayDefault(context, "3", code, new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult ccResult) {
                if (ccResult.isSuccess()) {
                    SingleCall.executeAll();
                }
            }
        });
    }

    @Override
    public boolean check() {
        return UserUtils.isVip();
    }

    @Override
    public void onFail() {
        open(context, code);
    }
}
