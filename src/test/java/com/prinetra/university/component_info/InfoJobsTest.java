/*
 * Each test starts on the spring home with a fresh stub server and a logged-in user of exam area
 * 15. From there it drives the app the way a user would, through AppTestSupport: tap a view by its
 * text or id, let the app settle, then read the whole screen's text or the screen now on top. One
 * test goes from the news list to an article. The other runs a search, leaves the search screen
 * and opens it again, checking that the app kept the word in its history.
 */
package com.prinetra.university.component_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_hp.i.HomeIconHelper;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_info.ui.NewsDetailActivity;
import com.prinetra.university.component_search.activity.SearchMultiTypeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.component_spring.ui.activity.SpringInfoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The spring exam's news (COMPONENT_INFO: its list fragment and an article's page) and the history
 * of its search (COMPONENT_WORK), from the spring home (module 29) over the server's data/spring.json.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    /**
     * The order is needed: the server is reset before the account is made on it, and the login
     * runs before the launch, so the app starts with that session.
     */
    @Before
    public void openSpringHome() {
        NetTestSupport.startServerAndResetUser();
        // 春季高考 is behind the login, the province and Guangdong: a user of Guangdong (15).
        JobTestSupport.logIn("15");
        AppTestSupport.launch();
        // The agreement prompt is tapped only when it shows, so the setup works both when it
        // appears and when it does not.
        if (AppTestSupport.find("同意") != null) {
            assertTrue(AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        // The module's click handler is called directly instead of tapping its home icon. The
        // settle lets the screen it opens come on top before the check.
        HomeIconHelper.INSTANCE.handleModuleClick("29", AppTestSupport.current());
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SpringHomeActivity);
    }

    @Test
    public void theInfoListShowsTheSpringNewsAndAnItemOpensItsArticle() {
        // tv_news_more is a view id; tap takes either a view's text or its id.
        assertTrue(AppTestSupport.tap("tv_news_more", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SpringInfoListActivity);
        // The screen's whole text must hold all three titles that the server's spring news holds.
        String screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("春季高考报名时间公布"));
        assertTrue(screen, screen.contains("春季高考技能测试考试说明"));
        assertTrue(screen, screen.contains("春季高考本科批录取控制线解读"));

        // Tapping a title opens that article's page, which shows the title again along with a line
        // of its body.
        assertTrue(AppTestSupport.tap("春季高考技能测试考试说明", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof NewsDetailActivity);
        screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("春季高考技能测试考试说明"));
        assertTrue(screen, screen.contains("技能测试按报考类别分科进行"));
    }

    @Test
    public void theSpringSearchKeepsItsHistory() {
        openSearch();
        // No search yet: no history is shown.
        assertNull(AppTestSupport.screen(), AppTestSupport.find("最近搜索"));
        // The field et_search is looked up only after the tap on layout_content; the cast needs it
        // to be an EditText.
        assertTrue(AppTestSupport.tap("layout_content", null));
        EditText field = (EditText) AppTestSupport.find("et_search");
        field.setText("职业");
        // Setting the text alone starts no search; the editor action acts as the keyboard's search
        // key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle();
        // Going back and opening the search again shows what the app kept across screens, not what
        // the field still holds.
        AppTestSupport.back(null);
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SpringHomeActivity);

        openSearch();
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("最近搜索"));
        // The kept entry holds exactly the searched word.
        assertEquals("职业", ((android.widget.TextView) AppTestSupport.find("tv_content")).getText().toString());
    }

    /**
     * Tapping the home's search field opens a separate search screen rather than editing in place.
     */
    private static void openSearch() {
        assertTrue(AppTestSupport.tap("et_search", null));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof SearchMultiTypeActivity);
    }
}
