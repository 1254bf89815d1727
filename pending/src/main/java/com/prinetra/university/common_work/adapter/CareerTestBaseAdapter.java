/*
 * Opens the detail flow for a tapped career test behind a login check. openCareerDetail queues a
 * ValidCallback first on the default SingleCall, appends a LoginRule and executes; SingleCall
 * decides when the callback runs. Inside, a CEPS test goes to a report, a task dialog or its start
 * page, depending on its state. Any other test that canHandle fetches the user profile and opens a
 * web page whose URL carries the login token.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CareerJumpCommonUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.web.WebLauncher;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CareerTestBaseAdapter extends BaseListAdapter {

    protected void openCareerDetail(Context context, CareerTestBean bean,
                                    @Nullable Function0<Unit> onComplete,
                                    @Nullable ItemClickListener<CareerTestBean> clickListener,
                                    @Nullable String extra) {
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                // The CEPS branches are checked in order. A completed child task shows the report
                // even if the test is in its cycle date. Otherwise an in-cycle test opens the task
                // dialog, which receives onComplete. Otherwise the detail URL starts the test.
                if (bean.isCEPS()) {
                    if (bean.isChildTaskCompleted()) {
                        CareerJumpCommonUtils.INSTANCE.lookCpesReport(context, bean.getRelation_guid(), bean.getBatch());
                    } else if (bean.isInCircleDate()) {
                        CareerJumpCommonUtils.INSTANCE.showCpesTaskDialog(context, bean.getmTaskId(), bean.getTask_id(),
                                bean.getRelation_guid(), bean.getBatch(), bean.getDetail_url(), onComplete);
                    } else {
                        CareerJumpCommonUtils.INSTANCE.startCpes(context, bean.getDetail_url());
                    }
                    // For CEPS tests the listener is told after the jump starts; in the branch
                    // below it is told before the profile is even requested.
                    if (clickListener != null) {
                        clickListener.onClick(bean);
                    }
                } else if (bean.canHandle()) {
                    if (clickListener != null) {
                        clickListener.onClick(bean);
                    }
                    // The activity behind the context is cast to FragmentActivity because the
                    // profile request takes one.
                    final FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(context);
                    UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {
                        @Override
                        public void data(UserProfile data) {
                            // Without extra, the URL gets empty strings for its last two parts.
                            // With extra, the bean's task id is added as well, or an empty string
                            // when the bean has none.
                            String url = TextUtils.isEmpty(extra) ?
                                    ApiUrls.buildCareerUrl(data.getLogin_token(),
                                            bean.getId(), "", "") :
                                    ApiUrls.buildCareerUrl(data.getLogin_token(),
                                            bean.getId(), extra, TextUtils.isEmpty(bean.getTask_id()) ? "" : bean.getTask_id());
                            WebLauncher.openUrl(context, url);
                        }

                        // On a profile error nothing opens; the error message is shown to the
                        // user.
                        @Override
                        public void error(String msg, Object data) {
                            ToastUtils.showShort(msg);
                        }
                    });

                }
            }
        }).addRuleLast(new LoginRule(context)).execute();
    }

}
