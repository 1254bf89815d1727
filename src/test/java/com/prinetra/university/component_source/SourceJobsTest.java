/*
 * Robolectric tests for the study-data component. They open a data file's detail through the CC
 * component bus, buy the file with gold beans, download it, list and delete downloads, and resume
 * or finish downloads in the download library. Each test starts from a reset stub server, a
 * cleared screen stack and a fresh phone account. logIn() signs that account in through the real
 * HTTP login and waits for its callback. Gold balances live in the stub user's attrs, so a test
 * sets them before logging in and reads them back to see whether a purchase was charged.
 */
package com.prinetra.university.component_source;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.baselibrary.library_download.HtDlManage;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.baselibrary.library_download.HtDlWork;
import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;
import com.google.gson.JsonArray;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_source.ui.activity.SourceBuy2DownloadActivity;
import com.prinetra.university.component_source.ui.activity.SourceDetailActivity;
import com.prinetra.university.component_source.ui.activity.SourceDownloadClassActivity;
import com.prinetra.university.component_source.ui.activity.SourceExamDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * Study data: a data file's detail with its price, and a download that costs more gold beans
 * than the user has, whose recharge stays unpaid (billing stand-in), a bought file downloaded
 * and listed in my downloads, and a download that stopped half-way resuming after its bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceJobsTest {
    /**
     * The stub account made in setUp. Tests edit its attrs and profile before logIn, so the server
     * answers with those values.
     */
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        // Clears AppTestSupport's activity stack, so current() and screen() see only this test's
        // screens.
        forgetEarlierScreens();
        user = NetTestSupport.account(NetTestSupport.newPhone(), "abc123");
    }

    private void logIn(boolean withOperate008) {
        // Adds operate code "008" and isvip "1" to the profile the server returns at login.
        if (withOperate008) {
            JsonArray operates = new JsonArray();
            operates.add("008");
            user.profile.add("operate", operates);
            user.profile.addProperty("isvip", "1");
        }
        // The login call needs a FragmentActivity host, and a bare one built and set up by
        // Robolectric serves.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous callback set the flag that the wait below reads.
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, user.getPhone(), "abc123", true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                // A failed login fails the test at once, with the cause attached.
                throw new AssertionError(e);
            }
        });
        // Runs queued work until the success callback has fired, giving up at the 10000 limit.
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    /** The detail of data file 101 (20 gold beans), as the web page's "dataFileDetail" opens it. */
    private static void openDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "101");
        // Calls the detail action asynchronously with a null callback, passing the file id in a
        // Bundle under KEY_DATA. settle() then lets the detail activity start.
        CC.obtainBuilder("COMPONENT_SOURCE").setActionName("COMPONENT_SOURCE_ACTION_DETAIL").addParam("KEY_DATA", bundle)
                .build().callAsyncCallbackOnMainThread(null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SourceDetailActivity);
    }

    @Test
    public void aDataFilesDetailShowsTheFileAndItsPrice() {
        logIn(false);
        openDetail();
        assertNotNull(AppTestSupport.find("2025届高考数学一轮复习讲义"));
        assertNotNull(AppTestSupport.find("0.25M"));
        assertNotNull(AppTestSupport.find("20"));
    }

    @Test
    public void withTooFewGoldBeansTheRechargeStaysUnpaidAndNothingDownloads() {
        // Sets 5 gold beans, fewer than the file's 20, before login so the detail page sees the
        // shortfall.
        user.attrs.addProperty("gold", "5");
        logIn(false);
        openDetail();
        assertTrue(AppTestSupport.tap("tv_download_now", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SourceBuy2DownloadActivity);
        assertNotNull(AppTestSupport.find("金豆不足，请先购买金豆"));

        // Tapping recharge must not reach the download class page, and the balance must stay 5, so
        // nothing was charged or credited.
        assertTrue(AppTestSupport.tap("立即充值并下载", null));
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof SourceDownloadClassActivity);
        assertEquals("5", user.attrs.get("gold").getAsString());
    }

    @Test
    public void aBoughtDataFileIsDownloadedAndListedInMyDownloads() {
        // 100 beans cover the price of 20, and the check after buying expects 100 − 20 = 80.
        user.attrs.addProperty("gold", "100");
        logIn(false);
        openDetail();
        assertTrue(AppTestSupport.tap("tv_download_now", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SourceBuy2DownloadActivity);
        // the user allows storage on the system's prompt
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Tapping the price buys the file: the page moves on to SourceDownloadClassActivity and
        // the server balance drops by the price.
        assertTrue(AppTestSupport.tap("tv_price", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SourceDownloadClassActivity);
        assertEquals(AppTestSupport.screen(), "80", user.attrs.get("gold").getAsString());

        // Starts the download from the class page, where the file's title must still be shown.
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("下载", null));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2025届高考数学一轮复习讲义"));

        // my downloads, as the web page's bridge opens it, lists the file
        ComponentRouter.execute(new ComponentParameter.MyDownloadParameter(SourceType.DATABASE, null, null, null, true));
        AppTestSupport.settle();
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("我的下载"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2025届高考数学一轮复习讲义"));
    }

    @Test
    public void theExamListsOpenASubjectsPaper() throws Exception {
        logIn(false);
        // the exam section as a page shows it (COMPONENT_SOURCE answers the fragment class)
        CCResult result = CC.obtainBuilder("COMPONENT_SOURCE").setActionName("COMPONENT_SOURCE_ACTION_EXAM_LIST_FRAGMENT").build().call();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // A plain FragmentActivity hosts the fragment. It is started from the application context,
        // which is why FLAG_ACTIVITY_NEW_TASK is set.
        app.startActivity(new android.content.Intent(app, FragmentActivity.class).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        AppTestSupport.settle();
        FragmentActivity host = (FragmentActivity) AppTestSupport.current();
        // commitNow adds the fragment synchronously, so its views can be looked up right after.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (androidx.fragment.app.Fragment) ((Class<?>) result.getDataItem("KEY_FRAGMENT")).newInstance())
                .commitNow();
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.recyclerView);
        // Waits for the default list to load its two papers before checking one of them by title.
        NetTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2024年全国甲卷"));

        // Switching to the subject zone reloads the list. The wait requires both three items and
        // three laid-out children, because getChildAt(1) below clicks the second child view.
        host.findViewById(R.id.tab_subject_zone).performClick();
        NetTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3, 10000);
        list.getChildAt(1).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SourceExamDetailActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2024年新高考Ⅰ卷 英语"));
    }

    @Test
    public void oneOfTwoDownloadsIsDeleted() {
        logIn(false);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers two download records directly through HtDlManage, with URLs kept apart by each
        // name's hash code, so my downloads shows two rows without any purchase.
        for (String name : new String[]{"甲资料", "乙资料"}) {
            HtDlMsg msg = new HtDlMsg();
            msg.setUrl("http://127.0.0.1/source_file/" + name.hashCode() + ".pdf");
            msg.setCategory(SourceType.DATABASE.getType());
            msg.setShowType("pdf");
            msg.setShowName(name);
            HtDlManage.prepareWork(msg);
        }
        ComponentRouter.execute(new ComponentParameter.MyDownloadParameter(SourceType.DATABASE, null, null, null, true));
        AppTestSupport.settle();
        // a long press selects one row; 删除 then deletes just that one
        assertTrue(AppTestSupport.screen(), AppTestSupport.hold("甲资料", null));
        // With one row selected, action_button and then tv_confirm delete the selection.
        assertTrue(AppTestSupport.tap("action_button", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("tv_confirm", null));
        // find returns null once 甲资料 is gone, while 乙资料 must still be listed.
        assertEquals(AppTestSupport.screen(), null, AppTestSupport.find("甲资料"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("乙资料"));
    }

    /** Buys data file 101 with gold beans and lets its download start (the user confirms it). */
    private void buyAndDownload() {
        user.attrs.addProperty("gold", "100");
        logIn(false);
        openDetail();
        assertTrue(AppTestSupport.tap("tv_download_now", null));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(AppTestSupport.tap("tv_price", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("下载", null));
    }

    @Test
    public void aDownloadThatStoppedHalfWayResumesAfterItsBytes() throws Exception {
        buyAndDownload();
        // Reads back the first DATABASE-category record and rebuilds an HtDlMsg with the same url
        // and show type, which the completion check and createTargetFile below work from.
        HtDlFileRecord record = HtDlManage.getHtDlFileRecordWork()
                .listByCategoriesOrNull(Collections.<Object>singletonList(SourceType.DATABASE.getType())).get(0);
        HtDlMsg msg = new HtDlMsg();
        msg.setUrl(record.getUrl());
        msg.setShowType(record.getShowType());
        NetTestSupport.idleUntil(() -> HtDlManage.isDownloadCompleted(msg), 10000);
        File file = msg.createTargetFile();
        // Keeps the finished file's bytes to compare against once the resume has run.
        byte[] whole = Files.readAllBytes(file.toPath());

        // the download had stopped half-way: my downloads offers to resume it
        Files.write(file.toPath(), Arrays.copyOf(whole, whole.length / 2));
        // Opens my downloads on the truncated file, where the row's 恢复 action resumes it.
        ComponentRouter.execute(new ComponentParameter.MyDownloadParameter(SourceType.DATABASE, null, null, null, true));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("恢复", null));
        NetTestSupport.idleUntil(() -> HtDlManage.isDownloadCompleted(msg), 10000);
        // The resumed file must match the original byte for byte, so the missing second half must
        // have been fetched after the kept half.
        assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFileSentWithoutItsLengthIsDownloadedWhole() throws Exception {
        // A 5000-byte body of 'x' gives a whole length that is easy to check.
        byte[] whole = new byte[5000];
        Arrays.fill(whole, (byte) 'x');
        // a server that streams the file in chunks, naming no Content-Length
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 in sendResponseHeaders makes the response chunked, with no
            // Content-Length header.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(whole);
            exchange.close();
        });
        server.start();
        try {
            HtDlMsg msg = new HtDlMsg();
            msg.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/source_file/1/101.pdf");
            msg.setShowType("pdf");
            // The assertions follow doWork directly, so the download is expected to be finished
            // when it returns.
            new HtDlWork(msg).doWork();
            assertArrayEquals(whole, Files.readAllBytes(msg.createTargetFile().toPath()));
            assertTrue(HtDlManage.isDownloadCompleted(msg));
        } finally {
            // Stops the server with no delay even when an assertion fails.
            server.stop(0);
        }
    }

    /** The screens that earlier tests left open are not this test's (AppTestSupport keeps them). */
    static void forgetEarlierScreens() {
        // Reaches AppTestSupport's static STACK field by reflection and empties it. If the field
        // is renamed, the lookup fails here with an AssertionError.
        try {
            java.lang.reflect.Field stack = AppTestSupport.class.getDeclaredField("STACK");
            stack.setAccessible(true);
            ((java.util.List<?>) stack.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
