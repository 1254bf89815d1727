/*
 * Bridges a web page in the host view to native features. Page script calls the methods marked as
 * JavaScript interfaces. They turn the arguments, often a JSON string parsed with Gson, into
 * component routes, payment flows, share sheets, login-gated actions, EventBus posts or changes to
 * the surrounding screen. Most handlers post their work to the host view so that it runs on the UI
 * thread rather than the bridge thread. Results reach the page by reloading it or by loading a
 * "javascript:" URL into the same view. The host supplies views and optional callbacks at
 * construction and forwards its lifecycle through getLifeCaller, which also ends any EventBus
 * registration made during a payment.
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.CouponRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.H5MoleiParamObj;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.HideTabBarBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.JsAdBean;
import com.prinetra.university.common_work.bean.JsJumpRawPage;
import com.prinetra.university.common_work.bean.JsJumpRawPageWithGeneric;
import com.prinetra.university.common_work.bean.JsRaiseReportBean;
import com.prinetra.university.common_work.bean.JsShareBean;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.CareerTaskTestBus;
import com.prinetra.university.common_work.bean.eventbus.CooperationEvent;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.JsLifeCaller;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.VipRequestUtils;
import com.prinetra.university.common_work.util.component.ComponentPageRouter;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.x5webview.utils.X5WebView;
import com.lyb.besttimer.pluginwidget.utils.DataUtil;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class WebJsBridge {
    /**
     * Receives the inverse of the page's gesture-support flag; may be null, in which case gesture
     * requests are dropped.
     */
    private final ItemClickListener<Boolean> spreadsGestureCallback;
    /**
     * Told whether the close button should show; a null callback means the request is dropped.
     */
    private final ItemClickListener<Boolean> closeButtonCallback;
    /**
     * Receives a ShareBean built from page-supplied title, content and url when the page asks for
     * a share button; null means nothing happens.
     */
    private final ItemClickListener<ShareBean> shareButtonCallback;
    /**
     * Either a platform WebView or an X5WebView; it receives script URLs and reloads, and its post
     * method moves page requests onto the UI thread.
     */
    final View hostView;
    /**
     * Optional bar whose visibility hideNavigation toggles; null is tolerated.
     */
    private final View navigationView;
    /**
     * Resolved from the host view's context in the constructor; several handlers cast it to
     * FragmentActivity, so those calls need the host to be one.
     */
    final Activity activity;
    /**
     * Created lazily by ensureProgressDialog and reused for every later show.
     */
    private Dialog progressDialog;
    /**
     * Gets the raw string the page passes to backforJs; may be null.
     */
    private final ItemClickListener<String> backCallback;
    /**
     * Lifecycle hooks the host screen calls; updateToken also triggers onResume directly.
     */
    private JsLifeCaller lifeCaller = new JsLifeCaller() {
        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {
            // A stored URL is loaded once on the next resume and then cleared, so later resumes do
            // not load it again.
            if (pendingUrl != null) {
                if (hostView instanceof WebView) {
                    ((WebView) hostView).loadUrl(pendingUrl);
                } else if (hostView instanceof X5WebView) {
                    ((X5WebView) hostView).loadUrl(pendingUrl);
                }
                pendingUrl = null;
            }
        }

        @Override
        public void onDestroy() {
            // Ends any subscription made by cooperationVIPPay so a destroyed page no longer
            // receives VipEvent.
            unregisterEventBus();
        }
    };
    /**
     * URL waiting for the next onResume; package visible so code in this package can set it.
     */
    String pendingUrl;
    /**
     * When true, hideTabBar requests from the page are swallowed instead of broadcast.
     */
    private boolean tabBarHidden;
    /**
     * Callbacks and navigationView may be null; hostView may not, since its context is read at
     * once to find the activity.
     */
    public WebJsBridge(View hostView, View navigationView, ItemClickListener<Boolean> spreadsGestureCallback, ItemClickListener<Boolean> closeButtonCallback, ItemClickListener<String> backCallback, ItemClickListener<ShareBean> shareButtonCallback) {
        this.hostView = hostView;
        this.navigationView = navigationView;
        activity = com.blankj.utilcode.util.ActivityUtils.getActivityByContext(hostView.getContext());
        this.spreadsGestureCallback = spreadsGestureCallback;
        this.closeButtonCallback = closeButtonCallback;
        this.shareButtonCallback = shareButtonCallback;
        this.backCallback = backCallback;
    }

    /**
     * Builds the loading dialog only on first need; back presses and outside touches cannot close
     * it, so it stays up until dismissProgressDialog runs.
     */
    private void ensureProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new DialogUtils.DefaultProgressDialog(activity, R.layout.common_loading_dialog_2);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Sends a mini program launch request through the WeChat SDK; the progress dialog is shown
     * before sending and is left showing here, so closing it falls to dismissProgressDialog.
     */
    private void launchMiniProgram(final Activity activity, String originalId, String path, int miniApkType) {
        // Stops before any dialog or request when the install check fails.
        if (!com.prinetra.university.common_work.util.CommonUtils.ensureWeChatInstalled(activity)) {
            return;
        }

        showProgressDialog();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId;
        req.path = path;
        // miniApkType is passed through unchanged as the SDK's mini program type.
        req.miniprogramType = miniApkType;

        api.sendReq(req);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so repeated calls are
     * harmless.
     */
    final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Guards against double registration, which EventBus rejects by throwing.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Creates the dialog if needed and shows it only when it is not already visible.
     */
    private void showProgressDialog() {
        ensureProgressDialog();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Calls a page function without arguments, e.g. callJs("paySuccessFromApp") loads
     * "javascript:paySuccessFromApp()".
     */
    final void callJs(String func) {
        executeJs(func, null);
    }

    /**
     * With null or empty data the call has no arguments; otherwise data is wrapped in single
     * quotes, so func "f" with data "abc" becomes "javascript:f('abc')". The same URL is also
     * handed to loadUrl2 of the auto-track helper after each load.
     */
    private void executeJs(String func, String data) {
        String url = String.format("javascript:%s()", func);
        if (!TextUtils.isEmpty(data)) {
            url = String.format("javascript:%s('%s')", func, data);
        }
        if (hostView instanceof WebView) {
            WebView webView = (WebView) hostView;
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        } else if (hostView instanceof X5WebView) {
            WebView x5WebView = (X5WebView) hostView;
            x5WebView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(x5WebView, url);
        }
    }

    /**
     * Counterpart to registerEventBus; the check lets both the lifecycle and the event handler
     * call it without error.
     */
    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Opens the career component's recommended-test action on the UI thread; it takes no data from
     * the page.
     */
    @JavascriptInterface
    public void CPESRecomAction() {

        hostView.post(new Runnable() {
            @Override
            public void run() {
                ComponentRouter.execute(new ComponentParameter("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_RECOME_TEST"));
            }
        });
    }

    /**
     * Hands the page's string, unparsed, to the back callback on the UI thread.
     */
    @JavascriptInterface
    public void backforJs(final String data) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                if (backCallback != null) {
                    backCallback.onClick(data);
                }
            }
        });
    }

    /**
     * Opens VIP payment for category "2" and reloads the page only when the component reports
     * success, so the page shows the new membership state.
     */
    @JavascriptInterface
    public void cooperationPay() {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                VipOpenUtil.openVipPay(activity, "2", ComponentParameter.VipOpenParameter.SubCategory.COOPERATION, "中外合作", new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (result.isSuccess()) {
                            if (hostView instanceof WebView) {
                                ((WebView) hostView).reload();
                            } else if (hostView instanceof X5WebView) {
                                ((X5WebView) hostView).reload();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Overload for pages that pass only a category; the transaction type defaults to an empty
     * string.
     */
    @JavascriptInterface
    public void cooperationVIPPay(String categoryId) {
        cooperationVIPPay(categoryId, "");
    }

    /**
     * Fetches the price list for categoryId, picks the matching entry and starts the VIP pay
     * component. The component callback is null, so completion is not read there; this object
     * registers for EventBus just before launching and reacts in eventbus(VipEvent).
     */
    @JavascriptInterface
    public void cooperationVIPPay(final String categoryId, final String transactionType) {

        hostView.post(new Runnable() {
            @Override
            public void run() {
                ApiRequests.getVipPriceList(activity, categoryId, null, new SimpleResponseCallback<BaseBean<List<VipChooseCondition3Bean>>>(activity) {
                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                        super.onSimpleSuccess(response);
                        // A null result means no entry matched, and then nothing is registered or
                        // opened.
                        VipChooseCondition3Bean bean = VipChooseCondition3Bean.find(response.body().getExtraData(), categoryId, "");
                        if (bean != null) {
                            registerEventBus();
                            ComponentRouter.executeWithCallback(new ComponentParameter.VipPayParameter(bean, transactionType), null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Parses the page's JSON for category, profession id and profession name, then looks up the
     * purchase condition for that category and opens payment. A successful payment calls the
     * page's paySuccessFromApp function through callJs.
     */
    @JavascriptInterface
    public void cpesPay(String params) {
        Gson gson = new Gson();
        H5MoleiParamObj paramObj = gson.fromJson(params, H5MoleiParamObj.class);
        LogUtils.d("cpesPay：：categoryId_moleiceping：" + paramObj.getCategoryId());

        VipRequestUtils.INSTANCE.fetchCategoryCondition(activity, paramObj.getCategoryId(), new Function1<VipChooseCondition3Bean, Unit>() {
                    @Override
                    public Unit invoke(VipChooseCondition3Bean conditionBean) {
                        // A null condition ends the flow without opening payment.
                        if (conditionBean != null) {
                            ComponentRouter.executeWithCallback(new ComponentParameter.VipPayParameter(conditionBean, "", paramObj.getProfessionId(), paramObj.getProfessionName()), new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                    if (result.isSuccess()) {
                                        callJs("paySuccessFromApp");//客户端支付成功去调用H5 paySuccessFromApp
                                    }
                                }
                            });
                        }
                        return null;
                    }
                }
        );
    }

    /**
     * Reacts to payment results while registered. Category "15" closes the page through the back
     * action and "16" reloads it, and both then stop listening. Any other category leaves the
     * registration in place.
     */
    @org.greenrobot.eventbus.Subscribe
    public void eventbus(VipEvent vipEvent) {
        if (TextUtils.equals(vipEvent.getCategory_id(), "15")) {
            activity.onBackPressed();
            unregisterEventBus();
        } else if (TextUtils.equals(vipEvent.getCategory_id(), "16")) {
            if (hostView instanceof WebView) {
                ((WebView) hostView).reload();
            } else if (hostView instanceof X5WebView) {
                ((X5WebView) hostView).reload();
            }
            unregisterEventBus();
        }
    }

    /**
     * Finishes the host activity on the UI thread; inforSubSuccessAction reuses it after a
     * successful VIP page.
     */
    @JavascriptInterface
    public void exit() {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    /**
     * Drops the cached profile, fetches home info again and posts LoginEvent for subscribers when
     * it arrives; errors are ignored.
     */
    @JavascriptInterface
    public void getUserInfo() {
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) activity, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                EventBus.getDefault().post(new LoginEvent());
            }

            @Override
            public void error(String error, Object data) {

            }
        });
    }

    /**
     * Moves to the UI thread with runOnUiThread instead of posting to the view, since
     * launchMiniProgram shows a dialog.
     */
    @JavascriptInterface
    public void goMinProgram(final String originalId, final String path, final int miniApkType) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                launchMiniProgram(activity, originalId, path,miniApkType);
            }
        });
    }

    /**
     * Returns early for an empty url or a missing or finishing activity. Otherwise it opens a
     * customer service chat through the WeChat SDK when the install check passes; the page
     * supplies only the url.
     */
    @JavascriptInterface
    public void goToWechatCustomerService(final String url) {
        if (TextUtils.isEmpty(url) || activity == null || activity.isFinishing()) {
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.getWxAppId());
        if (com.prinetra.university.common_work.util.CommonUtils.ensureWeChatInstalled(activity)) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECHAT_CORP_ID";
            req.url = url;
            api.sendReq(req);
        }
    }

    /**
     * Passes the page's value to CommonUtils.openQqChat on the UI thread, using the host view's
     * context.
     */
    @JavascriptInterface
    public void gotoQQ(final String qq) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.openQqChat(hostView.getContext(), qq);
            }
        });
    }

    /**
     * true sets the navigation view to GONE so its space is released; false makes it visible
     * again.
     */
    @JavascriptInterface
    public void hideNavigation(boolean hide) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                if (navigationView != null) {
                    navigationView.setVisibility(hide ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * Integer form where 0 hides and any other value shows, e.g. hideNavigationNew(1) calls
     * hideNavigation(false).
     */
    @JavascriptInterface
    public void hideNavigationNew(int hide) {
        hideNavigation(hide == 0);
    }

    /**
     * Broadcasts the page's value in a HideTabBarBean unless setTabBarHidden(true) was called, in
     * which case the request is dropped.
     */
    @JavascriptInterface
    public void hideTabBar(int hide) {
        if (!tabBarHidden) {
            EventBus.getDefault().post(new HideTabBarBean(hide));
        }
    }

    /**
     * Type "1" opens the VIP success page and closes this page once that component reports
     * success. Any other value, null included, posts a CooperationEvent marked as a successful
     * intention push.
     */
    @JavascriptInterface
    public void inforSubSuccessAction(final String infoSubType) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(infoSubType, "1")) {
                    ComponentRouter.executeWithCallback(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V4"), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                exit();
                            }
                        }
                    });
                } else {
                    EventBus.getDefault().post(new CooperationEvent().setPushIntentionSuccess(true));
                }
            }
        });
    }

    /**
     * Routes to a native screen chosen by the "type" field of the page's JSON, reading extra
     * values from params by key. Unknown types do nothing. Any exception during parsing or
     * routing, such as a missing params map, is caught and printed, so the page is unaffected.
     */
    @JavascriptInterface
    public void jumpRawPage(final String json) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    JsJumpRawPage jsJumpRawPage = gson.fromJson(json, new TypeToken<JsJumpRawPage>() {
                    }.getType());

                    // Gson yields null for empty input, and then nothing is routed.
                    if (jsJumpRawPage != null) {
                        if (TextUtils.equals(jsJumpRawPage.getType(), "volunteerClass")) {
                            // Wrapped with a LoginRule through SingleCall, the same pattern used
                            // for courseDetail and myDownload.
                            SingleCall.getDefault().addFirst(new ValidCallback() {
                                @Override
                                public void call() {
                                    ComponentRouter.executeWithCallback(new ComponentParameter.VolunteerClassParameter("首页", "选科指导"), new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {

                                        }
                                    });
                                }
                            }).addRuleLast(new LoginRule(activity)).execute();
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "svipDetail")) {
                            // The page must send params with a "uid" key for the detail page to
                            // receive an id.
                            ComponentRouter.executeInActivity(activity, new ComponentParameter.SvipDetailParameter(jsJumpRawPage.getParams().get("uid")));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "match")) {
                            ComponentPageRouter.openMatch(activity, "H5");
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "form")) {
                            ComponentPageRouter.openForm(activity, "H5");
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "raise")) {
                            // The raise page takes its checks from getRaiseRules, added in list
                            // order; an empty list leaves only the callback.
                            SingleCall singleCall = SingleCall.getDefault().addFirst(() -> {
                                ComponentPageRouter.openRaise(activity);
                            });
                            List<Rule> ruleList = ComponentPageRouter.getRaiseRules(activity);
                            if (!ruleList.isEmpty()) {
                                for (Rule rule : ruleList) {
                                    singleCall.addRuleLast(rule);
                                }
                            }
                            singleCall.execute();
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "college")) {
                            ComponentRouter.execute(new ComponentParameter.CollegeParameter(false, "H5"));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "call")) {
                            PhoneUtils.dial(jsJumpRawPage.getParams().get("number"));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "service")) {
                            CommonUtils.openKefuFromActivity((FragmentActivity) activity);
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "schoolDetail")) {
                            ComponentRouter.execute(new ComponentParameter.SchoolDetailParameter(jsJumpRawPage.getParams().get("cid")));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "specialityScoreLine")) {
                            ComponentRouter.execute(new ComponentParameter.ScoreLineParameter(false, true, "H5"));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "enrollmentPlan")) {
                            ComponentRouter.execute(new ComponentParameter.ScoreLineParameter(false, false, "H5"));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "probability")) {
                            ComponentPageRouter.openProbability(activity, "H5");
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "subjectDetail")) {
                            ComponentPageRouter.openSubjectDetail(activity, jsJumpRawPage.getParams().get("idStr"));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "topicDetail")) {
                            ComponentPageRouter.openTopicDetail(activity, jsJumpRawPage.getParams().get("idStr"));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "news")) {
                            ComponentPageRouter.openNews(jsJumpRawPage.getParams().get("idStr"), jsJumpRawPage.getParams().get("fr"));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "automaticQA")) {
                            ComponentPageRouter.openAutomaticQA(activity, false, "H5");
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "expertOneToOne")) {
                            VipOpenUtil.openVipPayDefault(activity, "5", "H5", null);
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "courseDetail")) {
                            SingleCall.getDefault().addFirst(() -> {
                                ComponentRouter.execute(new ComponentParameter.CourseDetailParameter(jsJumpRawPage.getParams().get("classroom_guid")));
                            }).addRuleLast(new LoginRule(activity)).execute();
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "banner")) {
                            // Parses the same JSON a second time with params typed as JsAdBean;
                            // transfer turns them into an AdBean for IntentUtil.
                            JsJumpRawPageWithGeneric<JsAdBean> jsJumpRawPage2 = gson.fromJson(json, new TypeToken<JsJumpRawPageWithGeneric<JsAdBean>>() {
                            }.getType());
                            AdBean adBean = jsJumpRawPage2.getParams().transfer();
                            IntentUtil.handleAdBean(activity, adBean);
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "openVIP")) {
                            VipOpenUtil.openVipPayDefault(activity, jsJumpRawPage.getParams().get("vipType"), "H5", null);
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "dataFileDetail")) {
                            ComponentRouter.execute(new ComponentParameter.DataFileDetailParameter(jsJumpRawPage.getParams().get("id")));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "paperAnswerDetail")) {
                            // library_type "3" sets the boolean flag; any other value or a missing
                            // key gives false.
                            ComponentRouter.execute(new ComponentParameter.PaperAnswerDetailParameter(jsJumpRawPage.getParams().get("id"), TextUtils.equals(jsJumpRawPage.getParams().get("library_type"), "3")));
                        } else if (TextUtils.equals(jsJumpRawPage.getType(), "myDownload")) {
                            SingleCall.getDefault().addFirst(() -> {
                                // index "1" selects EXAM; anything else, including a missing
                                // index, selects DATABASE.
                                SourceType type = TextUtils.equals(jsJumpRawPage.getParams().get("index"), "1") ? SourceType.EXAM : SourceType.DATABASE;
                                ComponentRouter.execute(new ComponentParameter.MyDownloadParameter(type, null, null, null, true));
                            }).addRuleLast(new LoginRule(activity)).execute();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Host screens forward onPause, onResume and onDestroy through this object so pending loads
     * run and EventBus registration ends.
     */
    public JsLifeCaller getLifeCaller() {
        return lifeCaller;
    }

    /**
     * Form for pages that send no image; it delegates with a null image url.
     */
    @JavascriptInterface
    public void mobShareWeChat(final String text, final String title, final String miniProgramUrl, final String webUrl, final String userName, final String path) {
        mobShareWeChat(text, title, miniProgramUrl, webUrl, userName, path, null);
    }

    /**
     * Packs the page's text, title, urls, user name, path and image into the ShareBean's JS fields
     * and opens sharing from the host view; the report, target and collect callbacks are left
     * empty.
     */
    @JavascriptInterface
    public void mobShareWeChat(final String text, final String title, final String miniProgramUrl, final String webUrl, final String userName, final String path, final String imgUrl) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                ShareBean shareBean = new ShareBean();
                shareBean.setJsText(text);
                shareBean.setJsTitle(title);
                shareBean.setJsUrl(webUrl);
                shareBean.setJsMiniProgramUrl(miniProgramUrl);
                shareBean.setJsImgUrl(imgUrl);
                shareBean.setJsUserName(userName);
                shareBean.setJsPath(path);

                ShareManager.share(hostView.getContext(), hostView, shareBean, new ShareManager.ShareCallback() {
                    @Override
                    public void onReport(String platform, String errorMessage, String code, int shareType) {

                    }

                    @Override
                    public void onTargetSelected(SharePopTargetUi ui) {

                    }

                    @Override
                    public void onCollect(String platform, int shareType) {
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void openVIPAction() {
        // DataUtil.parseInt("4") yields 4, which leads to the default category below.
        openVIPAction(DataUtil.parseInt("4"));
    }

    /**
     * Users for whom UserUtils.isAboveDuokuiVip returns true go to the most recent VIP offer.
     * Others get category "3" only when openType is 3 and "4" otherwise, e.g. openType 5 becomes
     * "4".
     */
    @JavascriptInterface
    public void openVIPAction(int openType) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                if (UserUtils.isAboveDuokuiVip()) {
                    VipOpenUtil.openVipByRecent(activity, null, "H5", null);
                } else {
                    String category_id = String.valueOf(openType);
                    if (!TextUtils.equals(category_id, "3")) {
                        category_id = "4";
                    }
                    VipOpenUtil.openVipPayDefault(activity, category_id, "H5", new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Closes the host activity on the UI thread, the same as exit.
     */
    @JavascriptInterface
    public void popViewController() {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    /**
     * Accepts an href but ignores it and closes the page the same way as the no-argument form.
     */
    @JavascriptInterface
    public void popViewController(String href) {
        popViewController();
    }

    /**
     * Requires login first, then requests an SSO token of type "2" and passes it, with the user
     * id, to the page's getSSOToken function. A failed request gives the page an empty token
     * instead.
     */
    @JavascriptInterface
    public void pushLoginAction() {
        LogUtils.d("pushLoginAction 调用");
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                ApiRequests.getSsoToken(activity, "2", new ApiBaseCallback<BaseBean<SsoTokenBean>>() {
                    @Override
                    public void afterConvertSuccess(BaseBean<SsoTokenBean> t) {

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseBean<SsoTokenBean>> response) {
                        super.onError(response);
                        callJsWithToken("");
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseBean<SsoTokenBean>> response) {
                        super.onSuccess(response);
                        callJsWithToken(response.body().getExtraData().getSso_token());
                    }

                    // Both outcomes go through this one call, so success and error share the same
                    // page callback.
                    private void callJsWithToken(String token) {
                        H5JsCaller.callJsFunction(hostView, "getSSOToken", token, UserUtils.getUid());
                    }
                });
            }
        }).addRuleLast(new LoginRule(activity)).execute();
    }

    /**
     * isComment 1 is treated as true and any other value as false. The page finishes right after
     * the report opens, so back skips past it.
     */
    @JavascriptInterface
    public void pushPraticeReportAction(final String subjectId, final String examId, final String knowledgeId, final int isComment) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                ComponentRouter.execute(new ComponentParameter.PracticeReportParameter(subjectId, examId, knowledgeId, isComment == 1));
                activity.finish();
            }
        });
    }

    /**
     * The bean's type field becomes the isComment argument, e.g. type 1 opens the report in
     * comment mode; a null parse result skips the call.
     */
    @JavascriptInterface
    public void pushPraticeReportAction(final String raiseReportBean) {
        Gson gson = new Gson();
        JsRaiseReportBean jsRaiseReportBean = gson.fromJson(raiseReportBean, new TypeToken<JsRaiseReportBean>() {
        }.getType());
        if (jsRaiseReportBean != null) {
            pushPraticeReportAction(jsRaiseReportBean.getSubjectId(), jsRaiseReportBean.getExamId(), jsRaiseReportBean.getKnowledgeId(), jsRaiseReportBean.getType());
        }
    }

    /**
     * The callback receives the opposite of the page's flag: a page reporting gesture support
     * passes false to the host.
     */
    @JavascriptInterface
    public void putSpreadsGesturesAction(final boolean gestureSupport) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                if (spreadsGestureCallback != null) {
                    spreadsGestureCallback.onClick(!gestureSupport);
                }
            }
        });
    }

    /**
     * Posts CouponRefreshEvent for subscribers after the page reports a claimed coupon.
     */
    @JavascriptInterface
    public void receiveCouponAction() {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new CouponRefreshEvent());
            }
        });
    }

    /**
     * Clears the cached profile and fetches it again with no callback, so the profile is reloaded
     * after redemption.
     */
    @JavascriptInterface
    public void redeemVipSuccess() {
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork((FragmentActivity) activity, null);
    }

    /**
     * Lets the host suppress tab bar requests from the page; see hideTabBar.
     */
    public void setTabBarHidden(boolean tabBarHidden) {
        this.tabBarHidden = tabBarHidden;
    }

    /**
     * Builds a ShareBean with the current user's uid, no popup UI and a not-collected state, then
     * opens sharing. The login bean must be non-null, since its uid is read directly.
     */
    @JavascriptInterface
    public void share(final String content, final String url, final String title) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                ShareBean shareBean = new ShareBean();
                shareBean.setContent(content);
                shareBean.setTitle(title);
                shareBean.setUid(UserInstance.getInstance().getLoginBean().getUid());
                shareBean.setUrl(url);
                shareBean.setUi(SharePopUi.NONE);
                shareBean.setIsCollected(false);
                ShareManager.share(hostView.getContext(), hostView, shareBean, new ShareManager.ShareCallback() {
                    @Override
                    public void onReport(String platform, String errorMessage, String code, int shareType) {

                    }

                    @Override
                    public void onTargetSelected(SharePopTargetUi ui) {

                    }

                    @Override
                    public void onCollect(String platform, int shareType) {

                    }
                });
            }
        });
    }

    /**
     * An empty or malformed string yields null or throws; either case is caught and printed
     * without sharing.
     */
    @JavascriptInterface
    public void share(String json) {
        try {
            Gson gson = new Gson();
            JsShareBean jsShareBean = gson.fromJson(json, new TypeToken<JsShareBean>() {
            }.getType());
            share(jsShareBean.getText(), jsShareBean.getUrl(), jsShareBean.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the page's show flag unchanged to the close button callback on the UI thread.
     */
    @JavascriptInterface
    public void showCloseButton(final boolean show) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                if (closeButtonCallback != null) {
                    closeButtonCallback.onClick(show);
                }
            }
        });
    }

    /**
     * Builds the bean only when a callback exists; texc "1" sets the show/hide flag and any other
     * value clears it.
     */
    @JavascriptInterface
    public void showShareButton(final String title, final String content, final String url, final String texc) {

        hostView.post(new Runnable() {
            @Override
            public void run() {
                if (shareButtonCallback != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setContent(content);
                    shareBean.setTitle(title);
                    shareBean.setUrl(url);
                    shareBean.setShowHide("1".equals(texc));
                    shareButtonCallback.onClick(shareBean);
                }
            }
        });
    }

    /**
     * Finishes this page before opening the login component, so it is not returned to after login.
     */
    @JavascriptInterface
    public void toLogin() {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
                HttpRequestManager.getInstance().openLoginComponent();
            }
        });
    }

    /**
     * Posts CareerTaskTestBus on the UI thread for subscribers.
     */
    @JavascriptInterface
    public void updateTaskAction() {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new CareerTaskTestBus());
            }
        });
    }

    /**
     * Runs the same logic as a resume: a stored pending URL is loaded now and cleared.
     */
    @JavascriptInterface
    public void updateToken() {
        if (lifeCaller != null) {
            lifeCaller.onResume();
        }
    }
}
