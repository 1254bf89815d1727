package com.prinetra.university.component_raise;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.prinetra.university.component_raise.activity.RaiseHomeActivity;
import com.prinetra.university.component_paper.ui.activity.PaperOldDetailActivity;
import com.prinetra.university.component_raise.activity.RaiseMyWrongActivity;
import com.prinetra.university.component_raise.activity.RaiseOldActivity;
import com.prinetra.university.component_raise.activity.RaiseWrongListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * Score raise: the home with its entries and recommended videos, the wrong-question book
 * (subjects with counts, the list of a subject behind operate "008") and the past exams.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseJobsTest {
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        forgetEarlierScreens();
        user = NetTestSupport.account(NetTestSupport.newPhone(), "abc123");
    }

    private void logIn(boolean withOperate008) {
        if (withOperate008) {
            JsonArray operates = new JsonArray();
            operates.add("008");
            user.profile.add("operate", operates);
            user.profile.addProperty("isvip", "1");
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, user.getPhone(), "abc123", true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                throw new AssertionError(e);
            }
        });
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    private static void openHome() {
        CC.obtainBuilder("COMPONENT_RAISE").build().callAsyncCallbackOnMainThread(null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseHomeActivity);
    }

    private static void openMyWrong() {
        openHome();
        assertTrue(AppTestSupport.tap("btn_wrong", null));
        assertTrue(AppTestSupport.tap("btn_my_wrong", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseMyWrongActivity);
    }

    @Test
    public void theHomeShowsItsEntriesAndTheRecommendedVideos() {
        logIn(false);
        openHome();
        assertNotNull(AppTestSupport.find("错题本"));
        assertNotNull(AppTestSupport.find("历年真题"));
        assertNotNull(AppTestSupport.find("导数求极值的一般步骤"));
    }

    @Test
    public void theWrongBookListsASubjectsQuestionsWithOperate008() {
        logIn(true);
        openMyWrong();
        assertNotNull(AppTestSupport.find("数学"));
        assertTrue(AppTestSupport.tap("数学", null));
        // The list shows its guide first.
        assertTrue(AppTestSupport.tap("我知道了", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseWrongListActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("错3  对1"));
    }

    @Test
    public void withoutOperate008TheWrongListStaysClosed() {
        logIn(false);
        openMyWrong();
        assertTrue(AppTestSupport.tap("数学", null));
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseWrongListActivity);
    }

    @Test
    public void thePastExamsOfAYearOpenAPaperWithOperate008() {
        logIn(true);
        openHome();
        assertTrue(AppTestSupport.tap("btn_old", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseOldActivity);
        assertNotNull(AppTestSupport.find("2024年高考数学全国甲卷"));
        assertTrue(AppTestSupport.tap("2024年高考数学全国甲卷", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof PaperOldDetailActivity);
    }

    /** The screens that earlier tests left open are not this test's (AppTestSupport keeps them). */
    static void forgetEarlierScreens() {
        try {
            java.lang.reflect.Field stack = AppTestSupport.class.getDeclaredField("STACK");
            stack.setAccessible(true);
            ((java.util.List<?>) stack.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
