/*
 * Each public method funnels into one of three paths. send posts a collect or uncollect request.
 * collectUniv wraps send for universities and posts an event before the caller's action runs.
 * follow and like go through ApiRequests with a Callback or a LikeCallback. Every success handler
 * calls super first, so the server's message appears before the caller's action. Requests from
 * send are tagged with the context, the tag OkGo cancels requests by.
 */
package com.prinetra.university.common_work.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Collect (favourite), follow and like, as the lists' buttons do them. The server's message is
 * shown, and the caller's action runs on success only. A university (type "1") is collected
 * with the province and year of a new-gaokao entry when they are given.
 */
public class CollectUtils {

    /**
     * TYPE_UNIV is the type that collectUniv always sends for a university.
     */
    private static final String TYPE_UNIV = "1";

    // 收藏

    public static void collect(Context context, String id, String type, OnSuccessAction action, View anchor) {
        // Empty kq and year reach the server as null parameters.
        send(context, ApiUrls.COLLECT_ADD, id, type, "", "", action);
    }

    /**
     * collected tells the current state: a collected item is uncollected, any other collected.
     */
    public static void collect(Context context, String id, String type, OnSuccessAction action, View anchor, boolean collected) {
        // For example, collected true picks COLLECT_CANCEL, and false picks COLLECT_ADD.
        send(context, collected ? ApiUrls.COLLECT_CANCEL : ApiUrls.COLLECT_ADD, id, type, "", "", action);
    }

    public static void uncollect(Context context, String id, String type, OnSuccessAction action, View anchor) {
        // uncollect and cancelCollect send the same request.
        send(context, ApiUrls.COLLECT_CANCEL, id, type, "", "", action);
    }

    public static void cancelCollect(Context context, String id, String type, OnSuccessAction action, View anchor) {
        send(context, ApiUrls.COLLECT_CANCEL, id, type, "", "", action);
    }

    // 院校收藏

    public static void collect(Context context, String cid, String name, boolean needRefresh, OnSuccessAction action, View anchor) {
        // Empty kq and year reach the server as null parameters.
        collectUniv(context, true, cid, needRefresh, "", "", action);
    }

    public static void cancelCollect(Context context, String cid, String name, boolean needRefresh, OnSuccessAction action, View anchor) {
        collectUniv(context, false, cid, needRefresh, "", "", action);
    }

    public static void cancelCollect(Context context, String cid, String name, boolean needRefresh, String kq, String year, OnSuccessAction action, View anchor) {
        // This overload passes a kq, so the event it posts can mark a new-gaokao entry.
        collectUniv(context, false, cid, needRefresh, kq, year, action);
    }

    public static void deleteCollect(Context context, String cid, String name, boolean needRefresh, String kq, String year, OnSuccessAction action, View anchor, boolean collected) {
        // The flag is inverted: collected true gives add false, which sends COLLECT_CANCEL; false
        // collects.
        collectUniv(context, !collected, cid, needRefresh, kq, year, action);
    }

    /**
     * collected tells the current state: a collected university is uncollected, any other
     * collected.
     */
    public static void toggleCollect(Context context, String cid, String name, boolean collected, String kq, String year, OnSuccessAction action, View anchor) {
        // For example, collected false gives add true, which sends COLLECT_ADD.
        collectUniv(context, !collected, cid, true, kq, year, action);
    }

    /**
     * Every change posts UnivCollectEvent: a university's page reads its collect state again from
     * it, and the lists of collected universities follow it.
     */
    private static void collectUniv(Context context, final boolean add, final String cid, final boolean needRefresh, final String kq, String year, final OnSuccessAction action) {
        // The event is posted before the caller's action, so listeners have the new state when
        // that action runs.
        send(context, add ? ApiUrls.COLLECT_ADD : ApiUrls.COLLECT_CANCEL, cid, TYPE_UNIV, kq, year, () -> {
            // The third value is true only for a non-empty kq. For example, kq "" posts false.
            EventBus.getDefault().post(new UnivCollectEvent(cid, add, !TextUtils.isEmpty(kq)));
            if (action != null) {
                action.action();
            }
        });
    }

    private static void send(Context context, String url, String id, String type, String kq, String year, final OnSuccessAction action) {
        // The app type and the app's version name go with every collect request, besides the id
        // and type.
        OkGo.<BaseBean<String>>post(url)
                .tag(context)
                .params("id", id)
                .params("type", type)
                .params("kq", TextUtils.isEmpty(kq) ? null : kq)
                .params("year", TextUtils.isEmpty(year) ? null : year)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(new Callback(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        // super runs first, so the server's message shows before the caller's
                        // action.
                        super.onSimpleSuccess(response);
                        if (action != null) {
                            action.action();
                        }
                    }
                });
    }

    // 关注

    public static void follow(Context context, String uid, OnSuccessAction action) {
        // follow and unfollow share Callback, so the server's message is shown both on success and
        // on error.
        ApiRequests.follow(context, uid, new Callback(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (action != null) {
                    action.action();
                }
            }
        });
    }

    public static void unfollow(Context context, String uid, OnSuccessAction action) {
        ApiRequests.cancelFollow(context, uid, new Callback(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (action != null) {
                    action.action();
                }
            }
        });
    }

    // 点赞

    /**
     * The action gets the reply (BaseBean) on success.
     */
    public static void like(Context context, String id, String uid, String type, CallBackAction action) {
        // LikeCallback reloads the profile before it hands the reply to the action.
        ApiRequests.addLike(context, id, uid, type, new LikeCallback(context, action));
    }

    public static void unlike(Context context, String id, String uid, String type, CallBackAction action) {
        ApiRequests.cancelLike(context, id, uid, type, new LikeCallback(context, action));
    }

    /**
     * A comment is liked with the page it shows on as its type.
     */
    public static void likeComment(Context context, String id, String uid, String pageSource, CallBackAction action) {
        // pageSource fills the type argument of addLike.
        ApiRequests.addLike(context, id, uid, pageSource, new LikeCallback(context, action));
    }

    public static void unlikeComment(Context context, String id, String uid, String pageSource, CallBackAction action) {
        ApiRequests.cancelLike(context, id, uid, pageSource, new LikeCallback(context, action));
    }

    /**
     * Shows the server's message, whether it succeeded or not.
     */
    private static class Callback extends SimpleResponseCallback<BaseBean<String>> {
        Callback(Context context) {
            super(context, false, false, true);
        }

        @Override
        protected boolean showErrorFromServer() {
            // True makes the server's error message show.
            return true;
        }

        @Override
        protected boolean showSuccessFromServer() {
            // True makes the server's success message show.
            return true;
        }
    }

    private static class LikeCallback extends Callback {
        private final CallBackAction action;

        LikeCallback(Context context, CallBackAction action) {
            super(context);
            this.action = action;
        }

        @Override
        protected boolean showSuccessFromServer() {
            // A like shows no success message, but the server's error messages still show, as set
            // in Callback.
            return false;
        }

        @Override
        public void onSimpleSuccess(Response<BaseBean<String>> response) {
            // The order is message handling, then profile reload, then the caller's action.
            super.onSimpleSuccess(response);
            // A like may complete the points task: the profile (points) is loaded again.
            GlobalUpdateManager.updateAfterSelf();
            if (action != null) {
                // The action receives the whole BaseBean body, not only its data.
                action.action(response.body());
            }
        }
    }
}
