/*
 * Checks the two grade chooser fragments against the stub server that NetTestSupport restarts and
 * resets before each test. Logged-in tests create an account, seed one grade record of 600 on the
 * server, log in by phone and password, and wait for the callback before embedding a chooser. Each
 * fragment is built by reflection with its arguments and added to a bare host with commitNow. Text
 * fields are then polled with idleUntil until the server answer reaches the view. The tests cover
 * the shown province and score, the logged-out prompts, the compact summary of the second chooser
 * and its spring mode.
 */
package com.prinetra.university.common_work.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment2;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.core.User;

/**
 * The province and score choosers that the home, form, match and prob screens embed: they show
 * the user's province and score from the server, and lead to the page where the score is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class GradeChooserTest {
    /**
     * Bare activity whose content view hosts each chooser; it is rebuilt before every test.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // Resets the server and user first, so no login or grade carries over from another test.
        NetTestSupport.startServerAndResetUser();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Creates an account with a new phone, seeds its grade list and logs in through the request
     * manager, returning only after onSuccess has run.
     */
    private void logIn() {
        User user = NetTestSupport.account(NetTestSupport.newPhone(), "secret1");
        // the score the user entered (SCORE_SUBMIT stores it so)
        JsonObject grade = new JsonObject();
        grade.addProperty("id", "1");
        grade.addProperty("grade", "600");
        // The record goes into the account's grade list on the stub server, and the chooser later
        // loads 600 from it as the score.
        user.list("grade").add(grade);
        // A one-element array lets the anonymous callback set a flag that the waiting lambda can
        // read.
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, user.getPhone(), "secret1", true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                // A failed login becomes an assertion error, so the test does not carry on logged
                // out.
                throw new AssertionError(e);
            }
        });
        // Idles the looper until the callback has set the flag, for at most 10000 ms.
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    private Fragment embed(Fragment chooser) {
        // commitNow adds the fragment synchronously, so getView is non-null as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chooser).commitNow();
        return chooser;
    }

    private static String text(Fragment chooser, int id) {
        // Casts the found view to TextView; a missing id or a view of another type throws.
        return ((TextView) chooser.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theChooserShowsProvinceAndScoreAndOpensTheScorePage() {
        logIn();
        Fragment chooser = embed(instance(GradeChooserFragment.class,
                GradeChooserFragment.createArguments(Constants.OriginType.ORIGIN_MATCH)));
        // Waits until the seeded score shows; the province and subject checks below rely on that
        // load having finished.
        NetTestSupport.idleUntil(() -> "600".equals(text(chooser, R.id.tv_grade_info)), 10000);

        assertEquals("江苏省", text(chooser, R.id.tv_kq_text));
        assertEquals(View.VISIBLE, chooser.getView().findViewById(R.id.tv_subject).getVisibility());

        // A click on the grade area should open the score page, and that intent is read from the
        // application's shadow rather than the host's.
        chooser.getView().findViewById(R.id.layout_inner_grade).performClick();
        // The condition already holds, so this only gives the work posted by the click a chance to
        // run before the intent is read.
        NetTestSupport.idleUntil(() -> true, 1000);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserEditGradeActivity.class.getName(), page.getComponent().getClassName());
        // The source entry extra is expected to match the ORIGIN_MATCH origin passed in
        // createArguments.
        assertEquals("智能匹配大学-成绩管理", page.getStringExtra("source_entry"));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInAndEnterAScore() {
        Fragment chooser = embed(instance(GradeChooserFragment.class,
                GradeChooserFragment.createArguments(Constants.OriginType.ORIGIN_PRO)));

        // Without a login, the chooser shows its logged-out prompts in the province and score
        // fields and hides the subject line.
        assertEquals("登录后查看", text(chooser, R.id.tv_kq_text));
        assertEquals("请录入你的高考成绩", text(chooser, R.id.tv_grade_info));
        assertEquals(View.GONE, chooser.getView().findViewById(R.id.tv_subject).getVisibility());
    }

    @Test
    public void theSecondChooserSumsUpScoreAndSubjectWithoutTheProvince() {
        logIn();
        // Waits for any summary text, then expects it to begin with the seeded 600 followed by a
        // space.
        Fragment chooser = embed(instance(GradeChooserFragment2.class, GradeChooserFragment2.newArgs(true, false)));
        NetTestSupport.idleUntil(() -> !text(chooser, R.id.tv_grade_summary).isEmpty(), 10000);

        // The summary itself is the failure message, so a mismatch shows the full text.
        assertTrue(text(chooser, R.id.tv_grade_summary), text(chooser, R.id.tv_grade_summary).startsWith("600 "));
        assertEquals(View.VISIBLE, chooser.getView().findViewById(R.id.tv_grade_summary).getVisibility());
        // In this mode the second chooser hides the grade info and edit rows and shows only the
        // summary line.
        assertEquals(View.GONE, chooser.getView().findViewById(R.id.layout_grade_info).getVisibility());
        assertEquals(View.GONE, chooser.getView().findViewById(R.id.layout_edit).getVisibility());
    }

    @Test
    public void aScoreChangeKeepsTheSpringChooserAsItIs() {
        logIn();
        // a chooser outside spring mode loads the score, so a refresh shows it at once
        Fragment plain = embed(instance(GradeChooserFragment2.class, GradeChooserFragment2.newArgs(true, false)));
        // Waiting for the plain chooser's summary makes sure the score has loaded before the
        // spring chooser is added.
        NetTestSupport.idleUntil(() -> !text(plain, R.id.tv_grade_summary).isEmpty(), 10000);
        // putSpringArg adds the spring flag to the same kind of arguments the plain chooser got.
        Fragment spring = embed(instance(GradeChooserFragment2.class,
                GradeChooserFragment2.putSpringArg(GradeChooserFragment2.newArgs(true, false), true)));

        // Posts a GradeEvent on the default bus, as a score change would, so that both choosers
        // can refresh.
        EventBus.getDefault().post(new GradeEvent());
        NetTestSupport.idleUntil(() -> true, 1000);

        // Even after the event, the spring chooser keeps its summary and add-grade views hidden.
        assertEquals(View.GONE, spring.getView().findViewById(R.id.tv_grade_summary).getVisibility());
        assertEquals(View.GONE, spring.getView().findViewById(R.id.tv_add_grade).getVisibility());
    }

    /**
     * Builds the fragment through its no-argument constructor and attaches the bundle before it is
     * added; any reflection failure becomes an assertion error.
     */
    private static <T extends Fragment> T instance(Class<T> cls, android.os.Bundle args) {
        try {
            T fragment = cls.getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
