/*
 * Opens the multi-type search page through ComponentRouter, the way its callers do, with one type
 * map for universities and one for majors. It then checks the tab titles, the content each type
 * shows before a keyword, and the results of one keyword across both types. Only startApp is
 * needed first, with no login. Waits pair NetTestSupport.idleUntil with settle, so asynchronous
 * results have arrived before texts() reads the screen.
 */
package com.prinetra.university.hp;

import static com.prinetra.university.hp.HpTestSupport.on;
import static com.prinetra.university.hp.HpTestSupport.tap;
import static com.prinetra.university.hp.HpTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_search.activity.SearchMultiTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The search of several types (COMPONENT_SEARCH_ACTION_MULTI_TYPE, SearchMultiTypeActivity with a
 * OneTypeFragment a type). No screen of this build opens it, so the test calls the component as
 * its callers do, from the running program.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeSearchTest {

    @Test
    public void eachTypeShowsItsHotWordsAndItsResultsOfAKeyword() {
        HpTestSupport.startApp();
        // Colleges comes before Major here, and the tab titles are then expected as 院校 followed by
        // 专业.
        ArrayList<SearchTypeAndContentMap> maps = new ArrayList<>(Arrays.asList(
                new SearchTypeAndContentMap().setSearchType(SearchType.Colleges),
                new SearchTypeAndContentMap().setSearchType(SearchType.Major)));
        // The activity is started by the router, and settle lets it come to the top before on()
        // checks it.
        ComponentRouter.navigate(new ComponentParameter.SearchResultParameter().setTypeAndContentMaps(maps));
        AppTestSupport.settle();
        on(SearchMultiTypeActivity.class);
        assertEquals(Arrays.asList("院校", "专业"), texts("tv_tab_title"));
        String screen = AppTestSupport.screen();
        // Before any keyword, the screen must hold an entry of each type: a university and a
        // major.
        assertTrue(screen, screen.contains("北方理工大学") && screen.contains("计算机科学与技术"));

        tap("layout_content");
        // et_search is looked up after tapping layout_content; the cast fails if the view found is
        // not an EditText.
        EditText field = (EditText) AppTestSupport.find("et_search");
        field.setText("大学");
        // The search is started as the keyboard's search key would start it, not by a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for both outcomes together, since the university page fills with results while the
        // major page shows its no-result text; waiting on either alone could read the screen too
        // early.
        NetTestSupport.idleUntil(() -> !texts("tv_name").isEmpty() && HpTestSupport.shows("没有找到相关内容"), 10000);
        AppTestSupport.settle();
        // The universities whose name holds the keyword; no major does, which its page says.
        assertEquals(Arrays.asList("北方理工大学", "东海师范大学"), texts("tv_name"));
        assertTrue(HpTestSupport.shows("没有找到相关内容"));
    }
}
