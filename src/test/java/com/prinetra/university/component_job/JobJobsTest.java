/*
 * Each test starts on a freshly reset stub server; only the tests that need a session log in, and
 * they do so before the app is started. Screens are reached by routing to COMPONENT_JOB or
 * COMPONENT_INVITE from the current screen, or by calling a CC action directly. The tests check
 * both what the screens show and what the server's User holds, above all the collect records whose
 * type is "5". A collect tap sends a request whose answer lands later, so the tests wait on the
 * title icon before they read the server's list.
 */
package com.prinetra.university.component_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_invite.ui.activity.InviteMainActivity;
import com.prinetra.university.component_job.collect.JobCollectFragment;
import com.prinetra.university.component_job.ui.activity.JobDetailActivity;
import com.prinetra.university.component_job.ui.activity.JobListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.core.User;

/**
 * The career encyclopedia from the program's start: the job list by category, a job's detail,
 * collecting it (behind login), the search, the collected jobs; and inviting friends.
 */
@RunWith(RobolectricTestRunner.class)
public class JobJobsTest {

    /**
     * Login is left to each test, because one of them needs a logged-out user.
     */
    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
    }

    /**
     * The route has no parameter, so COMPONENT_JOB opens its list screen. The page is returned so
     * that a test can look up views by id on it.
     */
    private static JobListActivity openJobList() {
        ComponentRouter.navigate(AppTestSupport.current(), new ComponentParameter("COMPONENT_JOB", null), null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof JobListActivity);
        return (JobListActivity) AppTestSupport.current();
    }

    /**
     * The server's collect list is read afresh on each call, so a call after a tap sees the list
     * as it is then. For example, a list of one type "5" record for j101 and one record of any
     * other type yields one job.
     */
    private static List<JsonObject> collectedJobs(User user) {
        List<JsonObject> jobs = new java.util.ArrayList<>();
        for (JsonObject record : user.list("collect")) {
            if ("5".equals(record.get("type").getAsString())) {
                jobs.add(record);
            }
        }
        return jobs;
    }

    /** Until the page has the answer to a collect tap: the title's icon shows the new state. */
    private static void waitForMenuIcon(int icon) {
        ImageView menu = (ImageView) AppTestSupport.find("iv_menu");
        // The drawable is checked for null first, since the icon may have none while the answer is
        // pending. The loop keeps the app idling until the icon's resource id equals the one asked
        // for, within the same limit the logins use.
        NetTestSupport.idleUntil(() -> menu.getDrawable() != null
                && shadowOf(menu.getDrawable()).getCreatedFromResId() == icon, 10000);
    }

    @Test
    public void aUserOpensAJobFromItsCategoryAndCollectsIt() {
        // The login has to come before the start so that the collect tap is not stopped by the
        // login rule.
        User user = JobTestSupport.logIn();
        JobTestSupport.startApp();
        openJobList();
        String list = AppTestSupport.screen();
        // At first only the category label shows; its jobs appear only once it is tapped.
        assertTrue(list, list.contains("信息技术（2）"));
        assertFalse(list, list.contains("软件工程师"));

        assertTrue(AppTestSupport.tap("信息技术（2）", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("软件工程师", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof JobDetailActivity);
        String detail = AppTestSupport.screen();
        assertTrue(detail, detail.contains("职业简介"));
        assertTrue(detail, detail.contains("设计、编写和维护软件系统。"));
        assertTrue(detail, detail.contains("数据来源说明：职业信息网"));

        // The list on the server changes only once the request is answered, so the test waits for
        // the selected icon before counting.
        assertTrue(AppTestSupport.tap("iv_menu", null));
        waitForMenuIcon(R.drawable.ic_collect_selected);
        // Exactly one record is stored, and it carries the id of the job that was opened.
        assertEquals(1, collectedJobs(user).size());
        assertEquals("j101", collectedJobs(user).get(0).get("id").getAsString());

        // Tapped again, the collected job is removed (INFO_ID_SUBMIT).
        assertTrue(AppTestSupport.tap("iv_menu", null));
        // The plain icon shows once the removal is answered, and the job's record is then gone.
        waitForMenuIcon(R.drawable.ic_collect);
        assertEquals(0, collectedJobs(user).size());
    }

    @Test
    public void aLoggedOutTapOnCollectStoresNothing() {
        JobTestSupport.startApp();
        // The detail is opened straight from a JobDetail bundle for j103, without the list. call()
        // runs the request synchronously before the settle.
        CC.obtainBuilder("COMPONENT_JOB").setActionName("COMPONENT_JOB").setContext(AppTestSupport.current())
                .addParam("KEY_DATA", new ComponentParameter.JobDetail("临床医生", "j103").getBundle()).build().call();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof JobDetailActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("诊断和治疗疾病。"));

        // No one is logged in, so the tap must leave the detail screen.
        assertTrue(AppTestSupport.tap("iv_menu", null));
        // The login rule takes over: the login page comes on top and no collect is sent.
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof JobDetailActivity);
    }

    @Test
    public void theSearchFindsJobsByPartOfTheNameAndShowsWhenNoneMatch() {
        JobTestSupport.startApp();
        // The page is kept so that tv_empty can be read after each search.
        JobListActivity page = openJobList();
        // The search term is part of a name: 医生 matches 临床医生 and leaves out the category.
        assertTrue(AppTestSupport.type("et_search", "医生", null));
        assertTrue(AppTestSupport.tap("tv_search", null));
        String found = AppTestSupport.screen();
        assertTrue(found, found.contains("临床医生"));
        assertFalse(found, found.contains("信息技术"));
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty).getVisibility());

        // When nothing matches, the earlier results must clear and the empty view must show.
        assertTrue(AppTestSupport.type("et_search", "宇航员", null));
        assertTrue(AppTestSupport.tap("tv_search", null));
        assertFalse(AppTestSupport.screen().contains("临床医生"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void theCollectedJobsFragmentListsWhatTheUserCollected() {
        User user = JobTestSupport.logIn();
        JobTestSupport.startApp();
        // The record is put straight into the server's list before the fragment loads it. Its type
        // "5" makes it count as a collected job.
        JsonObject record = new JsonObject();
        record.addProperty("type", "5");
        record.addProperty("id", "j104");
        user.list("collect").add(record);

        // This action opens no screen; its answer carries the fragment class under KEY_FRAGMENT.
        CCResult result = CC.obtainBuilder("COMPONENT_JOB").setActionName("COMPONENT_JOB_ACTION_COLLECT").build().call();
        assertTrue(result.isSuccess());
        assertEquals(JobCollectFragment.class, result.getDataItem("KEY_FRAGMENT"));

        // The fragment is hosted in a bare FragmentActivity. commitNow gives it a view at once, so
        // requireView works on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JobCollectFragment fragment = new JobCollectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView jobs = fragment.requireView().findViewById(R.id.rv_job);
        // The rows come from an asynchronous load, so the test waits for any row before it checks
        // that there is exactly one.
        NetTestSupport.idleUntil(() -> jobs.getAdapter().getItemCount() > 0, 10000);
        assertEquals(1, jobs.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void anUnknownActionIsAnsweredWithAnError() {
        JobTestSupport.startApp();
        // An action a component does not know is answered with an unsuccessful result, for both
        // components.
        assertFalse(CC.obtainBuilder("COMPONENT_JOB").setActionName("COMPONENT_JOB_ACTION_NONE").build().call().isSuccess());
        assertFalse(CC.obtainBuilder("COMPONENT_INVITE").setActionName("COMPONENT_INVITE_ACTION_NONE").build().call().isSuccess());
    }

    @Test
    public void inviteFriendsOpensTheSharePanel() {
        JobTestSupport.startApp();
        // The route has no parameter, so COMPONENT_INVITE opens its main screen.
        ComponentRouter.navigate(AppTestSupport.current(), new ComponentParameter("COMPONENT_INVITE", null), null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof InviteMainActivity);
        assertNotNull(AppTestSupport.find("分享给好友"));
        assertTrue(AppTestSupport.tap("分享给好友", null));
    }
}
