/*
 * Runs the share flow end to end against the test server. Each test starts with a fresh server
 * state, a new account that is logged in, MobSDK initialized, and a bare FragmentActivity as host.
 * openPanelForItem asks ApiRequests.share for an item's share texts and waits for the target panel
 * to open. target() finds a target by its label and clicks it. The outcome set on ShareSDK decides
 * whether the share completes and gets reported to the server, or is cancelled and not reported.
 * The last test skips the server and opens the panel straight from a locally built ShareBean.
 */
package com.prinetra.university.common_work.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.mob.MobSDK;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.sharesdk.framework.ShareSDK;
import stubserver.core.User;

/**
 * Sharing an item: the share texts come from the server, the panel shows the targets, the picked
 * target shares through ShareSDK, and a finished share is reported to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    /**
     * A fixed phone, so the account created in setUp and the login below refer to the same user.
     */
    private static final String PHONE = "13800000011";
    private static final String PASSWORD = "secret1";

    private User account;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        NetTestSupport.startServerAndResetUser();
        account = NetTestSupport.account(PHONE, PASSWORD);
        // MobSDK is initialized with the application and the clients installed before the activity
        // is built, so both are ready when any panel opens.
        MobSDK.init(RuntimeEnvironment.getApplication());
        AppTestSupport.installWeChatAndQq();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals.
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(activity, PHONE, PASSWORD, true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                // A failed login stops setUp at once, so no test runs without a session.
                throw new AssertionError(e);
            }
        });
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    @After
    public void tearDown() {
        // The outcome is static on ShareSDK; restoring COMPLETE keeps a CANCEL set by one test
        // from reaching the next.
        ShareSDK.setStandInOutcome(ShareSDK.Outcome.COMPLETE);
    }

    private Dialog openPanelForItem(String id) {
        // The item id and type 1 go into the request; the share record checked in the first test
        // carries these same values back.
        ApiRequests.share(activity, SharePopUi.NONE, null, false, "", "", id, 1, activity.getWindow().getDecorView(), null);
        // a progress dialog shows while the share texts load; the panel follows
        NetTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_share_targets) != null, 10000);
        // Only a dialog that holds the target layout passes the wait, so the dialog returned is
        // the panel and never the progress dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static View target(Dialog panel, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Matching with FIND_VIEWS_WITH_TEXT is by contained text, so "微信" could also match a
        // longer label; the assert below requires the first hit to be the exact label.
        panel.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws when nothing matched, which also fails the test if the label is missing.
        assertEquals(label, ((TextView) found.get(0)).getText().toString());
        return found.get(0);
    }

    @Test
    public void aFinishedShareIsReportedToTheServer() {
        Dialog panel = openPanelForItem("10001");

        target(panel, "微信").performClick();
        // The wait watches the server's stored share records rather than the UI, since the report
        // is an HTTP call that completes on another thread.
        NetTestSupport.idleUntil(() -> !account.list("share").isEmpty(), 10000);

        JsonObject record = account.list("share").get(0);
        assertEquals("10001", record.get("id").getAsString());
        // Trace: openPanelForItem("10001") passed id "10001" and type 1, so the stored record
        // reads back "10001" and "1".
        assertEquals("1", record.get("type").getAsString());
        NetTestSupport.idleUntil(() -> "分享成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
    }

    @Test
    public void aCancelledShareIsNotReported() {
        ShareSDK.setStandInOutcome(ShareSDK.Outcome.CANCEL);
        Dialog panel = openPanelForItem("10002");

        target(panel, "朋友圈").performClick();
        // Waiting for the cancel toast means the share flow has finished, so the empty check below
        // cannot pass just because a report has not arrived yet.
        NetTestSupport.idleUntil(() -> "分享已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);

        assertTrue(account.list("share").isEmpty());
    }

    @Test
    public void theTargetPickedIsToldToTheCaller() {
        SharePopTargetUi[] picked = new SharePopTargetUi[1];
        ShareBean bean = new ShareBean();
        bean.setTitle("标题");
        bean.setUrl("http://127.0.0.1/h5/page");
        bean.setUi(SharePopUi.NONE);
        // The panel opens from a locally built bean, with no request for share texts, so no server
        // state is involved.
        ShareManager.share(activity, activity.getWindow().getDecorView(), bean, new ShareManager.ShareCallback() {
            @Override
            public void onReport(String uid, String nickname, String id, int type) {
            }

            @Override
            public void onTargetSelected(SharePopTargetUi target) {
                picked[0] = target;
            }

            @Override
            public void onCollect(String id, int type) {
            }
        });
        // No looper pass comes before this line, so the test requires ShareManager.share to show
        // the panel synchronously.
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(panel);

        target(panel, "QQ空间").performClick();

        // The callback is read right after the click with no idling, so it must be called
        // synchronously within the click.
        assertEquals(SharePopTargetUi.QZONE, picked[0]);
    }
}
