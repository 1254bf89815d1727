/*
 * Checks the 我的 tab of MainActivity against the stub server. It covers what the user card shows,
 * which activity each entry opens, sending feedback, the redirect to login when logged out, and an
 * entry that depends on a bound child disappearing after logout. Tests put data on the server's
 * User before logIn, start the app through openTab, tap by visible text or id name, and step back
 * between entries. Results are read from the current activity, its intent extras, the latest toast
 * and the user's lists on the server.
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_integral.ui.point.activity.PointWinActivity;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_login.ui.activity.UserAccountActivity;
import com.prinetra.university.component_mine.ui.activity.MineCollectActivity;
import com.prinetra.university.component_setting.ui.FeedbackActivity;
import com.prinetra.university.component_user.ui.activity.UserPersonalInfoActivity;
import com.prinetra.university.mine.coupon.activity.MyCouponActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * The 我的 tab: its user card and the pages its entries open; a logged-out user is sent to the
 * login page first.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * The password every account in this class is created and logged in with.
     */
    private static final String PASSWORD = "secret1";

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Runs before each test; aLoggedOutUserIsSentToLogInFirst relies on it to leave no user logged
     * in.
     */
    @Before
    public void cleanUser() {
        NetTestSupport.resetUser();
    }

    /**
     * startApp leaves the app on MainActivity; the tab is then selected by its label.
     */
    private void openTab() {
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
    }

    @Test
    public void theTabShowsTheUserAndItsEntriesOpenTheirPages() {
        User user = MineTestSupport.account(PASSWORD);
        // jf is set on the server profile before logIn, so the card's points line reads 我的积分：120.
        user.profile.addProperty("jf", "120");
        MineTestSupport.logIn(user, PASSWORD);
        openTab();

        assertNotNull(AppTestSupport.screen(), AppTestSupport.find(user.string("nickname")));
        assertNotNull(AppTestSupport.find("我的积分：120"));

        assertTrue(AppTestSupport.tap("我的收藏", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MineCollectActivity);
        // Going back returns to the tab, so each entry is tapped from the same screen.
        AppTestSupport.back(null);

        assertTrue(AppTestSupport.tap("优惠券", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MyCouponActivity);
        // The coupon page must also show this coupon title, not merely open.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("志愿卡VIP优惠券"));
        AppTestSupport.back(null);

        assertTrue(AppTestSupport.tap("赢取积分", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof PointWinActivity);
        AppTestSupport.back(null);

        assertTrue(AppTestSupport.tap("账号与安全", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserAccountActivity);
        AppTestSupport.back(null);

        assertTrue(AppTestSupport.tap(user.string("nickname"), null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserPersonalInfoActivity);
        // mode must be 0; the -1 default would mean the extra was missing.
        assertEquals(0, AppTestSupport.current().getIntent().getIntExtra("mode", -1));
    }

    @Test
    public void feedbackIsSentFromTheTabAndKeptForTheUser() {
        User user = MineTestSupport.account(PASSWORD);
        MineTestSupport.logIn(user, PASSWORD);
        openTab();

        assertTrue(AppTestSupport.tap("意见反馈", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof FeedbackActivity);
        // The feedback type is picked by tapping its label, and that label is what the server
        // stores as type.
        assertTrue(AppTestSupport.tap("内容纠错", null));
        assertTrue(AppTestSupport.type("et_content", "专业介绍有错字", null));
        assertTrue(AppTestSupport.tap("提交", null));

        // Submitting closes the feedback page and returns to MainActivity; the loop waits for that
        // before the toast is read.
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof MainActivity);
        assertEquals("感谢您的反馈", AppTestSupport.latestToast());
        // Exactly one feedback row is expected, so a second submit would fail here.
        assertEquals(1, user.list("feedback").size());
        assertEquals("专业介绍有错字", user.list("feedback").get(0).get("content").getAsString());
        assertEquals("内容纠错", user.list("feedback").get(0).get("type").getAsString());
    }

    @Test
    public void aLoggedOutUserIsSentToLogInFirst() {
        // No logIn here, so the tab opens logged out.
        openTab();

        // An entry that needs a user is tapped; the login page opens instead of the collection.
        assertTrue(AppTestSupport.tap("我的收藏", null));

        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof NewUserLoginActivity);
    }

    @Test
    public void aUserWhoLogsOutNoLongerSeesTheNewGaokaoEntryOfTheBoundChild() {
        User user = MineTestSupport.account(PASSWORD);
        // One child marked as default is added to the server's child list before logIn, so the tab
        // has a bound child to show the entry for.
        com.google.gson.JsonObject child = new com.google.gson.JsonObject();
        child.addProperty("id", "1");
        child.addProperty("child_name", "小明");
        child.addProperty("is_default", "1");
        user.list("child").add(child);
        MineTestSupport.logIn(user, PASSWORD);
        openTab();
        // An extra settle after opening the tab lets pending work finish before the entry is
        // looked for.
        AppTestSupport.settle();
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("新高考选科"));

        // logged out as the app does it; the tab shows again after the login page it offers
        com.prinetra.university.common_work.userinfo.UserUtils.logOut(AppTestSupport.current());
        // The user card, tapped while logged out, opens the login page; backing out returns to the
        // tab, which shows again.
        assertTrue(AppTestSupport.tap("layout_user", null));
        AppTestSupport.back(null);
        AppTestSupport.settle();
        // The whole screen dump is searched, so the entry must be gone from every view on screen.
        assertFalse(AppTestSupport.screen(), AppTestSupport.screen().contains("新高考选科"));
    }
}
