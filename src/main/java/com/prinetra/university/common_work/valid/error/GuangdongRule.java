/*
 * Passes when the stored KQ, which may be null, satisfies CommonUtils.isCode15. On failure it
 * shows a notice dialog with a single button and no actions, so nothing resumes the chain from
 * here.
 */
package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;

/**
 * GuangdongRule
 */
public class GuangdongRule implements Rule {
    private final Context context;

    public GuangdongRule(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        String kqOrNull = UserInstance.getInstance().getKQOrNull();
        return CommonUtils.isCode15(kqOrNull);
    }

    @Override
    public void onFail() {
        // Title, second button text and both actions are null, so the dialog only informs the
        // user.
        DialogUtils.showButtonsDialog(
                context,
                null,
                "此功能暂时只支持广东考区",
                "知道了",
                null,
                null,
                null);
    }
}
