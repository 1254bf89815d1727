/*
 * Fetches reminder data for the current user and passes it to a MatchMainView. The user's KQ, KF
 * and WL values are read from UserInstance once, in the constructor, so later changes to
 * UserInstance are not seen by this presenter. loadRemind sends these values with the remind code
 * set through setRemindCode. The presenter also fetches a discount text for a code, reports VIP
 * status through UserUtils, and runs a validation chain.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.component_match.view.MatchMainView;
import com.lzy.okgo.model.Response;

public class MatchRemindPresenter extends BasePresent<MatchMainView> {
    private Context context;
    private String userKq;
    private String userKf;
    private String userWl;

    /**
     * Null until setRemindCode is called; loadRemind sends whatever value it holds at call time,
     * null included.
     */
    private String remindCode;

    public MatchRemindPresenter(Context context) {
        this.context = context;
        UserInstance userInstance = UserInstance.getInstance();
        this.userKq = userInstance.getKQ();
        this.userKf = userInstance.getKF();
        this.userWl = userInstance.getWL();

    }

    public String getRemindCode() {
        return remindCode;
    }

    /**
     * The result arrives asynchronously: super.onSuccess runs first, then the response body's
     * extra data is passed to the view's onGetRemind.
     */
    public void loadRemind() {
        //盯盘数据
        ApiRequests.getMatchRemind(context, userKq, userKf, remindCode, userWl, new SimpleResponseCallback<BaseBean<MatchRemindBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<MatchRemindBean>> response) {
                super.onSuccess(response);
                view.onGetRemind(response.body().getExtraData());
            }
        });
    }

    public void showLijian(String lijian_code){
        ApiRequests.getVipDiscountText(context,lijian_code,lijian -> view.onVipLijian(lijian));
    }

    public boolean isDuokuiVip() {
        return UserUtils.isAboveDuokuiVip();
    }

    /**
     * Builds a SingleCall chain with the caller's callback added first, then appends a LoginRule
     * and an OperateRule in that order, and runs it at once with execute.
     */
    public void validateThen(ValidCallback callback){
        SingleCall.getDefault()
                .addFirst(callback)
                .addRuleLast(new LoginRule(context))
                .addRuleLast(new OperateRule(context, "003", ""))
                .execute();
    }

    public void setRemindCode(String remindCode) {
        this.remindCode = remindCode;
    }

}
