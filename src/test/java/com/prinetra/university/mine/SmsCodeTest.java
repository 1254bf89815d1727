/*
 * Covers the SMS code flows under Robolectric against a stub server: a code login for an existing
 * user, a first sign-in for an unknown phone that goes through province choice, wrong and expired
 * codes that leave the user logged out, a password reset, and a number edited while the captcha is
 * open. requestLoginCode opens the login page, ticks the agreement, asks for a code and passes the
 * captcha; the tests then type the code the server issued. Typing into codeEd is enough to submit
 * it, and the tests check which activity comes next and whether UserUtils reports a login.
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_login.ui.activity.GetSmsActivity;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_login.ui.activity.PwdHandleActivity;
import com.prinetra.university.component_login.ui.activity.SmsVerfyActivity;
import com.prinetra.university.component_user.ui.activity.UserPersonalInfoActivity;
import com.prinetra.university.component_user.ui.activity.UserToCompleteActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;
import stubserver.core.User;

/**
 * Codes sent by SMS: logging in with one (and the wrong or expired code that does not log in), a
 * new user's first sign-in that chooses a province and stays on the main screen, and setting a new
 * password after a forgotten one.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {
    /**
     * Set on the existing accounts; the code login itself does not use it.
     */
    private static final String PASSWORD = "secret1";

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void cleanUser() {
        NetTestSupport.resetUser();
    }

    /**
     * The login page in its SMS mode asks for a code for the phone and opens the code page.
     */
    private void requestLoginCode(String phone) {
        NewUserLoginActivity page = MineTestSupport.openLoginPage();
        MineTestSupport.tickAgreement(page);
        assertTrue(AppTestSupport.type("phoneEt", phone, null));
        assertTrue(AppTestSupport.tap("获取验证码", null));
        // 获取验证码 leads to a captcha; the code page opens only once it is passed.
        MineTestSupport.passCaptcha();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SmsVerfyActivity);
        // issuedCode reads the code the stub server recorded for this phone; a null here means no
        // code was sent, and the tests below have nothing to type.
        assertNotNull("the server issued a code", MineTestSupport.issuedCode(phone));
    }

    @Test
    public void theCodeSentToThePhoneLogsTheUserIn() {
        User user = MineTestSupport.account(PASSWORD);
        requestLoginCode(user.getPhone());

        // Typing the code submits it without tapping a button; the login finishes asynchronously,
        // hence the wait for MainActivity.
        assertTrue(AppTestSupport.type("codeEd", MineTestSupport.issuedCode(user.getPhone()), null));
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof MainActivity);

        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        assertTrue(UserUtils.isLogIn());
        // Comparing uids shows the session belongs to this account, not just that someone is
        // logged in.
        assertEquals(user.uid, UserUtils.getUid());
    }

    @Test
    public void aNewUserSignsInChoosesAProvinceAndStaysOnTheMainScreen() {
        // A phone with no account, so the code login creates the user and the app asks for a
        // province first.
        String phone = NetTestSupport.newPhone();
        requestLoginCode(phone);
        assertTrue(AppTestSupport.type("codeEd", MineTestSupport.issuedCode(phone), null));
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof UserToCompleteActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("去选择考区", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("河北", null));
        MineTestSupport.settleUntil(() -> AppTestSupport.current() instanceof MainActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);

        // a second screen (the profile, from the 我的 tab) and back
        assertTrue(AppTestSupport.tap("我的", null));
        // A new user's default name is 用户 followed by the uid, and that is what the 我的 tab shows.
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("用户" + UserUtils.getUid(), null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserPersonalInfoActivity);
        // Going back from the profile checks that the main screen and the login survive a second
        // screen.
        AppTestSupport.back(null);

        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        assertTrue(UserUtils.isLogIn());
        // The uid is compared with the user the server created for this phone during sign-in.
        assertEquals(ApiServer.context().store.userByPhone(phone).uid, UserUtils.getUid());
    }

    @Test
    public void aWrongCodeDoesNotLogIn() {
        User user = MineTestSupport.account(PASSWORD);
        requestLoginCode(user.getPhone());

        // The code page stays open and no session is created when the server refuses the code.
        assertTrue(AppTestSupport.type("codeEd", MineTestSupport.wrongCode(user.getPhone()), null));

        assertTrue(AppTestSupport.current() instanceof SmsVerfyActivity);
        assertFalse(UserUtils.isLogIn());
    }

    @Test
    public void anExpiredCodeDoesNotLogIn() {
        User user = MineTestSupport.account(PASSWORD);
        requestLoginCode(user.getPhone());
        // Fetched after the request so it refers to the code just issued, which the server then
        // treats as expired.
        String expired = MineTestSupport.expiredCode(user.getPhone());

        assertTrue(AppTestSupport.type("codeEd", expired, null));

        assertTrue(AppTestSupport.current() instanceof SmsVerfyActivity);
        assertFalse(UserUtils.isLogIn());
    }

    @Test
    public void aForgottenPasswordIsReplacedAfterTheCodeIsChecked() {
        User user = MineTestSupport.account(PASSWORD);
        NewUserLoginActivity page = MineTestSupport.openLoginPage();
        MineTestSupport.tickAgreement(page);
        assertTrue(AppTestSupport.tap("账号密码登录", null));
        // The reset flow starts from the password mode of the login page.
        assertTrue(AppTestSupport.tap("忘记密码", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof GetSmsActivity);
        assertTrue(AppTestSupport.type("phoneEt", user.getPhone(), null));
        assertTrue(AppTestSupport.tap("获取验证码", null));
        MineTestSupport.passCaptcha();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SmsVerfyActivity);

        // In the reset flow the right code leads to PwdHandleActivity instead of logging in.
        assertTrue(AppTestSupport.type("codeEd", MineTestSupport.issuedCode(user.getPhone()), null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof PwdHandleActivity);
        assertTrue(AppTestSupport.type("pwdEt", "newpass1", null));
        assertTrue(AppTestSupport.type("pwdAgainEt", "newpass1", null));
        // Both fields carry the same new password; the page is expected to close after submitting.
        assertTrue(AppTestSupport.tap("actionTv", null));

        assertFalse(AppTestSupport.current() instanceof PwdHandleActivity);
        // Checked directly against the store: the new password passes and the old one fails, so
        // the password was replaced.
        assertTrue(ApiServer.context().store.checkPassword(user, "newpass1"));
        assertFalse(ApiServer.context().store.checkPassword(user, PASSWORD));
    }

    @Test
    public void editingTheNumberWhileTheCodeIsSentOpensTheCodePageForTheSentNumber() {
        User user = MineTestSupport.account(PASSWORD);
        NewUserLoginActivity page = MineTestSupport.openLoginPage();
        MineTestSupport.tickAgreement(page);
        assertTrue(AppTestSupport.tap("账号密码登录", null));
        assertTrue(AppTestSupport.tap("忘记密码", null));
        assertTrue(AppTestSupport.type("phoneEt", user.getPhone(), null));
        assertTrue(AppTestSupport.tap("获取验证码", null));
        // The callback runs while the captcha is up and changes phoneEt to 1380, an unfinished
        // number.
        MineTestSupport.passCaptcha(() -> ((EditText) AppTestSupport.find("phoneEt")).setText("1380"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SmsVerfyActivity);

        // The code issued for the original phone is accepted, so the request kept the number it
        // was sent for and not the edited field.
        assertTrue(AppTestSupport.type("codeEd", MineTestSupport.issuedCode(user.getPhone()), null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof PwdHandleActivity);
    }
}
