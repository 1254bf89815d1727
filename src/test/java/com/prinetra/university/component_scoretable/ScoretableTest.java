/*
 * Robolectric tests that log a user in with a stored grade, start the app, route to the
 * score-segment table through ComponentRouter and then read the table's views. open() is the
 * shared path. It adds a grade entry to the stub user before the app starts, navigates, settles
 * and returns the table activity, so each test only checks what is shown. Text checks go through
 * AppTestSupport.screen(), whose dump tags views by id name, as in "700 [tv_score]".
 */
package com.prinetra.university.component_scoretable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_scoretable.mvp.fragment.ScoreListFragment;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * The score-segment table (一分一段) from the program's start: the user's province's table of the
 * latest year, with the user's score placed in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoretableTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from a fresh stub server and user that
        // open() then edits.
        NetTestSupport.startServerAndResetUser();
    }

    /** A user whose entered score (SCORE_SUBMIT stores it so) the home loads at the start. */
    private static ScoretableMainActivity open(String score, boolean spring) {
        User user = JobTestSupport.logIn();
        // The grade entry is added to the stub user before startApp, so the home's start-up load
        // already sees this score.
        JsonObject grade = new JsonObject();
        grade.addProperty("id", "1");
        grade.addProperty("grade", score);
        user.list("grade").add(grade);
        JobTestSupport.startApp();
        // The spring flag picks the spring table, which
        // theSpringTableIsDrawnThroughTheSpringBatchLines opens with true.
        ComponentRouter.navigateWithContext(AppTestSupport.current(), new ComponentParameter.ScoreSegmentParameter("首页").setSpring(spring));
        AppTestSupport.settle();
        // Passing the screen dump as the message makes a failed check print what is actually on
        // top.
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ScoretableMainActivity);
        return (ScoretableMainActivity) AppTestSupport.current();
    }

    private static String text(ScoretableMainActivity page, int id) {
        // The id must name a TextView on the page: a missing id gives a NullPointerException and
        // another view type gives a ClassCastException.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theUsersScoreIsPlacedInTheTableOfTheLatestYear() {
        ScoretableMainActivity page = open("655", false);
        String screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("本科批"));
        assertTrue(screen, screen.contains("一分一段表"));
        // With score 655, the stub's latest-year table yields exactly these strings for the count
        // at that score and for the rank span.
        assertEquals("201人", text(page, R.id.tv_same_score_count));
        assertEquals("349 ~ 549", text(page, R.id.tv_rank_range));
        assertTrue(screen, screen.contains("物理类"));
        assertTrue(screen, screen.contains("历史类"));
        // the rows lie below the user's place, in the space the pinned tabs leave
        assertTrue(screen, screen.contains("700 [tv_score]"));
        // Counts the ScoreListFragment instances among the activity's fragments. There must be
        // two, matching the two tabs checked above, and each must list 11 rows.
        int tables = 0;
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScoreListFragment) {
                RecyclerView rows = fragment.requireView().findViewById(R.id.recycler_view);
                assertEquals(11, rows.getAdapter().getItemCount());
                tables++;
            }
        }
        assertEquals(2, tables);
    }

    @Test
    public void anotherYearShowsItsOwnRows() {
        open("655", false);
        // Opens the year spinner by its id name, then picks the 2023 entry by its shown text.
        assertTrue(AppTestSupport.tap("spinner_year", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("2023年", null));
        String screen = AppTestSupport.screen();
        // 2023's table starts at 690, 2024's at 700
        assertTrue(screen, screen.contains("690 [tv_score]") && !screen.contains("700 [tv_score]"));
    }

    @Test
    public void aScoreAboveTheTableRanksFirst() {
        ScoretableMainActivity page = open("720", false);
        // Score 720 lies above the table's top row of 700, so the rank shows the single value "1"
        // instead of a range.
        assertEquals("1", text(page, R.id.tv_rank_range));
    }

    @Test
    public void theSpringTableIsDrawnThroughTheSpringBatchLines() {
        // An empty score: the spring table is opened without a grade of the user's.
        open("", true);
        String screen = AppTestSupport.screen();
        // 2024: 本科批 536 at 9400 places, 专科批 360 at 57400, all 126000 at 0
        assertTrue(screen, screen.contains("570 [tv_score]"));
        assertTrue(screen, screen.contains("400 [tv_total]"));
    }
}
