/*
 * Exercises the login page reached from the 我的 tab against the stub server. It covers password
 * login, the checks that stop a request (unticked agreement, empty phone), and a third-party
 * sign-in that makes an account, binds a phone by SMS code and then asks for a province. Each test
 * opens the page through MineTestSupport, ticks the agreement directly where needed, and drives
 * the UI by text or id name. Results are read from the app (UserUtils, the current activity, the
 * latest toast) and from the server's Store. One test sets a static ActivityNavigator hook and
 * clears it near its end.
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ActivityNavigator;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_login.ui.activity.UserPhoneActivity;
import com.prinetra.university.component_user.ui.activity.UserToCompleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;
import stubserver.core.Store;
import stubserver.core.User;

/**
 * Logging in from the 我的 tab: with phone and password, with a third-party account, and the
 * checks the login page makes before it asks the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Shared by every account these tests create and by the logins that follow.
     */
    private static final String PASSWORD = "secret1";

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Each test starts with no logged-in user left by the test before it.
     */
    @Before
    public void cleanUser() {
        NetTestSupport.resetUser();
    }

    /**
     * Starts the app from scratch, taps 我的 and then 登录/注册, and returns the login activity.
     */
    private NewUserLoginActivity openLoginPage() {
        return MineTestSupport.openLoginPage();
    }

    /**
     * Sets the agreement checkbox directly instead of tapping it; without it the page sends
     * nothing, as nothingIsSentWhileTheAgreementIsNotTicked shows.
     */
    private void tickAgreement(NewUserLoginActivity page) {
        MineTestSupport.tickAgreement(page);
    }

    /**
     * Switches the page to password mode first; the view with id send_sms_code then submits phone
     * and password, which the first test shows by ending logged in.
     */
    private void passwordLogin(NewUserLoginActivity page, String phone, String password) {
        assertTrue(AppTestSupport.tap("账号密码登录", null));
        assertTrue(AppTestSupport.type("phoneEt", phone, null));
        assertTrue(AppTestSupport.type("pwdEt", password, null));
        assertTrue(AppTestSupport.tap("send_sms_code", null));
    }

    @Test
    public void aRegisteredUserLogsInWithPhoneAndPasswordAndIsBackOnTheMainScreen() {
        User user = MineTestSupport.account(PASSWORD);
        NewUserLoginActivity page = openLoginPage();
        tickAgreement(page);

        passwordLogin(page, user.getPhone(), PASSWORD);
        // settleUntil waits at most 15 s and returns quietly on timeout, so the next line repeats
        // the check as an assertion with the screen dump.
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof MainActivity);

        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        assertTrue(UserUtils.isLogIn());
        // The app's stored uid must be the server account's, not just any login.
        assertEquals(user.uid, UserUtils.getUid());
        // The account's nickname from the server profile must be on the main screen.
        assertNotNull(AppTestSupport.find(user.string("nickname")));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnThePage() {
        User user = MineTestSupport.account(PASSWORD);
        NewUserLoginActivity page = openLoginPage();
        tickAgreement(page);

        passwordLogin(page, user.getPhone(), "wrong-password");
        // Waits for any toast; its text is compared below.
        MineTestSupport.settleUntil(() -> AppTestSupport.latestToast() != null);

        assertTrue(AppTestSupport.current() instanceof NewUserLoginActivity);
        assertFalse(UserUtils.isLogIn());
        // The toast shows the server's error text unchanged.
        assertEquals("手机号或密码错误", AppTestSupport.latestToast());
    }

    @Test
    public void nothingIsSentWhileTheAgreementIsNotTicked() {
        User user = MineTestSupport.account(PASSWORD);
        NewUserLoginActivity page = openLoginPage();

        // The same steps as a successful login, only without ticking the agreement.
        passwordLogin(page, user.getPhone(), PASSWORD);

        assertTrue(AppTestSupport.current() instanceof NewUserLoginActivity);
        assertFalse(UserUtils.isLogIn());
        // the server never logged the account in: a login hands it a quick-login token
        assertNull(user.getQuickToken());
    }

    @Test
    public void anEmptyPhoneGetsNoCaptchaAndNoCode() {
        NewUserLoginActivity page = openLoginPage();
        tickAgreement(page);

        // With the agreement ticked, only the empty phone can hold the code request back.
        assertTrue(AppTestSupport.tap("获取验证码", null));

        assertTrue(AppTestSupport.current() instanceof NewUserLoginActivity);
        assertNull("the captcha popup stays closed", AppTestSupport.find("captCha"));
    }

    /**
     * Leaves the app on the phone-binding page after a third-party sign-in that starts with no
     * server account for that user.
     */
    private void signInWithQq() {
        // the stand-in's QQ user is one account on the server: an earlier test may have bound it
        Store store = ApiServer.context().store;
        // Deleting any account left for this third-party user makes the server create a new one,
        // so the new-account path runs in every test that calls this.
        User earlier = store.userByPlatform("2", "standin-qq");
        if (earlier != null) {
            store.deleteUser(earlier);
        }
        // Done before openLoginPage, so the page is built with the apps already present.
        AppTestSupport.installWeChatAndQq();
        NewUserLoginActivity page = openLoginPage();
        tickAgreement(page);

        assertTrue(AppTestSupport.tap("QQ", null));
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof UserPhoneActivity);
    }

    @Test
    public void aQqSignInLogsInANewAccountThatMustBindAPhone() throws Exception {
        signInWithQq();

        // The new account is already logged in, before it has a phone.
        assertTrue(UserUtils.isLogIn());
        // the account made for the QQ user has no phone yet, so binding one comes next
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserPhoneActivity);
        // getIntExtra's 0 default marks a missing extra, so this checks the page was opened with
        // type 3.
        assertEquals(3, AppTestSupport.current().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void theQqAccountBindsAPhoneWithACodeAndGoesOn() {
        // what follows a sign-in runs for each finished chain, the login page's too
        List<Class<?>> finished = new ArrayList<>();
        // The secondary action is static; recording the class of every context it runs for shows
        // which chains finished.
        ActivityNavigator.setSecondaryAction(context -> finished.add(context.getClass()));
        signInWithQq();
        String phone = NetTestSupport.newPhone();

        assertTrue(AppTestSupport.type("phoneEt", phone, null));
        assertTrue(AppTestSupport.tap("获取验证码", null));
        // Invokes the page's pass callback on the slide puzzle and settles, which lets the code
        // request reach the server.
        MineTestSupport.passCaptcha();
        // The code is read from the server's Store: the last one issued to this phone.
        assertTrue(AppTestSupport.type("verifyEt", MineTestSupport.issuedCode(phone), null));
        assertTrue(AppTestSupport.tap("绑定", null));

        // Binding must attach the phone to the logged-in account, so the server's user for the
        // phone carries the app's uid.
        User bound = ApiServer.context().store.userByPhone(phone);
        assertNotNull(bound);
        assertEquals(UserUtils.getUid(), bound.uid);
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof UserPhoneActivity);

        // the new account has no province yet: it is chosen once, then the main screen stays
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof UserToCompleteActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("去选择考区", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("广东", null));
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof MainActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        // Cleared before the last assertion, so later tests in the same process record nothing
        // into this list.
        ActivityNavigator.setSecondaryAction(null);
        // the login page's chain ended with the province, not at a later rule's re-run
        assertTrue(finished.toString(), finished.contains(NewUserLoginActivity.class));
    }
}
