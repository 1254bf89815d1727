/*
 * Walks the Q&A board from the home icon 志愿问答 under Robolectric: with operate "007" it opens the
 * question list, without it the VIP card, and logged out the login page. logIn creates an account,
 * sets its profile, then logs in through HttpRequestManager as the login page would; tapQaIcon
 * launches the app and taps the icon, and the tests check which activity opens. Asking a question
 * returns to the list, which is expected to load again and show it.
 */
package com.prinetra.university.ui.bbs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_vip.activity.SimpleVipActivity;
import com.prinetra.university.ui.bbs.activity.BbsDetailActivity;
import com.prinetra.university.ui.bbs.activity.BbsListActivity;
import com.prinetra.university.ui.bbs.activity.BbsSubmitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * The Q&A board from the program's start: the home icon 志愿问答 (type 18, OnlineQaAction: behind
 * login and operate "007") opens the questions, a question its answer, and a question asked is
 * listed.
 */
@RunWith(RobolectricTestRunner.class)
public class BbsJobsTest {
    /**
     * Used to create the account and then to log it in.
     */
    private static final String PASSWORD = "secret123";

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
    }

    /** A registered user, with operate "007" or without, logged in as the login page does. */
    private static User logIn(boolean withOperate007) {
        User user = NetTestSupport.account(NetTestSupport.newPhone(), PASSWORD);
        // Set on the server profile before login so the login response carries operate ["007"] and
        // isvip "1".
        if (withOperate007) {
            JsonArray operates = new JsonArray();
            operates.add("007");
            user.profile.add("operate", operates);
            user.profile.addProperty("isvip", "1");
        }
        // A bare activity serves only as a host for the login request.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous callback set a flag that the wait below can read.
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, user.getPhone(), PASSWORD, true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                // A failed login surfaces as an assertion error.
                throw new AssertionError(e);
            }
        });
        // Waits up to 10000 ms for onSuccess so the session exists before the app launches.
        NetTestSupport.idleUntil(() -> done[0], 10000);
        return user;
    }

    /** Starts the program (agreeing to the privacy terms) and taps the home icon 志愿问答. */
    private static Activity tapQaIcon() {
        AppTestSupport.launch();
        // The privacy dialog may not appear on every launch, so 同意 is tapped only when it is
        // found.
        if (AppTestSupport.find("同意") != null) {
            assertTrue(AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("志愿问答", null));
        return AppTestSupport.current();
    }

    @Test
    public void theQaIconListsTheQuestionsAndOneOpensWithItsAnswer() {
        logIn(true);
        assertTrue(AppTestSupport.screen(), tapQaIcon() instanceof BbsListActivity);
        // screen() returns the screen's text, so the checks use contains and show the whole text
        // when they fail.
        String list = AppTestSupport.screen();
        assertTrue(list, list.contains("今年本科批的投档线大概什么时候公布？"));
        assertTrue(list, list.contains("新高考选科对报考专业有什么限制？"));

        assertTrue(AppTestSupport.tap("今年本科批的投档线大概什么时候公布？", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof BbsDetailActivity);
        String detail = AppTestSupport.screen();
        assertTrue(detail, detail.contains("一般在高考成绩公布后一周左右，由省考试院统一公布，请留意官方通知。"));
    }

    @Test
    public void withoutOperate007TheQaIconOffersTheVipCardInstead() {
        logIn(false);
        assertTrue(AppTestSupport.screen(), tapQaIcon() instanceof SimpleVipActivity);
    }

    @Test
    public void loggedOutTheQaIconAsksForALogin() {
        // No logIn call: the reset before the test leaves no session.
        assertTrue(AppTestSupport.screen(), tapQaIcon() instanceof NewUserLoginActivity);
    }

    @Test
    public void aQuestionAskedIsListed() {
        logIn(true);
        assertTrue(AppTestSupport.screen(), tapQaIcon() instanceof BbsListActivity);
        assertTrue(AppTestSupport.tap("我要提问", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof BbsSubmitActivity);
        assertTrue(AppTestSupport.type("et_question", "强基计划需要什么条件？", null));
        assertTrue(AppTestSupport.tap("提交", null));
        // the list hears that the question was sent (the result of the page) and loads again
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof BbsListActivity);
        String screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("强基计划需要什么条件？"));
        // A question just asked has no answer yet, so its detail shows 未解决.
        assertTrue(AppTestSupport.tap("强基计划需要什么条件？", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof BbsDetailActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("未解决"));
    }
}
