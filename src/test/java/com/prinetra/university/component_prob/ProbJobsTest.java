/*
 * Drives the admission-probability component against the test server: its home, the school search,
 * the page a school opens for the area's major type, and the VIP gate. Each test starts from a
 * reset server user, an emptied probability history and a new account whose profile and grade list
 * both hold the score 600. logIn sets the area code kq, optionally grants operate "004", logs in
 * and waits for the grade list. The detail pages are never started by Robolectric on their own;
 * startedIntent captures the intent and pauses frames, the test builds the activity from it, and
 * runUntil moves the clock by hand. tearDown unpauses frames so the next test idles normally.
 */
package com.prinetra.university.component_prob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.db.manager.ProbRecordManager;
import com.prinetra.university.common_work.dialog.MatchVipDialog;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_prob.ui.activity.ProbCommonDetailActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorDetailActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.core.User;

/**
 * Admission probability: the home (batch, score, guess-you-like, history), a school's
 * probability page by the area's major type behind operate "004", and the gate for a user
 * without it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProbJobsTest {
    /**
     * The server-side account of the current test; the tests change its profile before logging in.
     */
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        forgetEarlierScreens();
        // The history is emptied so that get(0) in the later checks can only see a record this
        // test made.
        ProbRecordManager.getInstance().clear();
        user = NetTestSupport.account(NetTestSupport.newPhone(), "abc123");
        // The score sits in both the profile and the grade list; the home shows 600 from it.
        user.profile.addProperty("grade", "600");
        // the score the user entered (SCORE_SUBMIT stores it so)
        JsonObject grade = new JsonObject();
        grade.addProperty("id", "1");
        grade.addProperty("grade", "600");
        user.list("grade").add(grade);
    }

    @After
    public void tearDown() {
        // startedIntent pauses the choreographer; without this the next test would run with frames
        // stopped and its idling could not end.
        ShadowChoreographer.setPaused(false);
        // Answers still on their way are delivered now, not into the next test's windows.
        AppTestSupport.settle();
    }

    /**
     * kq picks the area; the tests use "5", "15" and "12", and the asserted page classes show each
     * leads to a different probability page.
     */
    private void logIn(String kq, boolean withOperate004) {
        user.profile.addProperty("kq", kq);
        if (withOperate004) {
            JsonArray operates = new JsonArray();
            operates.add("004");
            user.profile.add("operate", operates);
            user.profile.addProperty("isvip", "1");
        }
        // A bare activity that only hosts the login and grade-list calls.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One-element arrays let the callbacks set flags the waits read, since captured locals
        // must be effectively final.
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
        // the score, as the home loads it after the login
        boolean[] loaded = new boolean[1];
        // Second wait in the same method: the method returns only after both the login and the
        // grade list have answered.
        UserInstance.getInstance().getGradeListByWork(host, new UserInstance.MsgCaller<List<GradeRankBean>>() {
            @Override
            public void data(List<GradeRankBean> grades) {
                loaded[0] = true;
            }

            @Override
            public void error(String msg, Object obj) {
                // A grade-list error throws with its message rather than leaving the flag unset.
                throw new AssertionError(msg);
            }
        });
        NetTestSupport.idleUntil(() -> loaded[0], 10000);
    }

    /** The home as the home icon opens it (COMPONENT_PROB), past its first-time notice. */
    private ProbMainActivity openHome() {
        // The CC call has no action name, so the component's default entry opens, with no result
        // callback.
        CC.obtainBuilder("COMPONENT_PROB").build().callAsyncCallbackOnMainThread(null);
        AppTestSupport.settle();
        // The notice may not show; it is tapped only when found, so the method works on a first
        // and a later visit.
        if (AppTestSupport.find("我已知晓，开始测试") != null) {
            AppTestSupport.tap("我已知晓，开始测试", null);
        }
        // Fails with the current screen as the message when the home did not open.
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ProbMainActivity);
        return (ProbMainActivity) AppTestSupport.current();
    }

    private static RecyclerView guessLike(Activity home) {
        RecyclerView list = home.findViewById(R.id.rv_guess_like);
        // Waits for items in the adapter and for laid-out children, because callers click
        // getChildAt(0), which is null until layout.
        NetTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 10000);
        return list;
    }

    /**
     * The page started last. The probability pages keep a danmaku running; from here on frames
     * run only when the clock is moved, so that idling ends.
     */
    private static Intent startedIntent() {
        // peek waits without consuming; the get below then takes the intent out of the queue, so a
        // later startedIntent sees only the next start.
        NetTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        // Pausing comes before the page is built, so its running danmaku cannot keep the looper
        // busy for ever.
        ShadowChoreographer.setPaused(true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Moves the clock in small steps (frames and the danmaku's steps run) until the condition
     * holds.
     */
    private static void runUntil(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time, not the shadow clock. Each round moves the main looper
        // 50 ms and sleeps 20 ms so background answers can arrive; with 10000 ms the loop takes at
        // most about 500 rounds.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            // Fails with the timeout in the message once the deadline has passed and the condition
            // still does not hold.
            assertTrue("condition not met within " + timeoutMs + " ms", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theHomeShowsTheScoreTheBatchAndSchoolsToTry() {
        logIn("5", false);
        ProbMainActivity home = openHome();
        assertEquals("600", ((TextView) home.findViewById(R.id.tv_grade_info)).getText().toString());
        // The batch name only has to be non-empty; its text is not checked.
        assertFalse(TextUtils.isEmpty(((TextView) home.findViewById(R.id.tv_batch_name)).getText()));
        // The guess-you-like list shows at most 4 schools.
        assertTrue(guessLike(home).getAdapter().getItemCount() <= 4);
        // With an emptied history the history list stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.rv_search_history).getVisibility());

        // Starting with no school chosen opens nothing.
        home.findViewById(R.id.prob_start).performClick();
        // An always-true condition, so the wait ends at its first check before the
        // started-activity queue is read.
        NetTestSupport.idleUntil(() -> true, 200);
        // Null here means the click queued no activity start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aSchoolFoundByItsNameIsTheOneToTest() {
        logIn("5", false);
        ProbMainActivity home = openHome();
        assertTrue(AppTestSupport.tap("layout_school", null));
        // A second tap on layout_content is needed before the search field can be found.
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("layout_content", null));
        EditText field = (EditText) AppTestSupport.find("et_search");
        field.setText("理工");
        // Sends the search action the keyboard would send, which starts the search for "理工".
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NetTestSupport.idleUntil(() -> AppTestSupport.find("北方理工大学") != null, 10000);
        assertTrue(AppTestSupport.tap("北方理工大学", null));
        // The picked name lands on the home the method opened earlier, read through the kept
        // reference.
        assertEquals(AppTestSupport.screen(), "北方理工大学", ((TextView) home.findViewById(R.id.tv_school)).getText().toString());
    }

    @Test
    public void aSchoolPickedInTheSearchOfTheHomesProbabilityStaysThere() {
        logIn("5", true);
        // Reaches the probability home from the app's main screen instead of by CC, as a user
        // would.
        com.prinetra.university.component_job.JobTestSupport.startApp();
        assertTrue(AppTestSupport.tap("录取概率", null));
        AppTestSupport.settle();
        if (AppTestSupport.find("我已知晓，开始测试") != null) {
            AppTestSupport.tap("我已知晓，开始测试", null);
        }
        assertTrue(AppTestSupport.tap("layout_school", null));
        EditText field = (EditText) AppTestSupport.find("et_search");
        field.setText("理工");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NetTestSupport.idleUntil(() -> AppTestSupport.find("北方理工大学") != null, 10000);
        assertTrue(AppTestSupport.tap("北方理工大学", null));

        // After the pick the home is current again, not the search.
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ProbMainActivity);
        ProbMainActivity home = (ProbMainActivity) AppTestSupport.current();
        assertEquals("北方理工大学", ((TextView) home.findViewById(R.id.tv_school)).getText().toString());
        home.findViewById(R.id.prob_start).performClick();
        // The click only queues an intent; its extras carry the picked school's name.
        Intent intent = startedIntent();
        assertEquals(ProbCommonDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("北方理工大学", intent.getStringExtra("college_name"));
    }

    @Test
    public void aSchoolsProbabilityOpensWithOperate004AndGoesIntoTheHistory() {
        logIn("5", true);
        ProbMainActivity home = openHome();
        RecyclerView list = guessLike(home);
        list.getChildAt(0).findViewById(R.id.layout_item).performClick();

        Intent intent = startedIntent();
        assertEquals(ProbCommonDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started intents without creating activities, so the page is built
        // here from the captured intent.
        ProbCommonDetailActivity detail = Robolectric.buildActivity(ProbCommonDetailActivity.class, intent).setup().get();
        TextView probability = detail.findViewById(R.id.tv_prob);
        // Frames are paused, so runUntil moves the clock until the probability text has a percent
        // sign.
        runUntil(() -> probability.getText().toString().contains("%"), 10000);
        // Opening the page writes a history record whose name matches the intent's college_name
        // extra.
        assertEquals(intent.getStringExtra("college_name"), ProbRecordManager.getInstance().getAll().get(0).getName());
        // The page is finished before the test ends, so it does not stay open into the next test.
        detail.finish();
    }

    @Test
    public void anAreaWithMajorGroupsOpensTheGroupPage() {
        // Area "15" leads to the major-group page instead of the common detail.
        logIn("15", true);
        ProbMainActivity home = openHome();
        guessLike(home).getChildAt(0).findViewById(R.id.layout_item).performClick();

        Intent intent = startedIntent();
        assertEquals(ProbMajorGroupActivity.class.getName(), intent.getComponent().getClassName());
        ProbMajorGroupActivity groups = Robolectric.buildActivity(ProbMajorGroupActivity.class, intent).setup().get();
        TextView name = groups.findViewById(R.id.tv_college_name);
        // The college name appears only after the page's request answers, hence the wait on
        // non-empty text.
        runUntil(() -> name.getText().length() > 0, 10000);
        groups.finish();
    }

    @Test
    public void anAreaOfSingleMajorsOpensTheMajorsPageAndAMajorsDetail() {
        // Area "12" leads to the single-major page.
        logIn("12", true);
        ProbMainActivity home = openHome();
        guessLike(home).getChildAt(0).findViewById(R.id.layout_item).performClick();

        Intent intent = startedIntent();
        assertEquals(ProbSpecialMajorActivity.class.getName(), intent.getComponent().getClassName());
        ProbSpecialMajorActivity majors = Robolectric.buildActivity(ProbSpecialMajorActivity.class, intent).setup().get();
        RecyclerView list = majors.findViewById(R.id.rv_major);
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        // In this area the history record carries the school's cid, matched against the intent's
        // cid extra.
        assertEquals(intent.getStringExtra("cid"), ProbRecordManager.getInstance().getAll().get(0).getCid());
        assertTrue(((TextView) majors.findViewById(R.id.tv_college_name)).getText().length() > 0);

        // a major's own detail
        runUntil(() -> list.getChildCount() > 0, 10000);
        list.getChildAt(0).performClick();
        // A second capture; the queue is already empty from the first, so this returns the major's
        // detail intent.
        Intent detailIntent = startedIntent();
        assertEquals(ProbSpecialMajorDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        ProbSpecialMajorDetailActivity detail = Robolectric.buildActivity(ProbSpecialMajorDetailActivity.class, detailIntent).setup().get();
        TextView plan = detail.findViewById(R.id.tv_plan_num);
        runUntil(() -> plan.getText().length() > 0, 10000);
        // its requests have all landed (no loading dialog left) before the pages close
        runUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), 10000);
        detail.finish();
        // Both built pages are finished, innermost first.
        majors.finish();
    }

    @Test
    public void withoutOperate004NoProbabilityPageOpens() {
        logIn("5", false);
        ProbMainActivity home = openHome();
        guessLike(home).getChildAt(0).findViewById(R.id.layout_item).performClick();
        // Without operate "004" the click shows a MatchVipDialog instead of starting a page.
        NetTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MatchVipDialog, 5000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The probability call itself shows the VIP offer; opening it meets the operate rule,
        // which leads to the payment, not to the page.
        Univ univ = new Univ("10001", "北方理工大学", "0");
        Bundle bundle = new Bundle();
        bundle.putSerializable("MAJOR_TYPE", KqType.MajorType.COMMON);
        bundle.putSerializable("univ", univ);
        bundle.putString("batch", "本科批");
        // home is passed as the context the component starts its pages from.
        CC.obtainBuilder("COMPONENT_PROB").setActionName("COMPONENT_PROB_ACTION_MAJOR_DETAIL").setContext(home)
                .addParam("KEY_DATA", bundle).build().callAsyncCallbackOnMainThread(null);
        // Waits for a showing dialog that has the open button, not just any dialog.
        NetTestSupport.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_start_open) != null;
        }, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_open).performClick();
        // Lets the click's work run before the started intents are read.
        NetTestSupport.idleUntil(() -> true, 1000);
        Intent started;
        // Drains every queued start; none may be one of the probability activities, whose class
        // names begin with the Prob prefix.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotNull(started.getComponent());
            assertFalse(started.getComponent().getClassName().startsWith("com.prinetra.university.component_prob.ui.activity.Prob"));
        }
        // No probability page ran, so no history record was written.
        assertTrue(ProbRecordManager.getInstance().getAll().isEmpty());
    }

    /**
     * The screens that earlier tests left open are not this test's (AppTestSupport keeps them),
     * nor do they hear the event bus any more, as in a new process.
     */
    static void forgetEarlierScreens() {
        // Unlike the other copies, it also unregisters each kept screen's activity from the
        // EventBus before clearing the list. Each list entry is asked for its activity through a
        // private activity() method read by reflection.
        try {
            java.lang.reflect.Field stack = AppTestSupport.class.getDeclaredField("STACK");
            stack.setAccessible(true);
            for (Object screen : (java.util.List<?>) stack.get(null)) {
                java.lang.reflect.Method activity = screen.getClass().getDeclaredMethod("activity");
                activity.setAccessible(true);
                org.greenrobot.eventbus.EventBus.getDefault().unregister(activity.invoke(screen));
            }
            ((java.util.List<?>) stack.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed field or method surfaces here as an AssertionError in setUp.
            throw new AssertionError(e);
        }
    }
}
