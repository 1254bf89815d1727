/*
 * Checks the user profile through the app under Robolectric: a password login for an account with
 * no province stops on UserToCompleteActivity until a province is picked, and the school grade and
 * nickname are edited from the 我的 tab. Each change is asserted on the server's user record and,
 * where the app keeps a copy, on the local UserInstance too. Accounts are reset before each test
 * against a server started once for the class.
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_user.ui.activity.UserNameActivity;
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
 * The profile: a first login without a province is sent on to choose one, and the school grade
 * and the nickname are edited later from the 我的 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PASSWORD = "secret1";

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void cleanUser() {
        NetTestSupport.resetUser();
    }

    @Test
    public void aLoginWithoutAProvinceIsSentOnToChooseOne() {
        // registered, but no province and no school grade yet
        User user = ApiServer.context().store.createUser(NetTestSupport.newPhone());
        // The user is made directly in the server's store, so its password has to be set here
        // before the login page can use it.
        ApiServer.context().store.setPassword(user, PASSWORD);
        NewUserLoginActivity page = MineTestSupport.openLoginPage();
        MineTestSupport.tickAgreement(page);
        assertTrue(AppTestSupport.tap("账号密码登录", null));
        assertTrue(AppTestSupport.type("phoneEt", user.getPhone(), null));
        assertTrue(AppTestSupport.type("pwdEt", PASSWORD, null));
        // In password mode the send_sms_code button is the one that submits the phone and
        // password.
        assertTrue(AppTestSupport.tap("send_sms_code", null));

        // The session exists even though the profile is incomplete; the app then routes to the
        // completion prompt instead of the main screen.
        assertTrue(UserUtils.isLogIn());
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserToCompleteActivity);

        // Kept so the prompt's own state can be checked after the province is chosen, when
        // current() has moved on.
        Activity prompt = AppTestSupport.current();
        assertTrue(AppTestSupport.tap("去选择考区", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("江苏", null));

        // The province is checked both on the server ("kq") and in the local UserInstance, so the
        // saved value and the app's cached copy must agree.
        assertEquals("11", user.string("kq"));
        assertEquals("11", UserInstance.getInstance().getKQ());
        // the prompt closes once the province is saved
        assertTrue(prompt.isFinishing() || prompt.isDestroyed());
    }

    @Test
    public void theSchoolGradeIsChosenFromTheGradesOffered() {
        User user = MineTestSupport.account(PASSWORD);
        // no grade chosen yet
        user.profile.remove("hGrade");
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        // The nickname shown on the 我的 tab opens the personal info page; it is read from the
        // record so it matches the text shown.
        assertTrue(AppTestSupport.tap(user.string("nickname"), null));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("其他"));
        // 其他 appearing confirms that the info page has loaded before 年级 is tapped.
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("年级", null));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("高三"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("高一"));

        // Both 高三 and 高一 are offered; picking 高二 is expected to store "2" under hGrade.
        assertTrue(AppTestSupport.tap("高二", null));

        assertEquals("2", user.string("hGrade"));
        // The summary joins the grade label, a space, the record's gk_year and 年高考, so one row
        // reflects both fields.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("高二 " + user.string("gk_year") + "年高考"));
    }

    @Test
    public void theNicknameIsEditedFromTheTab() {
        User user = MineTestSupport.account(PASSWORD);
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap(user.string("nickname"), null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserPersonalInfoActivity);

        assertTrue(AppTestSupport.tap("昵称", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserNameActivity);
        assertTrue(AppTestSupport.type("nameEt", "小明同学", null));
        // Saving closes the name page and returns to the info page, which must already show the
        // new name.
        assertTrue(AppTestSupport.tap("保存", null));

        assertEquals("小明同学", user.string("nickname"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserPersonalInfoActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("小明同学"));
    }
}
