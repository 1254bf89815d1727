/*
 * Passes when UserInstance holds a non-empty KF value. On failure it routes to the score-judge
 * page by title, without using the stored context.
 */
package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.common_work.valid.SingleCall;

public class ScoreJudgeRule implements Rule {
    private Context context;

    public ScoreJudgeRule(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        return !ObjectUtils.isEmpty(UserInstance.getInstance().getKF());
    }

    @Override
    public void onFail() {
        ComponentRouter.navigate(new ComponentParameter.TitleParameter("业务模块-成绩判断"), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult ccResult) {
                // Only a successful result re-runs every chain, where check then reads KF again.
                if (ccResult.isSuccess()) {
                    SingleCall.executeAll();
                }
            }
        });
    }
}
