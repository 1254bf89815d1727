/*
 * Drives the in-app browser under Robolectric against a stub server that setUp restarts for each
 * test, with privacy consent granted unless a test withdraws it. Most tests open
 * WebRawBrowserActivity through open(), take the WebView out of the BrowserFragment nested in
 * WebBrowserFragment2, and fetch the objects registered on it as JavaScript interfaces. They call
 * these objects as page script would, then check the activity's views, started intents, dialogs or
 * the WebView's last loaded URL. One test registers the test instance on the default EventBus, so
 * tearDown unregisters it before the next test runs.
 */
package com.prinetra.university.common_work.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.HideTabBarBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_find.subject.activity.HpSubjectDetailActivity;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.x5webview.browser.BrowserFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import stubserver.ApiServer;

/**
 * The in-app browser: WebRawBrowserActivity with its title bar, close and share, the page in a
 * WebBrowserFragment2, and the js_bkdx bridge that the page calls.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserTest {
    /**
     * The page every test opens. It already has a query, so the browser appends its own parameter
     * with "&", as thePageOpensWithTitleBarCloseAndShare checks.
     */
    private static final String PAGE = Constants.WEB_BASE_URL + "/news?id=3";

    /**
     * The last HideTabBarBean received while this instance is registered. It stays null until
     * onTabBar runs, which is how onlyAnEmbeddedPageHidesTheTabBar tells whether the bridge posted
     * an event.
     */
    private HideTabBarBean tabBar;

    @Before
    public void setUp() throws Exception {
        // Restarts the stub server and resets the user, so no login or stored data carries over
        // from an earlier test.
        NetTestSupport.startServerAndResetUser();
        // Consent is granted by default because without it goHere sends the URL to the system
        // browser instead, as withoutPrivacyConsentTheSystemBrowserOpens shows.
        CommonUtils.setPrivacyAccepted(true);
    }

    @After
    public void tearDown() {
        // Only onlyAnEmbeddedPageHidesTheTabBar registers, so the instance is unregistered only
        // when it was registered; otherwise a finished test instance would keep receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus finds this method through the annotation and the event type once the test
     * registers; the method only records the event.
     */
    @Subscribe
    public void onTabBar(HideTabBarBean event) {
        tabBar = event;
    }

    /**
     * Builds the launch intent as callers do, with PAGE as both the URL and the last argument and
     * "资讯" as the title; showShare decides whether ivMenu starts visible or GONE. setup() runs
     * create, start and resume, and idling the main looper runs work queued during startup before
     * the test inspects any views.
     */
    private ActivityController<WebRawBrowserActivity> open(boolean showShare) {
        Intent intent = WebRawBrowserActivity.getIntent(RuntimeEnvironment.getApplication(), PAGE, "资讯", true, showShare, PAGE);
        ActivityController<WebRawBrowserActivity> controller = Robolectric.buildActivity(WebRawBrowserActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * The activity holds a WebBrowserFragment2 in R.id.layout_brower, and that fragment holds a
     * BrowserFragment under the same id in its child manager; the BrowserFragment's root view is
     * the WebView. Call this only after open() has idled the looper, or the nested lookup can find
     * nothing.
     */
    private static WebView webViewOf(FragmentActivity activity) {
        WebBrowserFragment2 page = (WebBrowserFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.layout_brower);
        Fragment browser = page.getChildFragmentManager().findFragmentById(R.id.layout_brower);
        assertTrue(browser instanceof BrowserFragment);
        return (WebView) browser.getView();
    }

    @Test
    public void thePageOpensWithTitleBarCloseAndShare() {
        // open(true), so the share icon is expected to be visible from the start.
        WebRawBrowserActivity activity = open(true).get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.titleBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivMenu).getVisibility());
        WebView webView = webViewOf(activity);
        // The browser appends a child_id parameter, empty here, to the URL it loads.
        assertEquals(PAGE + "&child_id=", shadowOf(webView).getLastLoadedUrl());
        // The page script reaches both objects by these names, so each must be registered under
        // exactly this name.
        assertTrue(shadowOf(webView).getJavascriptInterface("js_bkdx") instanceof WebJsBridge);
        assertTrue(shadowOf(webView).getJavascriptInterface("imagelistener") instanceof ImagePreviewBridge);

        // A title reported by the WebView does not replace the title passed in the intent.
        activity.onReceivedTitle(webView, "页面标题");
        assertEquals("资讯", ((android.widget.TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        // Clicking the share icon opens a dialog.
        activity.findViewById(R.id.ivMenu).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // ButterKnife takes no second click until the main looper has run (the next frame)
        ShadowLooper.idleMainLooper();

        // The close icon finishes the activity.
        activity.findViewById(R.id.ivClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLauncherOpensThePageInTheBrowserWithItsTitleBar() {
        // A plain FragmentActivity acts as the caller, so the intent it starts can be read from
        // its shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        WebLauncher.openUrl(host, PAGE);

        // Robolectric records the intent instead of launching it, so the test builds the browser
        // from that recorded intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebRawBrowserActivity.class.getName(), started.getComponent().getClassName());
        WebRawBrowserActivity activity = Robolectric.buildActivity(WebRawBrowserActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.titleBar).getVisibility());
        String loaded = shadowOf(webViewOf(activity)).getLastLoadedUrl();
        // Only the prefix is checked, because the browser appends its own parameters.
        assertTrue(loaded, loaded.startsWith(PAGE));
    }

    @Test
    public void withoutPrivacyConsentTheSystemBrowserOpens() {
        // Withdraws the consent that setUp granted.
        CommonUtils.setPrivacyAccepted(false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        WebRawBrowserActivity.goHere(host, PAGE, "资讯", true);

        Intent started = shadowOf(host).getNextStartedActivity();
        // Without consent the URL goes out as a plain ACTION_VIEW intent with PAGE unchanged as
        // its data, not to WebRawBrowserActivity.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(PAGE, started.getDataString());
    }

    @Test
    public void thePageClosesTheBrowserThroughTheBridge() {
        WebRawBrowserActivity activity = open(false).get();
        WebJsBridge bridge = (WebJsBridge) shadowOf(webViewOf(activity)).getJavascriptInterface("js_bkdx");

        // Called directly, as the page would call it through js_bkdx; the idle runs whatever the
        // call queued on the main looper before the finishing check.
        bridge.exit();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageShowsTheShareButtonThroughTheBridge() {
        WebRawBrowserActivity activity = open(false).get();
        // With showShare false the icon starts GONE, so the later VISIBLE can only come from the
        // bridge call.
        assertEquals(View.GONE, activity.findViewById(R.id.ivMenu).getVisibility());
        WebJsBridge bridge = (WebJsBridge) shadowOf(webViewOf(activity)).getJavascriptInterface("js_bkdx");

        // Passes a title, a text, the URL and a last argument "1"; the test checks only that the
        // icon appears.
        bridge.showShareButton("标题", "内容", PAGE, "1");
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivMenu).getVisibility());
    }

    @Test
    public void onlyAnEmbeddedPageHidesTheTabBar() {
        // Registered before the browser opens, so any HideTabBarBean the bridge posts lands in
        // tabBar.
        EventBus.getDefault().register(this);
        WebRawBrowserActivity activity = open(false).get();
        WebJsBridge bridge = (WebJsBridge) shadowOf(webViewOf(activity)).getJavascriptInterface("js_bkdx");

        // In its default state the bridge posts nothing for hideTabBar, so tabBar stays null.
        bridge.hideTabBar(1);
        assertNull(tabBar);

        // After setTabBarHidden(false), the same hideTabBar(1) call posts a HideTabBarBean, which
        // onTabBar records.
        bridge.setTabBarHidden(false);
        bridge.hideTabBar(1);
        assertNotNull(tabBar);
    }

    @Test
    public void anImageOfThePageOpensInThePreview() {
        WebRawBrowserActivity activity = open(false).get();
        ImagePreviewBridge preview = (ImagePreviewBridge) shadowOf(webViewOf(activity)).getJavascriptInterface("imagelistener");

        // The first argument is the tapped image and the second is a comma-separated list of all
        // images, ending in a comma; the preview screen is started from the activity.
        preview.openImage("http://127.0.0.1/img/b.png", "http://127.0.0.1/img/a.png,http://127.0.0.1/img/b.png,");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", started.getComponent().getClassName());
    }

    @Test
    public void aLongPressedImageIsSavedToThePictureFolderOnceTheUserAgrees() {
        WebRawBrowserActivity activity = open(false).get();
        WebView webView = webViewOf(activity);
        // Counts the DCIM files before the save so the check compares counts instead of needing an
        // empty folder; a null list() counts as zero.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        int before = dcim.list() == null ? 0 : dcim.list().length;

        // a 1x1 PNG under the finger
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        // the long press as the WebView hands it to its listener (the WebView's own performLongClick
        // goes to the web engine, which Robolectric has not)
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
        // Runs queued work so the confirmation dialog exists before its views are searched.
        ShadowLooper.idleMainLooper();
        // findViewsWithText matches any text that contains "是", so the loop below clicks only a
        // view whose text is exactly "是".
        java.util.ArrayList<View> texts = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(texts, "是", View.FIND_VIEWS_WITH_TEXT);
        for (View text : texts) {
            if ("是".equals(((android.widget.TextView) text).getText().toString())) {
                text.performClick();
            }
        }
        // The file appears only after the click's work completes, so the test idles with a limit
        // of 10000 until the count has risen by exactly one.
        NetTestSupport.idleUntil(() -> dcim.list() != null && dcim.list().length == before + 1, 10000);

        // Fails when the wait ended without a new file.
        assertFalse(dcim.list().length == before);
    }

    @Test
    public void aLinkOpensInThePageAndAnAlipayPageGoesToThePaySdk() {
        WebRawBrowserActivity activity = open(false).get();
        // The page fragment is kept because shouldOverrideUrlLoading is called on it directly
        // rather than through a real navigation.
        WebBrowserFragment2 page = (WebBrowserFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.layout_brower);
        WebView webView = webViewOf(activity);

        // A link within the site returns false, so the WebView loads it in the same page.
        assertFalse(page.shouldOverrideUrlLoading(webView, Constants.WEB_BASE_URL + "/news?id=4"));
        // An Alipay gateway URL returns true, so the fragment takes it over and the WebView does
        // not load it.
        assertTrue(page.shouldOverrideUrlLoading(webView, "https://mapi.alipay.com/gateway.do?order=1"));
    }

    /**
     * Returns the js_bkdx object of the activity's WebView.
     */
    private static WebJsBridge bridgeOf(FragmentActivity activity) {
        return (WebJsBridge) shadowOf(webViewOf(activity)).getJavascriptInterface("js_bkdx");
    }

    @Test
    public void thePageOfALoggedInUserGetsItsSsoTokenThroughTheBridge() {
        // A new phone number for this test, registered on the stub server with this password.
        String phone = NetTestSupport.newPhone();
        NetTestSupport.account(phone, "secret1");
        boolean[] done = new boolean[1];
        // Logs in through the real request path so that a uid exists for the bridge to request an
        // SSO token for; onFail turns a failed login into an AssertionError.
        HttpRequestManager.getInstance().loginByPhonePassword(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                phone, "secret1", true, new LoginCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> result) {
                        done[0] = true;
                    }

                    @Override
                    public void onFail(Throwable e) {
                        throw new AssertionError(e);
                    }
                });
        // Waits until the success callback has set the flag.
        NetTestSupport.idleUntil(() -> done[0], 10000);
        WebRawBrowserActivity activity = open(false).get();
        WebView webView = webViewOf(activity);

        // The bridge answers by loading a getSSOToken script call into the WebView, so the test
        // polls the last loaded URL.
        bridgeOf(activity).pushLoginAction();
        NetTestSupport.idleUntil(() -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:getSSOToken("), 10000);

        String call = shadowOf(webView).getLastLoadedUrl();
        // The token is the text between "javascript:getSSOToken('" and the first "','". For
        // javascript:getSSOToken('abc','7') it is abc.
        String token = call.substring("javascript:getSSOToken('".length(), call.indexOf("','"));
        // Rebuilding the whole call from the token and the current uid checks the full format,
        // including the closing quote and parenthesis.
        assertEquals("javascript:getSSOToken('" + token + "','" + UserUtils.getUid() + "')", call);
        // The stub server maps the token back to the same uid, which shows the token was issued
        // for this user.
        assertEquals(UserUtils.getUid(), ApiServer.context().store.userBySsoToken(token).uid);
    }

    @Test
    public void thePageSendsTheUserToTheLoginPageThroughTheBridge() {
        WebRawBrowserActivity activity = open(false).get();

        // toLogin finishes the browser and starts the login screen; the started intent is read
        // from the application's shadow.
        bridgeOf(activity).toLogin();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewUserLoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void thePageSharesThroughTheBridge() {
        WebRawBrowserActivity activity = open(false).get();

        // The argument is a JSON string with title, text and url; the dialog it opens contains the
        // share-target layout.
        bridgeOf(activity).share("{\"title\":\"标题\",\"text\":\"内容\",\"url\":\"" + PAGE + "\"}");
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.layout_share_targets));
    }

    @Test
    public void thePageOpensTheScreensOfLandedPartsThroughTheBridge() {
        WebRawBrowserActivity activity = open(false).get();
        WebJsBridge bridge = bridgeOf(activity);

        // jumpRawPage takes JSON with a type and a params object. For subjectDetail, params.idStr
        // "1" arrives as the "id" extra of HpSubjectDetailActivity.
        bridge.jumpRawPage("{\"type\":\"subjectDetail\",\"params\":{\"idStr\":\"1\"}}");
        ShadowLooper.idleMainLooper();
        Intent subject = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HpSubjectDetailActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals("1", subject.getStringExtra("id"));

        // For schoolDetail, params.cid "52" arrives under the same name, cid, in
        // UnivDetail2Activity.
        bridge.jumpRawPage("{\"type\":\"schoolDetail\",\"params\":{\"cid\":\"52\"}}");
        ShadowLooper.idleMainLooper();
        Intent school = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnivDetail2Activity.class.getName(), school.getComponent().getClassName());
        assertEquals("52", school.getStringExtra("cid"));
    }
}
