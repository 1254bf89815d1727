/*
 * Starts the whole program as a logged-in user and taps the consent prompt if it appears. It then
 * triggers home module "19" on MainActivity and checks that ArtHomeActivity is on top before each
 * test. Tests move by tapping shown texts; on() asserts which activity is current, and shows()
 * searches the text dump that AppTestSupport.screen() returns.
 */
package com.prinetra.university.component_art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_art.ui.activity.ArtCollegeActivity;
import com.prinetra.university.component_art.ui.activity.ArtHomeActivity;
import com.prinetra.university.component_art.ui.activity.ArtPlanActivity;
import com.prinetra.university.component_hp.i.HomeIconHelper;
import com.prinetra.university.component_job.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The art exam from the home tab's icon 19 (艺考): its categories and their batches, a batch's
 * plans (colleges and majors), a college's enrolment categories and that college's plans.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtHomeTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        // 艺考 is behind the login and the province: a user of a province (11).
        JobTestSupport.logIn();
        AppTestSupport.launch();
        // The consent prompt does not show on every start, so it is tapped only when its "同意" text
        // is found.
        if (AppTestSupport.find("同意") != null) {
            AppTestSupport.tap("同意", null);
        }
        Activity main = on(MainActivity.class);
        // Opens the module directly through the helper instead of tapping the icon.
        HomeIconHelper.INSTANCE.handleModuleClick("19", main);
        AppTestSupport.settle();
        on(ArtHomeActivity.class);
    }

    /**
     * Asserts that the top activity has the expected type, putting the screen dump in the failure
     * message, and returns it cast so tests can query its views.
     */
    private static <T extends Activity> T on(Class<T> type) {
        Activity top = AppTestSupport.current();
        assertTrue("expected " + type.getSimpleName() + "\n" + AppTestSupport.screen(), type.isInstance(top));
        return type.cast(top);
    }

    private static void tap(String text) {
        assertTrue(text + " is not shown\n" + AppTestSupport.screen(), AppTestSupport.tap(text, null));
    }

    /**
     * A plain substring check, so a text that is part of a longer text also counts as shown.
     */
    private static boolean shows(String text) {
        return AppTestSupport.screen().contains(text);
    }

    @Test
    public void aCategorysBatchOpensItsPlansAndACollegeItsEnrolmentCategories() {
        // Before a category is chosen, no "专科批" text is on screen.
        assertNull(AppTestSupport.find("专科批"));
        tap("美术与设计类");
        tap("本科批");
        on(ArtPlanActivity.class);
        String screen = AppTestSupport.screen();
        // The plan screen is checked both ways: the expected colleges and majors must be present
        // and one college must be absent.
        assertTrue(screen, shows("本科批 • 省统考") && shows("中央美术学院") && shows("视觉传达设计") && shows("中国美术学院"));
        assertFalse(screen, shows("北京艺术职业学院"));

        tap("招生类别 ›");
        ArtCollegeActivity college = on(ArtCollegeActivity.class);
        screen = AppTestSupport.screen();
        // The number in "共2组招生类别" must agree with the adapter's item count below.
        assertTrue(screen, shows("共2组招生类别") && shows("美术与设计类 • 本科批") && shows("2024"));
        RecyclerView categories = college.findViewById(R.id.recyclerView_enrollment_category);
        assertEquals(2, categories.getAdapter().getItemCount());

        // From the college screen, 招生计划 opens plans for that college only, so the other college of
        // the batch list no longer shows.
        tap("招生计划");
        on(ArtPlanActivity.class);
        screen = AppTestSupport.screen();
        assertTrue(screen, shows("中央美术学院") && shows("绘画"));
        assertFalse(screen, shows("中国美术学院"));
    }

    @Test
    public void aBatchWithoutPlansShowsTheEmptyTip() {
        tap("舞蹈类");
        tap("本科批");
        ArtPlanActivity plan = on(ArtPlanActivity.class);
        // A batch with no plans makes tv_empty visible.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.tv_empty).getVisibility());
    }
}
