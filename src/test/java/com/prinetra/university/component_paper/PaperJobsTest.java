/*
 * Drives the past-paper component through its CC actions against the test server. Before each test
 * the server user is reset, the screens AppTestSupport still holds are dropped, and a fresh phone
 * account is made. Each test logs in, optionally with operate "008" and isvip "1" written into the
 * profile first, opens a COMPONENT_PAPER action and checks the current screen with find and tap.
 * The profile edit comes before the login, and the login before any page opens.
 */
package com.prinetra.university.component_paper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.google.gson.JsonArray;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_paper.ui.activity.PaperMainActivity;
import com.prinetra.university.component_paper.ui.activity.PaperOldDetailActivity;
import com.prinetra.university.component_paper.ui.activity.PaperTrailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * Past papers and practice sets: the lists, a paper behind operate "008", and the collected
 * papers with their cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperJobsTest {
    /**
     * Title of the paper in the main list; the tests tap it, open its detail and look for it among
     * the collected papers.
     */
    private static final String PAPER = "2024年高考数学全国甲卷";
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        // Done before the account is made, so AppTestSupport.current() can only return screens
        // this test opens.
        forgetEarlierScreens();
        user = NetTestSupport.account(NetTestSupport.newPhone(), "abc123");
    }

    /**
     * Writes operate "008" and isvip "1" into the profile only when asked, before the login
     * request is sent; the method returns once the success callback has run.
     */
    private void logIn(boolean withOperate008) {
        if (withOperate008) {
            JsonArray operates = new JsonArray();
            operates.add("008");
            user.profile.add("operate", operates);
            user.profile.addProperty("isvip", "1");
        }
        // A bare activity built and set up by Robolectric; it only serves as the host the login
        // call takes.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous callback set a flag the wait below reads, as
        // captured locals must be effectively final.
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, user.getPhone(), "abc123", true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                // A failed login throws from the callback instead of leaving the flag unset.
                throw new AssertionError(e);
            }
        });
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    /**
     * Calls the action with no result callback, then settles so the page it starts is current
     * before the caller asserts on it.
     */
    private static void open(String action) {
        CC.obtainBuilder("COMPONENT_PAPER").setActionName(action).build().callAsyncCallbackOnMainThread(null);
        AppTestSupport.settle();
    }

    @Test
    public void thePastPapersAndThePracticeSetsList() {
        logIn(false);
        open("COMPONENT_PAPER_ACTION_MAIN");
        assertTrue(AppTestSupport.current() instanceof PaperMainActivity);
        assertNotNull(AppTestSupport.find(PAPER));
        assertTrue(AppTestSupport.tap("tv_tab_pratice", null));
        assertNotNull(AppTestSupport.find("函数与导数专项练习"));
    }

    @Test
    public void aPaperOpensOnlyWithOperate008() {
        logIn(false);
        open("COMPONENT_PAPER_ACTION_MAIN");
        assertTrue(AppTestSupport.tap(PAPER, null));
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof PaperOldDetailActivity);

        // The same test logs in again, now with operate "008", after the server user is reset.
        NetTestSupport.resetUser();
        logIn(true);
        open("COMPONENT_PAPER_ACTION_MAIN");
        assertTrue(AppTestSupport.tap(PAPER, null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof PaperOldDetailActivity);
        assertNotNull(AppTestSupport.find("tv_paper_content"));
    }

    @Test
    public void aPastPaperShowsItsYearSubjectAndText() {
        logIn(true);
        open("COMPONENT_PAPER_ACTION_MAIN");
        assertTrue(AppTestSupport.tap("2023年高考英语全国乙卷", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof PaperOldDetailActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("2023年 · 英语"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("第一部分 听力（共两节，满分30分）……"));
        assertNotNull(AppTestSupport.find("收藏"));
    }

    @Test
    public void aCollectedPaperIsListedUntilItsCollectIsCancelled() {
        logIn(true);
        open("COMPONENT_PAPER_ACTION_TRAIL");
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("暂无内容"));

        open("COMPONENT_PAPER_ACTION_MAIN");
        assertTrue(AppTestSupport.tap(PAPER, null));
        // Tapping tvMore on the paper's detail page is what puts the paper into the collected list
        // checked below.
        assertTrue(AppTestSupport.tap("tvMore", null));
        open("COMPONENT_PAPER_ACTION_TRAIL");
        assertTrue(AppTestSupport.current() instanceof PaperTrailActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find(PAPER));

        // Cancelling takes two taps, collectTv and then the confirm button, after which the title
        // is gone from the list.
        assertTrue(AppTestSupport.tap("collectTv", null));
        assertTrue(AppTestSupport.tap("tv_confirm", null));
        assertNull(AppTestSupport.screen(), AppTestSupport.find(PAPER));
    }

    /** The screens that earlier tests left open are not this test's (AppTestSupport keeps them). */
    static void forgetEarlierScreens() {
        try {
            // Reads AppTestSupport's private static STACK list by reflection and clears it; if the
            // field is renamed, setUp fails with an AssertionError.
            java.lang.reflect.Field stack = AppTestSupport.class.getDeclaredField("STACK");
            stack.setAccessible(true);
            ((java.util.List<?>) stack.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
