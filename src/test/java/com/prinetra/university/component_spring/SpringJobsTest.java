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
import com.prinetra.university.component_hp.i.HomeIconHelper;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_search.activity.SearchMultiTypeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringUnivListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The spring exam from its home icon (春季高考, module 29: HomeIconHelper and SpringExamAction to
 * COMPONENT_SPRING_ACTION_HOME): its home, its college library and its search, over the server's
 * data/spring.json.
 */
@RunWith(RobolectricTestRunner.class)
public class SpringJobsTest {

    @Before
    public void openSpringHome() {
        NetTestSupport.startServerAndResetUser();
        // 春季高考 is behind the login, the province and Guangdong: a user of Guangdong (15).
        JobTestSupport.logIn("15");
        AppTestSupport.launch();
        if (AppTestSupport.find("同意") != null) {
            assertTrue(AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        HomeIconHelper.INSTANCE.handleModuleClick("29", AppTestSupport.current());
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SpringHomeActivity);
    }

    @Test
    public void theHomeShowsTheHotCollegesAndTheNewsWithoutAScoreRow() {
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
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NetTestSupport.idleUntil(() -> !texts("tv_name").isEmpty(), 10000);
        AppTestSupport.settle();
        // The two colleges whose name holds the keyword, in the colleges' tab.
        assertEquals(2, rows());
        assertEquals("中原职业技术学院", texts("tv_name").get(0));
    }

    /** The rows of the list (recycler_view) shown on the screen. */
    private static int rows() {
        for (View root : AppTestSupport.windows()) {
            RecyclerView list = shownList(root);
            if (list != null) {
                return list.getAdapter().getItemCount();
            }
        }
        throw new AssertionError("no list is shown\n" + AppTestSupport.screen());
    }

    private static RecyclerView shownList(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
