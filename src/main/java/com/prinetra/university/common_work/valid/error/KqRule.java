/*
 * Ensures the user has a KQ by opening the user component's KQ picker and, when updateKq is set,
 * binding the picked value on the server through bindKq. bindKq loads the profile, picks syncKq or
 * submitKq, and on success stores the KQ, triggers updateAfterProvince, posts KQEvent and reports
 * true. After a successful bind, onFail marks this instance as passed, re-runs every SingleCall
 * chain and then notifies successCallback. A cancelled picker goes to failCallback.
 */
package com.prinetra.university.common_work.valid.error;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.common_work.valid.SingleCall;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class KqRule implements Rule {

    /**
     * Set only after bindKq reports success inside onFail. It is read by check only when localOnly
     * is true.
     */
    private boolean kqPassed = false;
    private FragmentActivity activity;
    private ItemClickListener<String> successCallback;
    private ItemClickListener<Void> failCallback;
    /**
     * When true, check ignores any KQ the user already has and passes only after this instance has
     * bound one.
     */
    private final boolean localOnly;
    /**
     * Sent to the picker as "update". It also decides whether the picked KQ is bound through
     * bindKq or only handed to successCallback.
     */
    private final boolean updateKq;

    /**
     * Defaults: check reads the global KQ, and a picked KQ is bound on the server.
     */
    public KqRule(FragmentActivity activity) {
        this(activity, false, true);
    }

    public KqRule(FragmentActivity activity, boolean localOnly, boolean updateKq) {
        this.activity = activity;
        this.localOnly = localOnly;
        this.updateKq = updateKq;
    }

    /**
     * complete runs only from the onSimpleSuccess overrides, so callback is only ever given true
     * and is not invoked when a request fails.
     */
    public static void bindKq(FragmentActivity activity, final String kq, final ItemClickListener<Boolean> callback) {
        UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {

            @Override
            public void data(UserProfile userProfile) {
                // isZj or super profiles use syncKq, others submitKq. Both end in complete only
                // on success.
                if (MjMsg.isZj() || userProfile.isSuper()) {
                    ApiRequests.syncKq(activity, kq, new SimpleResponseCallback<BaseBean<Void>>(activity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            complete();
                        }
                    });
                } else {
                    ApiRequests.submitKq(activity, kq, new SimpleResponseCallback<BaseBean<Void>>(activity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            complete();
                        }
                    });
                }
            }

            // The KQ is stored before KQEvent is posted, so subscribers and the callback read the
            // new value.
            private void complete() {
                UserInstance.getInstance().setKQ(kq);
                GlobalUpdateManager.updateAfterProvince();
                EventBus.getDefault().post(new KQEvent());
                if (callback != null) {
                    callback.onClick(true);
                }
            }

            // A profile error is swallowed: no request is sent and callback is never invoked.
            @Override
            public void error(String error, Object errorData) {

            }
        });
    }

    @Override
    public boolean check() {
        // Example: with localOnly true and a KQ already set, check stays false until onFail
        // completes a bind on this instance.
        return localOnly ? kqPassed : UserInstance.getInstance().isHaveKQ();
    }

    @Override
    public void onFail() {
        final ComponentParameter parameter = new ComponentParameter("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_KQ");
        // Pre-fills the picker with the current KQ when one exists.
        if (UserInstance.getInstance().isHaveKQ()) {
            parameter.getBundle().putString("kq", UserInstance.getInstance().getKQ());
        }
        parameter.getBundle().putBoolean("update", updateKq);
        ComponentRouter.navigate(activity, parameter, new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult ccResult) {
                // A failed or cancelled picker result goes to failCallback with null instead.
                if (ccResult.isSuccess()) {
                    final String kq = (String) ccResult.getDataItem("kq");
                    if (updateKq) {
                        bindKq(activity, kq, new ItemClickListener<Boolean>() {
                            @Override
                            public void onClick(Boolean data) {
                                if (data) {
                                    kqPassed = true;
                                    // executeAll runs before successCallback, so chains re-check
                                    // this rule, now passing when localOnly is set, before the
                                    // caller hears about it.
                                    SingleCall.executeAll();
                                    if (successCallback != null) {
                                        successCallback.onClick(kq);
                                    }
                                }
                            }
                        });
                    } else if (successCallback != null) {
                        // Without updateKq, kqPassed stays false, so a localOnly rule built this
                        // way does not pass through this path.
                        successCallback.onClick(kq);
                    }
                } else {
                    if (failCallback != null) {
                        failCallback.onClick(null);
                    }
                }
            }
        });
    }

    public KqRule setFailCallback(ItemClickListener<Void> failCallback) {
        this.failCallback = failCallback;
        return this;
    }

    public KqRule setSuccessCallback(ItemClickListener<String> successCallback) {
        this.successCallback = successCallback;
        return this;
    }

}
