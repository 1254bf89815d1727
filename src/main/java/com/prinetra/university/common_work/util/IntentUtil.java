/*
 * Starts activities, opens ad targets and exits the app. The two ad handlers wrap their work in a
 * callback queued with addFirst on SingleCall's default instance, append a login rule with
 * addRuleLast, then call execute. The callback picks one target: a VIP purchase flow, an activity
 * class named by the ad, an intent action when that name is no class, an external browser via
 * ACTION_VIEW, or an in-app web view. For in-app pages, the session id goes only to URLs on the
 * BASE_URL host. Logged-in users first get an SSO token from fetchSsoToken, which arrives
 * asynchronously, and the page opens inside that callback.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentPageRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.LoginCheckCallback;
import com.lzy.okgo.model.Response;

public class IntentUtil {
    private static final String TAG = "IntentUtil";
    /**
     * Set once by exitApp and never reset, so only the first exit request in a process runs the
     * teardown.
     */
    private static volatile boolean alreadyExited = false;

    /**
     * Shows nothing unless the system setting is on; the confirm button opens the developer
     * options screen so the user can turn it off.
     */
    public static void showDontKeepActivitiesWarning(final Context context) {
        if (isDontKeepActivitiesEnabled(context)) {
            DialogUtils.showSimpleDialog(context, "提示", "因为您已开启'不保留活动',会导致app部分功能无法正常使用，我们建议您点击右下方'设置'按钮，在'开发人员选项'中关闭'不保留活动'功能", Gravity.START, null, null, "取消", "设置", new ConfirmAction() {
                @Override
                public boolean action() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                    context.startActivity(intent);
                    return true;
                }
            }, null, false, 0, R.color.colorPrimary);
        }
    }

    /**
     * NEW_TASK lets a non-activity Context start the screen, and CLEAR_TOP removes activities
     * above an existing instance of the target.
     */
    public static void startActivityAndFinish(Context context, Class<?> activityClass, boolean shouldFinish
            , Bundle bundle) {
        startActivityWithFlags(context, activityClass, shouldFinish, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startActivityWithFlags(Context context, Class<?> activityClass, boolean shouldFinish
            , Bundle bundle, int flags) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(bundle);
        // setFlags replaces any flags already on the intent, so only the caller's flags apply.
        intent.setFlags(flags);
        context.startActivity(intent);
        // The caller is finished only after startActivity has been requested; a BaseActivity uses
        // finishPost, a plain Activity uses finish, and any other Context is left as is.
        if (shouldFinish) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).finishPost();
            } else if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

    }

    /**
     * On error the callback still fires, with an empty string, so callers go on to open their page
     * with an empty ssotoken value.
     */
    public static void fetchSsoToken(Context context, final CallBackAction callback) {
        ApiRequests.getSsoToken(context, "2", new ApiBaseCallback<BaseBean<SsoTokenBean>>() {

            @Override
            public void onError(Response<BaseBean<SsoTokenBean>> response) {
                super.onError(response);
                callback.action("");
            }

            @Override
            public void onSuccess(Response<BaseBean<SsoTokenBean>> response) {
                super.onSuccess(response);
                SsoTokenBean bean = response.body().getExtraData();
                callback.action(bean.getSso_token());
            }

            @Override
            public void afterConvertSuccess(BaseBean<SsoTokenBean> baseBean) {

            }
        });
    }

    /**
     * skip_type "1" opens a native screen named by android_vc; any other value treats the ad as an
     * H5 link.
     */
    public static void handleAdClick(final Context context, final AdForActivityBean bean) {
        SingleCall.getDefault().addFirst(new com.prinetra.university.common_work.valid.ValidCallback() {
            @Override
            public void call() {
                try {
                    if (TextUtils.equals(bean.getSkip_type(), "1")) {
                        if (TextUtils.equals(bean.getAndroid_vc(), "MyVipVC")) {
                            AnalyticsEvents.trackFunctionButtonClick("活动弹窗-VIP开通");
                            // Recent VIP levels are checked from 5 down, and the level offered
                            // depends on the first one that matches. For example, a user last at
                            // level 3 gets the default pay page for level 4, and a user at none of
                            // 2 to 5 gets level 2. Only level 5 uses openVipByRecent.
                            if (UserUtils.isVipRecently("5")) {
                                VipOpenUtil.openVipByRecent(context, "5", "活动弹窗", null);
                            } else if (UserUtils.isVipRecently("4")) {
                                VipOpenUtil.openVipPayDefault(context, "5", "活动弹窗", null);
                            } else if (UserUtils.isVipRecently("3")) {
                                VipOpenUtil.openVipPayDefault(context, "4", "活动弹窗", null);
                            } else if (UserUtils.isVipRecently("2")) {
                                VipOpenUtil.openVipPayDefault(context, "4", "活动弹窗", null);
                            } else {
                                VipOpenUtil.openVipPayDefault(context, "2", "活动弹窗", null);
                            }
                        } else {
                            try {
                                // If android_vc does not name a loadable class, Class.forName
                                // throws ClassNotFoundException and the same string is retried as
                                // an intent action.
                                Intent intent = new Intent(context, Class.forName(bean.getAndroid_vc()));
                                context.startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                // Not a class name: treat the value as an intent action
                                Intent intent = new Intent(bean.getAndroid_vc());
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException | SecurityException e1) {
                                    DialogUtils.showToastText(context, "跳转失败~请联系客服!");
                                }
                            } catch (ActivityNotFoundException | SecurityException e) {
                                DialogUtils.showToastText(context, "跳转失败~请联系客服!");
                            }

                        }
                    } else {
                        String url = bean.getH5_url();
                        if (url != null) {
                            // Trimmed before the emptiness check, so a URL made only of spaces
                            // counts as empty and nothing opens.
                            url = url.trim();
                        }
                        if (!ObjectUtils.isEmpty(url)) {
                            DialogUtils.logDebug(TAG, "HP ad url:" + url);

                            if (!url.contains("PHPSESSID") && isOwnHost(url)) {
                                if (url.contains("?")) {
                                    url = url + "&PHPSESSID=" + ApiRequests.getSessionId();
                                } else {
                                    url = url + "?PHPSESSID=" + ApiRequests.getSessionId();
                                }
                            }

                            // The test looks for the substring "uid" anywhere in the URL, so any
                            // URL that already contains that text, including in its path, gets no
                            // uid parameter.
                            if (UserUtils.isLogIn() && !url.contains("uid")) {
                                if (url.contains("?")) {
                                    url = url + "&uid=" + UserUtils.getUid();
                                } else {
                                    url = url + "?uid=" + UserUtils.getUid();
                                }
                            }

                            // inapp "2" hands the URL to an external app through ACTION_VIEW;
                            // every other value opens it in the app's web view.
                            if (TextUtils.equals("2", bean.getInapp())) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException | SecurityException e) {
                                    DialogUtils.showToastText(context, "跳转失败~请联系客服!");
                                }
                            } else {
                                if (UserUtils.isLogIn()) {
                                    String[] url2 = {url};
                                    fetchSsoToken(context, new CallBackAction() {
                                        @Override
                                        public void action(Object o) {
                                            String token = o.toString();
                                            url2[0] += "&ssotoken=" + token;
                                            WebLauncher.openUrl(context, url2[0]);
                                        }
                                    });
                                } else {
                                    WebLauncher.openUrl(context, url);
                                }
                            }
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // Catches an ActivityNotFoundException that escapes any branch not already
                    // handled inside, such as the VIP flows or WebLauncher.
                    DialogUtils.showToastText(context, "跳转失败~请联系客服!");
                }
            }
        }).addRuleLast(new LoginRule(context)).execute();
    }

    public static void startActivity(Context context, Class<?> activityClass) {
        // Starts the screen with an empty Bundle and no finishing.
        startActivityClearTop(context,activityClass,new Bundle());
    }

    public static void startActivityClearTop(Context context, Class<?> activityClass , Bundle bundle) {
        Intent intent = new Intent(context,activityClass);
        intent.putExtras(bundle);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing instance: it receives the new
        // intent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Checks mini_url, then android_vc, then addr, and acts on the first one that is not empty. It
     * returns true once a target is dispatched, which does not mean the screen opened. It returns
     * false when all three fields are empty or when an ActivityNotFoundException is thrown before
     * a return.
     */
    public static boolean handleAdBean(Activity activity, AdBean bean) {
        try {
            if (!ObjectUtils.isEmpty(bean.getMini_url())) {
                SingleCall.getDefault().addFirst(new com.prinetra.university.common_work.valid.ValidCallback() {
                    @Override
                    public void call() {
                        ShareManager.openMiniProgram(activity, bean.getMini_url(), bean.getMini_type());
                    }
                }).addRuleLast(new LoginCheckCallback(activity, bean.isNeedLoginToOpen())).execute();
                return true;
            } else if (!ObjectUtils.isEmpty(bean.getAndroid_vc())) {
                // Matches either the exact class name or any value containing "SimpleVipActivity",
                // and sends both to the VIP flow with an empty level.
                if ("com.prinetra.university.component_vip.activity.SimpleVipActivity".equals(bean.getAndroid_vc()) || bean.getAndroid_vc().contains("SimpleVipActivity")) {
                    SingleCall.getDefault().addFirst(() -> {
                        VipOpenUtil.openVipByLevel(activity, "");
                    }).addRuleLast(new LoginCheckCallback(activity, bean.isNeedLoginToOpen())).execute();
                } else if ("com.prinetra.university.component_match.ui.activity.MatchHpActivity".equals(bean.getAndroid_vc())) {
                    // Opened directly, not through SingleCall, so no login check is appended for
                    // this target.
                    ComponentPageRouter.openMatchHp(activity, "首页");
                } else {
                    SingleCall.getDefault().addFirst(new com.prinetra.university.common_work.valid.ValidCallback() {
                        @Override
                        public void call() {
                            try {
                                Intent intent = new Intent(activity, Class.forName(bean.getAndroid_vc()));
                                // ht_id travels as the "id" extra both when the value is a class
                                // and when it is retried as an action.
                                if (!ObjectUtils.isEmpty(bean.getHt_id())) {
                                    intent.putExtra("id", bean.getHt_id());
                                }
                                activity.startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                // Not a class name: treat the value as an intent action
                                Intent intent = new Intent(bean.getAndroid_vc());
                                if (!ObjectUtils.isEmpty(bean.getHt_id())) {
                                    intent.putExtra("id", bean.getHt_id());
                                }

                                try {
                                    activity.startActivity(intent);
                                } catch (ActivityNotFoundException | SecurityException e1) {
                                    DialogUtils.showToastText(activity, "跳转失败~请联系客服!");
                                }

                            } catch (ActivityNotFoundException | SecurityException e) {
                                DialogUtils.showToastText(activity, "跳转失败~请联系客服!");
                            }
                        }
                    }).addRuleLast(new LoginCheckCallback(activity, bean.isNeedLoginToOpen())).execute();
                }
                return true;
            } else if (!ObjectUtils.isEmpty(bean.getAddr())) {

                SingleCall.getDefault().addFirst(new com.prinetra.university.common_work.valid.ValidCallback() {
                    @Override
                    public void call() {
                        // addr was only checked before trimming, so this second check catches
                        // values made only of spaces.
                        String url = bean.getAddr().trim();
                        if (!ObjectUtils.isEmpty(url)) {
                            // Here inapp "0" selects the external browser, whereas handleAdClick
                            // uses "2" for that.
                            if ("0".equals(bean.getInapp())) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    activity.startActivity(intent);
                                } catch (ActivityNotFoundException | SecurityException e) {
                                    DialogUtils.showToastText(activity, "跳转失败~请联系客服!");
                                }
                            } else {
                                String loadUrl;
                                if (url.contains("?")) {
                                    loadUrl = url + "&PHPSESSID=" + (isOwnHost(url) ? ApiRequests.getSessionId() : "");
                                } else {
                                    loadUrl = url + "?PHPSESSID=" + (isOwnHost(url) ? ApiRequests.getSessionId() : "");
                                }

                                // Logs the trimmed address without the added parameters.
                                DialogUtils.logDebug(TAG, "HP ad url:" + url);

                                if (UserUtils.isLogIn()) {
                                    String[] url2 = {loadUrl};
                                    fetchSsoToken(activity, new CallBackAction() {
                                        @Override
                                        public void action(Object o) {
                                            String token = o.toString();
                                            // Appends uid, then login_token, which
                                            // getTokenWithTrace derives from the SSO token, then
                                            // the raw ssotoken. For example:
                                            // "…?PHPSESSID=s&uid=7&login_token=<t>&ssotoken=abc".
                                            url2[0] += "&uid=" + UserUtils.getUid();
                                            url2[0] += "&login_token=" + ApiRequests.getTokenWithTrace(token);
                                            url2[0] += "&ssotoken=" + token;
                                            WebRawBrowserActivity.goHere(activity, url2[0], null, true, true, url2[0]);
                                        }
                                    });
                                } else {
                                    WebRawBrowserActivity.goHere(activity, loadUrl, null, true, true, loadUrl);
                                }
                            }
                        }
                    }
                }).addRuleLast(new LoginCheckCallback(activity, bean.isNeedLoginToOpen())).execute();
                return true;
            }
        } catch (ActivityNotFoundException e) {
            DialogUtils.showToastText(activity, "跳转失败~请联系客服!");
        }

        // Returns false only when the bean has no mini_url, android_vc or addr, or when a start
        // failure reaches the outer catch.
        return false;
    }

    /** The session id goes only to the app's own host. */
    private static boolean isOwnHost(String url) {
        return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(Constants.BASE_URL).getHost());
    }

    public static boolean isDontKeepActivitiesEnabled(Context context) {
        // Reads the global "always finish activities" setting, defaulting to 0 when it is absent;
        // only the value 1 counts as enabled.
        int always_finish_activities = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
        return always_finish_activities == 1;
    }

    public static void exitApp(Context context) {
        // With "don't keep activities" enabled the app must not be exited
        if (!isDontKeepActivitiesEnabled(context)) {
            if (!alreadyExited) {
                // The flag is set before the teardown, so a call made while activities are
                // finishing returns at once.
                alreadyExited = true;

                AppManager.getInstance().finishAllActivity();

                CommonUtils.restartApp(context);
                // System.exit ends the process right after the restart request, so no code after
                // it runs.
                System.exit(0);
            }
        }

    }
}
