/*
 * Each test starts on a reset stub server with a logged-in user and the app started. It then opens
 * the classroom home, naming a category tab or leaving the name empty, and counts the rows of the
 * list in the tab shown. Tab 1 is the personal center. Its list holds only the courses seeded into
 * the user's live_paid list on the server, so an empty live_paid list leaves it empty.
 */
package com.prinetra.university.component_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_live.ui.activity.LiveHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * The online classroom's home from the home icons (LiveCourseParameter): the courses of the
 * chosen category, and the personal center with the courses the user paid for.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHomeTest {
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        user = JobTestSupport.logIn();
        JobTestSupport.startApp();
    }

    /**
     * The tab name picks the category shown first; an empty name opens the home's first tab.
     */
    private static LiveHomeActivity open(String tab) {
        ComponentRouter.navigate(AppTestSupport.current(), new ComponentParameter.LiveCourseParameter("首页", tab), null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LiveHomeActivity);
        return (LiveHomeActivity) AppTestSupport.current();
    }

    /** The list of the tab shown. */
    private static View shownPage(LiveHomeActivity page) {
        // Tabs are fragments kept in the manager, and hidden ones stay attached. So the first
        // fragment that is not hidden and has a recycler_view is the list on screen; with none,
        // the test fails.
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden() && fragment.getView() != null && fragment.getView().findViewById(R.id.recycler_view) != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab is shown");
    }

    private static int rows(LiveHomeActivity page) {
        // The adapter's count is read rather than the laid-out children, so rows that are off
        // screen still count.
        RecyclerView list = shownPage(page).findViewById(R.id.recycler_view);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void theSubjectGuideTabListsItsCourses() {
        // The 选科指导 tab holds only one course, 新高考选科指导, and not 强基计划讲座.
        LiveHomeActivity page = open("选科指导");
        assertEquals(1, rows(page));
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("新高考选科指导"));
        assertFalse(AppTestSupport.screen(), AppTestSupport.screen().contains("强基计划讲座"));
    }

    @Test
    public void thePersonalCenterListsThePaidCoursesOnly() {
        // L300 is seeded before the home opens, so the personal center loads it. The first tab
        // still lists 3 courses, while the personal center lists only the one paid course, marked
        // 已开通.
        JsonObject paid = new JsonObject();
        paid.addProperty("classroom_guid", "L300");
        user.list("live_paid").add(paid);
        LiveHomeActivity page = open("");
        assertEquals(3, rows(page));
        page.setCurrentTab(1);
        AppTestSupport.settle();
        assertEquals(1, rows(page));
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("已开通"));
    }

    @Test
    public void aUserWhoPaidNothingHasAnEmptyPersonalCenter() {
        // With nothing in live_paid, the personal center has no rows and shows its empty view.
        LiveHomeActivity page = open("");
        page.setCurrentTab(1);
        AppTestSupport.settle();
        assertEquals(0, rows(page));
        assertEquals(View.VISIBLE, shownPage(page).findViewById(R.id.tv_empty).getVisibility());
    }
}
