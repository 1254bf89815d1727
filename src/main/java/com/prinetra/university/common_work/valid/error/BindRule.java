/*
 * Requires a bound phone: passes when UserUtils.isNeedBind is false, and on failure routes to the
 * bind-phone component with parameter 3. onFail does not call SingleCall.executeAll itself.
 */
package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.Rule;

public class BindRule implements Rule {
    private Context context;

    public BindRule(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        return !UserUtils.isNeedBind(context);
    }

    @Override
    public void onFail() {
        ComponentParameter.BindPhoneParameter bindPhoneParameter = new ComponentParameter.BindPhoneParameter(3);
        ComponentRouter.navigate(bindPhoneParameter);
    }
}
