/*
 * Logs in, starts the program and calls jumpToSubject on MainActivity to show the career-planning
 * tab. Each test then exercises one of the tab's entries by tapping shown texts or view id names.
 * awaitText polls for texts that arrive from the stub server, and assertions compare the screen
 * dump, toasts and activity types with the expected results.
 */
package com.prinetra.university.component_career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_career.subject.activity.CareerStatisticsByMajorActivity;
import com.prinetra.university.component_career.subject.activity.CareerStatisticsByTypeActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByDataActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajor2Activity;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_search.activity.SearchOneTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The subject tools of the career-planning tab, from the program's start: the tab as the main
 * screen shows it (jumpToSubject, which the 生涯规划 tab runs), then its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerSubjectJobsTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
    }

    /**
     * Every test starts from this state; settle lets the tab switch finish before the first tap.
     */
    private static void openCareerTab() {
        JobTestSupport.logIn();
        MainActivity main = JobTestSupport.startApp();
        main.jumpToSubject();
        AppTestSupport.settle();
    }

    /**
     * The argument may be a shown text or a view id name such as "iv_menu"; the screen dump goes
     * into the failure message.
     */
    private static void tap(String textOrId) {
        assertTrue(textOrId + " on\n" + AppTestSupport.screen(), AppTestSupport.tap(textOrId, null));
    }

    /**
     * Polls with a limit of 10000 for a text that loads over the network, settles, and then
     * asserts, so a timeout reports the screen.
     */
    private static void awaitText(String text) {
        NetTestSupport.idleUntil(() -> AppTestSupport.find(text) != null, 10000);
        AppTestSupport.settle();
        assertNotNull(text + " on\n" + AppTestSupport.screen(), AppTestSupport.find(text));
    }

    @Test
    public void threeChosenSubjectsShowTheirPlanAndTheMajorsTheyOpen() {
        openCareerTab();
        tap("智能选科");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof CareerSubjectActivity);
        tap("物理");
        tap("化学");
        tap("生物");
        // A fourth subject is refused with the toast below, and the selection line still lists
        // only the first three.
        tap("政治");
        assertEquals("最多选择三门科目", AppTestSupport.latestToast());
        assertNotNull(AppTestSupport.find("已选：物理 化学 生物"));

        tap("选科方案");
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("物理+化学+生物（我的选科）"));

        // The majors listed depend on the three chosen subjects: two majors whose bracketed
        // requirements name a subject outside 物理 化学 生物 are absent.
        tap("选科专业");
        awaitText("临床医学（物理+化学）");
        assertNotNull(AppTestSupport.find("会计学（不限）"));
        assertNull(AppTestSupport.find("教育学（历史）"));
        assertNull(AppTestSupport.find("通信工程（物理+技术）"));
    }

    @Test
    public void subjectDataPicksACombinationAndOpensTheStatistics() {
        openCareerTab();
        tap("各类型院校专业统计");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof CareerStatisticsByTypeActivity);
        // Goes back to the career tab before opening the next entry.
        AppTestSupport.back(null);

        tap("数读选科");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof CareerSubjectByDataActivity);
        tap("展开更多");
        assertNotNull(AppTestSupport.find("收回"));
        // Confirming the combination picker as it opens puts "物化生" into tv_combine.
        tap("选择组合");
        tap("确定");
        TextView combine = AppTestSupport.current().findViewById(R.id.tv_combine);
        assertEquals("物化生", combine.getText().toString());
        tap("访问统计");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof CareerStatisticsByMajorActivity);
    }

    @Test
    public void aMajorOfTheCatalogueOpensAndTheSearchFindsMajors() {
        openCareerTab();
        tap("专业查选科");
        CareerSubjectByMajor2Activity page = (CareerSubjectByMajor2Activity) AppTestSupport.current();
        awaitText("工学");
        ExpandableListView list = page.findViewById(R.id.expandable_list_view);
        View group = AppTestSupport.find("工学");
        // Expands the 工学 group through the list's performItemClick at its position; settle lets
        // the child rows appear before 计算机类 is looked up.
        list.performItemClick(group, list.getPositionForView(group), 0);
        AppTestSupport.settle();
        assertNotNull(AppTestSupport.find("计算机类"));
        tap("软件工程");
        // Tapping a major leaves the catalogue for a detail screen, which then loads the major's
        // name.
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof CareerSubjectByMajor2Activity);
        awaitText("软件工程");
        AppTestSupport.back(null);

        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof CareerSubjectByMajor2Activity);
        // Taps by view id and opens the one-type search screen.
        tap("iv_menu");
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SearchOneTypeActivity);
        EditText field = (EditText) AppTestSupport.find("et_search");
        field.setText("工程");
        // Fires the keyboard's search action on the field; the results come from the stub server,
        // so the test waits for them.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText("通信工程");
        assertNotNull(AppTestSupport.find("软件工程"));
        // The search for 工程 lists only majors whose names contain it.
        assertNull(AppTestSupport.find("临床医学"));
    }
}
