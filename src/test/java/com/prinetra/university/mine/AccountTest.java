/*
 * Covers the account and security page opened from the 我的 tab: deleting the account, moving it to
 * a new phone, the puzzle's miss limit and a wrong old password. The stub server starts once for
 * the class, and the user is reset before each test. loggedInOnAccountPage creates an account,
 * logs it in before the app starts and opens the page. enterCodeFor asks for a code, passes the
 * puzzle and enters the code the server issued for that phone. Outcomes are asserted both on
 * screen and in the server's store.
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_login.ui.activity.UserAccountActivity;
import com.prinetra.university.component_login.ui.activity.UserDeleteActivity;
import com.prinetra.university.component_login.ui.activity.UserPhoneActivity;
import com.prinetra.university.component_login.ui.activity.UserReasonActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;
import stubserver.core.User;

/**
 * Account and security, opened from the 我的 tab: deleting the account after its phone is
 * verified, and moving the account to another phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The password each account is created and logged in with; the wrong-password test builds its
     * wrong value from it.
     */
    private static final String PASSWORD = "secret1";

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void cleanUser() {
        // Each test needs a fresh user, while the server lives for the whole class.
        NetTestSupport.resetUser();
    }

    private User loggedInOnAccountPage() {
        User user = MineTestSupport.account(PASSWORD);
        // Logged in before the app starts, so the app opens already signed in.
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("账号与安全", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserAccountActivity);
        return user;
    }

    /**
     * On a phone page: asks for a code for the phone shown, and enters the code the server sent.
     */
    private void enterCodeFor(String phone) {
        assertTrue(AppTestSupport.tap("获取验证码", null));
        MineTestSupport.passCaptcha();
        // Read only after passCaptcha; null means the server issued no code for that phone, and
        // the next assertion then fails with the screen.
        String code = MineTestSupport.issuedCode(phone);
        assertTrue(AppTestSupport.screen(), code != null);
        assertTrue(AppTestSupport.type("verifyEt", code, null));
    }

    @Test
    public void theAccountIsDeletedAfterItsPhoneIsVerifiedAndAReasonGiven() {
        User user = loggedInOnAccountPage();
        assertTrue(MineTestSupport.tapRow("注销账号"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserDeleteActivity);

        assertTrue(AppTestSupport.tap("下一步", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserPhoneActivity);
        enterCodeFor(user.getPhone());
        assertTrue(AppTestSupport.tap("actionTv", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserReasonActivity);

        // nothing is deleted without a reason
        assertTrue(AppTestSupport.tap("确认注销", null));
        // The first confirm, with no reason chosen, leaves the same user object in the store.
        assertSame(user, ApiServer.context().store.userByPhone(user.getPhone()));

        // Waits for the reasons to show before one is picked.
        MineTestSupport.settleUntil(() -> AppTestSupport.find("不再需要使用") != null);
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("不再需要使用", null));
        assertTrue(AppTestSupport.tap("确认注销", null));
        // Waiting for the main screen also lets the deletion request finish before the store is
        // checked.
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof MainActivity);

        // The user is gone from the store, and the app no longer counts as logged in.
        assertNull(ApiServer.context().store.userByPhone(user.getPhone()));
        assertFalse(UserUtils.isLogIn());
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
    }

    @Test
    public void theAccountMovesToANewPhoneAfterTheOldOneIsVerified() {
        User user = loggedInOnAccountPage();
        String oldPhone = user.getPhone();
        String newPhone = NetTestSupport.newPhone();
        assertTrue(MineTestSupport.tapRow("修改手机号"));
        assertTrue(AppTestSupport.tap("确定", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserPhoneActivity);
        // The first phone page carries the intent extra type 5; 0 is what getIntExtra returns when
        // the extra is absent.
        assertEquals(5, AppTestSupport.current().getIntent().getIntExtra("type", 0));

        assertTrue(AppTestSupport.type("phoneEt", oldPhone, null));
        enterCodeFor(oldPhone);
        assertTrue(AppTestSupport.tap("actionTv", null));
        // the new phone is asked for next
        assertEquals(4, AppTestSupport.current().getIntent().getIntExtra("type", 0));
        assertTrue(AppTestSupport.type("phoneEt", newPhone, null));
        enterCodeFor(newPhone);
        assertTrue(AppTestSupport.tap("actionTv", null));

        // The same User object now holds the new phone, and the store finds it only under the new
        // number.
        assertEquals(newPhone, user.getPhone());
        assertSame(user, ApiServer.context().store.userByPhone(newPhone));
        assertNull(ApiServer.context().store.userByPhone(oldPhone));
        // both phone pages close, and the account page shows the new number
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserAccountActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find(newPhone));
    }

    @Test
    public void theThirdMissOfThePuzzleSaysTheLimitIsReached() {
        loggedInOnAccountPage();
        assertTrue(MineTestSupport.tapRow("注销账号"));
        assertTrue(AppTestSupport.tap("下一步", null));
        assertTrue(AppTestSupport.tap("获取验证码", null));
        // the gap is at 30 or more, so 5 misses it
        for (int miss = 0; miss < 3; miss++) {
            assertTrue(AppTestSupport.type("captCha", "5", null));
        }
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("错误次数达到上限"));
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        User user = loggedInOnAccountPage();
        assertTrue(MineTestSupport.tapRow("登录密码"));
        // The old password differs from PASSWORD by its prefix, so the server rejects it.
        assertTrue(AppTestSupport.type("oldPwdEt", "wrong-" + PASSWORD, null));
        assertTrue(AppTestSupport.type("pwdEt", "secret2", null));
        assertTrue(AppTestSupport.type("pwdAgainEt", "secret2", null));
        assertTrue(AppTestSupport.tap("actionTv", null));

        // The message comes from the server's reply, so the test waits until a toast is shown.
        MineTestSupport.settleUntil(() -> AppTestSupport.latestToast() != null);
        assertEquals("原密码错误", AppTestSupport.latestToast());
        // The stored password is unchanged after the rejected request.
        assertTrue(ApiServer.context().store.checkPassword(user, PASSWORD));
    }
}
