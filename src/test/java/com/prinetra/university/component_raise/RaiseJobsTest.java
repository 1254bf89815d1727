/*
 * Drives the score-raise component against the test server: its home, the wrong-question book,
 * past exams, practice pages, records and collections. Each test resets the server user, drops the
 * screens AppTestSupport still holds, makes a new account and logs in, granting operate "008" and
 * isvip "1" through the profile when asked. Pages open through a CC call on COMPONENT_RAISE and
 * then by taps, and the checks read the current screen. Practice and report pages open as a web
 * browser activity, and openedPage returns the URL it was given so the tests can check its query
 * parameters.
 */
package com.prinetra.university.component_raise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.google.gson.JsonArray;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_mine.ui.activity.MineCollectActivity;
import com.prinetra.university.component_raise.activity.RaiseExerciseActivity;
import com.prinetra.university.component_raise.activity.RaiseHomeActivity;
import com.prinetra.university.component_raise.activity.RaiseKnowledgePointFilterActivity;
import com.prinetra.university.component_paper.ui.activity.PaperOldDetailActivity;
import com.prinetra.university.component_raise.activity.RaiseMyWrongActivity;
import com.prinetra.university.component_raise.activity.RaiseOldActivity;
import com.prinetra.university.component_raise.activity.RaiseRecordActivity;
import com.prinetra.university.component_raise.activity.RaiseWrongListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * Score raise: the home with its entries and recommended videos, the wrong-question book
 * (subjects with counts, the list of a subject behind operate "008"), the past exams, a
 * practice and the report of a finished one.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseJobsTest {
    /**
     * The server-side account; logIn writes the grant into its profile before logging in.
     */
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
     * The profile change has to come before the login request; the method returns once the success
     * callback has run.
     */
    private void logIn(boolean withOperate008) {
        if (withOperate008) {
            JsonArray operates = new JsonArray();
            operates.add("008");
            user.profile.add("operate", operates);
            user.profile.addProperty("isvip", "1");
        }
        // A bare activity built by Robolectric, used only as the host the login call takes.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array, as the callback can only change an effectively final captured local
        // through its contents.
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

    private static void openHome() {
        // No action name, so the component's default entry opens; settle lets it become current
        // before the check.
        CC.obtainBuilder("COMPONENT_RAISE").build().callAsyncCallbackOnMainThread(null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseHomeActivity);
    }

    /**
     * The wrong book is two taps from the home, btn_wrong and then btn_my_wrong.
     */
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
        // The subject row must be there before it is tapped.
        assertNotNull(AppTestSupport.find("数学"));
        assertTrue(AppTestSupport.tap("数学", null));
        // The list shows its guide first.
        assertTrue(AppTestSupport.tap("我知道了", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseWrongListActivity);
        // The row text shows a question's wrong and right counts.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("错3  对1"));
    }

    @Test
    public void aKnowledgePointNarrowsTheWrongList() {
        logIn(true);
        openMyWrong();
        assertTrue(AppTestSupport.tap("数学", null));
        assertTrue(AppTestSupport.tap("我知道了", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseWrongListActivity);
        // Before filtering, a question with two wrong and two right answers is listed.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("错2  对2"));

        assertTrue(AppTestSupport.tap("iv_menu", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseKnowledgePointFilterActivity);
        android.app.Activity filter = AppTestSupport.current();
        // The point names load asynchronously, so the test waits for laid-out rows before reading
        // the first item.
        android.widget.ListView points = filter.findViewById(R.id.lv_knowledge);
        NetTestSupport.idleUntil(() -> points.getChildCount() > 0, 10000);
        assertEquals("函数的单调性", points.getAdapter().getItem(0));
        // Clicks the first row at position 0; the filter page finishes itself with the choice.
        points.performItemClick(points.getChildAt(0), 0, 0);
        assertTrue(filter.isFinishing());
        // the chosen point comes back to the list, which asks for its questions only
        AppTestSupport.settle();
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("错3  对1"));
        // The question that showed before the filter is gone, so only the chosen point's questions
        // are listed.
        assertNull(AppTestSupport.screen(), AppTestSupport.find("错2  对2"));
    }

    @Test
    public void aCheckedRowIsNotCarriedOntoAnotherQuestionWhenTheListIsReordered() {
        logIn(true);
        openMyWrong();
        assertTrue(AppTestSupport.tap("数学", null));
        assertTrue(AppTestSupport.tap("我知道了", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseWrongListActivity);
        // The adapter is read directly because the checked state is not visible as text.
        com.prinetra.university.component_raise.adapter.WrongQuestionAdapter adapter =
                (com.prinetra.university.component_raise.adapter.WrongQuestionAdapter)
                        ((androidx.recyclerview.widget.RecyclerView) AppTestSupport.current().findViewById(R.id.rv_wrong)).getAdapter();
        // edit mode, then the first question is checked
        assertTrue(AppTestSupport.hold("错3  对1", null));
        assertTrue(AppTestSupport.tap("错3  对1", null));
        // Exactly one question is checked after the tap.
        assertEquals(1, adapter.getSelectedWrongBeans().size());

        // the list reloads in another order: no other question is now checked in its place
        assertTrue(AppTestSupport.tap("做错概率", null));
        // Picks ascending probability from the sort options.
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("概率升序", null));
        AppTestSupport.settle();
        // A different question now leads the list, which proves the reload happened before the
        // selection is checked.
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("错1  对3"));
        // The selection is empty after the reorder, so no other row inherits the check.
        assertTrue(AppTestSupport.screen(), adapter.getSelectedWrongBeans().isEmpty());
    }

    @Test
    public void withoutOperate008TheWrongListStaysClosed() {
        logIn(false);
        openMyWrong();
        assertTrue(AppTestSupport.tap("数学", null));
        // Without the grant the tap does not open the list.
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
        // A past paper from the raise component opens the paper component's detail page.
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof PaperOldDetailActivity);
    }

    /** The practice page (the web page of the practice) that opened last. */
    private static String openedPage() {
        // Fails with the current screen as the message when no browser page is current.
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof WebRawBrowserActivity);
        // The page URL travels in the homeUrl extra.
        return AppTestSupport.current().getIntent().getStringExtra("homeUrl");
    }

    @Test
    public void aSubjectsPracticeOpensInThePracticePage() {
        logIn(true);
        openHome();
        assertTrue(AppTestSupport.tap("btn_exercise", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseExerciseActivity);
        android.widget.ListView subjects = AppTestSupport.current().findViewById(R.id.lv_subject);
        // Clicks the row at position 1, with id 1.
        subjects.performItemClick(subjects.getChildAt(1), 1, 1);
        AppTestSupport.settle();
        String page = openedPage();
        // The URL must contain the practice path flags and subject_id=2 for this subject.
        assertTrue(page, page.contains("/practice?is_report=0&is_new=1&") && page.contains("&subject_id=2&"));
    }

    @Test
    public void aFinishedPracticeOfTheRecordsOpensItsReport() {
        logIn(true);
        openHome();
        // Records are reached through the menu and tv_history.
        assertTrue(AppTestSupport.tap("iv_menu", null));
        assertTrue(AppTestSupport.tap("tv_history", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof RaiseRecordActivity);
        assertTrue(AppTestSupport.tap("函数的单调性 专项练习", null));
        String page = openedPage();
        // A record opens with is_report=1 and carries its exam and knowledge ids in the URL.
        assertTrue(page, page.contains("/practice?is_report=1&") && page.contains("exam_id=x1&") && page.contains("knowledge_ids=k101"));
    }

    @Test
    public void theCollectionsOpenOnThePracticeTab() {
        // The collections are reachable without operate "008".
        logIn(false);
        openHome();
        assertTrue(AppTestSupport.tap("iv_menu", null));
        assertTrue(AppTestSupport.tap("tv_collect", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MineCollectActivity);
        // The pager id is the app's own R, not the component's; index 3 is the practice tab.
        assertEquals(3, ((ViewPager) AppTestSupport.current().findViewById(com.prinetra.university.R.id.vp)).getCurrentItem());
    }

    /** The screens that earlier tests left open are not this test's (AppTestSupport keeps them). */
    static void forgetEarlierScreens() {
        try {
            // Reads AppTestSupport's private static STACK list by reflection and clears it; a
            // static field is read with a null receiver.
            java.lang.reflect.Field stack = AppTestSupport.class.getDeclaredField("STACK");
            stack.setAccessible(true);
            ((java.util.List<?>) stack.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed field surfaces as an AssertionError in setUp.
            throw new AssertionError(e);
        }
    }
}
