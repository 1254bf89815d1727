/*
 * Robolectric tests for the spring-exam screens. Each test starts from SpringHomeActivity, which
 * the @Before method opens by logging in a Guangdong user and invoking module 29 on
 * HomeIconHelper. Tests tap views by id name or text and read results through two view-tree
 * walkers. texts() gathers the visible TextViews with a given id name across all windows. rows()
 * finds the first shown recycler_view and returns its adapter's count. Waits use
 * NetTestSupport.idleUntil wherever a screen loads data from the stub server.
 */
package com.prinetra.university.component_spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_hp.i.HomeIconHelper;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_search.activity.SearchMultiTypeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringUnivListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The spring exam from its home icon (春季高考, module 29: HomeIconHelper and SpringExamAction to
 * COMPONENT_SPRING_ACTION_HOME): its home, its college library, its search and a college's 招生计划,
 * over the server's data/spring.json.
 */
@RunWith(RobolectricTestRunner.class)
public class SpringJobsTest {

    @Before
    public void openSpringHome() {
        NetTestSupport.startServerAndResetUser();
        // 春季高考 is behind the login, the province and Guangdong: a user of Guangdong (15).
        JobTestSupport.logIn("15");
        AppTestSupport.launch();
        // The agreement prompt may or may not appear at launch, so it is accepted only when shown.
        if (AppTestSupport.find("同意") != null) {
            assertTrue(AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        // Calls the module click handler directly instead of tapping the home icon.
        HomeIconHelper.INSTANCE.handleModuleClick("29", AppTestSupport.current());
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SpringHomeActivity);
    }

    @Test
    public void theHomeShowsTheHotCollegesAndTheNewsWithoutAScoreRow() {
        // The hot colleges in the order the home lists them, taken from the stub server's spring
        // data.
        assertEquals(Arrays.asList("中原职业技术学院", "滨海职业学院", "北方理工大学"), texts("tv_college_name"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("春季高考报名时间公布"));
        // A user with no score of his own: the score row is hidden.
        assertTrue(texts("tv_grade").isEmpty());
    }

    @Test
    public void theCollegeLibraryListsEverySpringCollege() {
        assertTrue(AppTestSupport.tap("tv_univ_library", null));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SpringUnivListActivity);
        // Every college of the spring exam on the first page, the first rows in view.
        assertEquals(6, rows());
        // The first row of the library list must be the first college of the spring data.
        assertEquals("中原职业技术学院", texts("tv_name").get(0));
    }

    @Test
    public void theSearchFindsTheSpringCollegesOfAKeyword() {
        assertTrue(AppTestSupport.tap("et_search", null));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SearchMultiTypeActivity);
        assertEquals(Arrays.asList("院校", "专业", "资讯"), texts("tv_tab_title"));
        // The hot fragment of the colleges' tab.
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("热门院校"));

        assertTrue(AppTestSupport.tap("layout_content", null));
        EditText field = (EditText) AppTestSupport.find("et_search");
        field.setText("职业");
        // Submits the query as a keyboard's search key would, through onEditorAction with
        // IME_ACTION_SEARCH.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results load from the server, so the test waits for the first tv_name rows and then
        // settles the UI.
        NetTestSupport.idleUntil(() -> !texts("tv_name").isEmpty(), 10000);
        AppTestSupport.settle();
        // The two colleges whose name holds the keyword, in the colleges' tab.
        assertEquals(2, rows());
        assertEquals("中原职业技术学院", texts("tv_name").get(0));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void thePlanOfASpringCollegeListsTheGroupsOfEachOfItsSubjectTypes() {
        assertTrue(AppTestSupport.tap("tv_enroll_plan", null));
        assertTrue(AppTestSupport.tap("tv_search", null));
        assertTrue(AppTestSupport.type("et_search", "职业", null));
        assertTrue(AppTestSupport.enter("et_search", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("滨海职业学院", null));
        NetTestSupport.idleUntil(() -> !texts("tv_score_rank").isEmpty(), 10000);
        // 财会 first: its 补录 group, then its 招录 groups, each with its lowest score / rank
        assertEquals(Arrays.asList("103", "101", "102"), texts("tv_code"));
        assertEquals(Arrays.asList("372/54130", "428/38860", "405/45130"), texts("tv_score_rank"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("大数据与会计"));

        assertTrue(AppTestSupport.tap("spinner_subject_type", null));
        assertTrue(AppTestSupport.tap("旅游服务", null));
        // Switching the subject type reloads the plan. The wait ends when code 201 is the only one
        // listed.
        NetTestSupport.idleUntil(() -> texts("tv_code").equals(Arrays.asList("201")), 10000);
        assertEquals(Arrays.asList("416/42130"), texts("tv_score_rank"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("酒店管理与数字化运营"));

        // a year with no spring plan keeps the remark
        assertTrue(AppTestSupport.tap("spinner_year", null));
        assertTrue(AppTestSupport.tap("2024年", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find("暂无春季高考招生计划") != null, 10000);
    }

    @Test
    public void aSpringCollegeAndItsFullIntroductionShowTheSpringExamsIntroduction() {
        // A college page opened with IS_SPRING set in its bundle, so it shows the spring variant
        // of the introduction.
        ComponentParameter college = new ComponentParameter.CollegeParameter("10005");
        college.bundle.putBoolean("IS_SPRING", true);
        ComponentRouter.navigate(college);
        AppTestSupport.settle();
        NetTestSupport.idleUntil(() -> !texts("tv_intro").isEmpty(), 10000);
        assertTrue(texts("tv_intro").get(0), texts("tv_intro").get(0).contains("春季高考"));
        assertTrue(AppTestSupport.tap("tv_more", null));
        // texts() returns a list, and its toString joins every intro_text string, so contains
        // matches any of them.
        NetTestSupport.idleUntil(() -> texts("intro_text").toString().contains("春季高考"), 10000);
    }

    /** The rows of the list (recycler_view) shown on the screen. */
    private static int rows() {
        // Windows are searched in AppTestSupport's order, and the first shown recycler_view wins.
        for (View root : AppTestSupport.windows()) {
            RecyclerView list = shownList(root);
            if (list != null) {
                return list.getAdapter().getItemCount();
            }
        }
        throw new AssertionError("no list is shown\n" + AppTestSupport.screen());
    }

    private static RecyclerView shownList(View view) {
        // Prunes any view that is not visible, has a hidden ancestor or has no on-screen area.
        // This skips lists on covered screens or in hidden tabs.
        if (view.getVisibility() != View.VISIBLE || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        // idName gives the id name in brackets after a leading space, the same form the screen
        // dump uses.
        if (view instanceof RecyclerView && AppTestSupport.idName(view).equals(" [recycler_view]")) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = shownList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The texts of the visible views with this id name, in order. */
    private static List<String> texts(String idName) {
        List<String> result = new ArrayList<>();
        for (View root : AppTestSupport.windows()) {
            collect(root, idName, result);
        }
        return result;
    }

    private static void collect(View view, String idName, List<String> out) {
        // Skips a view that is not VISIBLE together with its whole subtree. Unlike shownList, it
        // does not check on-screen area.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Matches by exact id name, so views with similar names such as tv_name_x are not
        // collected.
        if (view instanceof TextView && AppTestSupport.idName(view).equals(" [" + idName + "]")) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), idName, out);
            }
        }
    }
}
