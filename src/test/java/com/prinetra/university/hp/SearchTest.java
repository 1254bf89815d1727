/*
 * Exercises the major search reached from the major list's iv_menu. It covers hot words before any
 * search, keyword results, the no-result view, a blank keyword, a search page that hosts a result
 * fragment from another component, and the search history kept for a user. search() and
 * awaitResults() share one waiting rule: a search counts as answered once rv_result or tv_empty
 * exists. The history test logs in first so the server keeps each keyword for that user.
 */
package com.prinetra.university.hp;

import static com.prinetra.university.hp.HpTestSupport.on;
import static com.prinetra.university.hp.HpTestSupport.tap;
import static com.prinetra.university.hp.HpTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.ui.fragment.SearchResultFragment;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_major.ui.activity.MajorListActivity;
import com.prinetra.university.component_search.activity.SearchOneTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The search of the major encyclopedia (SearchOneTypeActivity with its OneTypeFragment): hot
 * words, a keyword over the server's majors, and the user's history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Must start from the home tab; on the major list, iv_menu is the way into the search page.
     */
    private static void openMajorSearch() {
        tap("查专业");
        on(MajorListActivity.class);
        tap("iv_menu");
        on(SearchOneTypeActivity.class);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(String keyword) {
        // Looked up by id name on each call, so it finds the field of whichever search page is on
        // top.
        EditText field = (EditText) AppTestSupport.find("et_search");
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle();
        // A blank or whitespace-only keyword is expected to bring neither results nor the empty
        // view, so waiting would only run out the timeout; for example, "   " trims to empty and
        // skips the wait.
        if (!keyword.trim().isEmpty()) {
            awaitResults();
        }
    }

    /**
     * The search API is called through RxJava, off OkGo: waits until its results or the no-result
     * text show.
     */
    private static void awaitResults() {
        // Either view ends the wait, and which one is not checked, so callers assert on tv_name or
        // tv_empty themselves. An rv_result left from an earlier search also ends it, which is why
        // the history test waits again for its own text.
        NetTestSupport.idleUntil(() -> AppTestSupport.find("rv_result") != null || AppTestSupport.find("tv_empty") != null, 10000);
        AppTestSupport.settle();
    }

    @Test
    public void aKeywordFindsTheMajorsWhoseNameHoldsIt() {
        HpTestSupport.startApp();
        openMajorSearch();
        assertTrue(AppTestSupport.screen(), HpTestSupport.shows("热门搜索"));
        search("工程");
        // Exactly these three, in this order; each holds 工程 in its name.
        assertEquals(AppTestSupport.screen(), Arrays.asList("软件工程", "电子信息工程", "通信工程"), texts("tv_name"));
        // Once results show, the hot words are gone from the screen.
        assertFalse(HpTestSupport.shows("热门搜索"));
    }

    @Test
    public void aHotWordSearchesAtOnce() {
        HpTestSupport.startApp();
        openMajorSearch();
        // Tapping a hot word runs its search without the search key, so only the wait is needed.
        tap("临床医学");
        awaitResults();
        assertEquals(Collections.singletonList("临床医学"), texts("tv_name"));
    }

    @Test
    public void aKeywordWithNoMajorSaysSo() {
        HpTestSupport.startApp();
        openMajorSearch();
        search("考古");
        assertTrue(texts("tv_name").isEmpty());
        // A keyword that matches no major leaves tv_name empty and shows tv_empty instead.
        assertTrue(AppTestSupport.screen(), AppTestSupport.find("tv_empty") != null);
    }

    @Test
    public void anEmptyKeywordDoesNotSearch() {
        HpTestSupport.startApp();
        openMajorSearch();
        search("   ");
        assertTrue(texts("tv_name").isEmpty());
        // The hot words stay on screen, showing that no search took place.
        assertTrue(HpTestSupport.shows("热门搜索"));
    }

    @Test
    public void aSearchThatNamesAResultComponentShowsItsFragment() {
        MainActivity main = HpTestSupport.startApp();
        HpTestSupport.logIn();
        // The hub card's 录取概率 tab chooses a university through the search, with the result
        // fragment of the probability component.
        View hub = main.findViewById(com.prinetra.university.component_hp.R.id.fragment_hp_main);
        // The hub's TabLayout is found by walking the view tree, since no id is used for it; index
        // 1 selects the second tab.
        tabLayoutIn(hub).getTabAt(1).select();
        AppTestSupport.settle();
        tap("tv_univ");
        SearchOneTypeActivity page = on(SearchOneTypeActivity.class);
        EditText field = (EditText) AppTestSupport.find("et_search");
        field.setText("师范");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits on tv_name only, so a search that found nothing would run out the wait instead of
        // passing.
        NetTestSupport.idleUntil(() -> !texts("tv_name").isEmpty(), 10000);
        AppTestSupport.settle();
        // The result fragment is nested: the page's fragment_container holds the type fragment,
        // and that fragment's child manager holds result_container, whose fragment must be a
        // SearchResultFragment.
        Fragment typeFragment = page.getSupportFragmentManager().findFragmentById(com.prinetra.university.component_search.R.id.fragment_container);
        Fragment result = typeFragment.getChildFragmentManager().findFragmentById(com.prinetra.university.component_search.R.id.result_container);
        assertTrue(String.valueOf(result), result instanceof SearchResultFragment);
        assertTrue(AppTestSupport.screen(), texts("tv_name").contains("东海师范大学"));
    }

    /**
     * Depth-first, it returns the first TabLayout it meets, checking the view itself before its
     * children, and null if the tree has none.
     */
    private static TabLayout tabLayoutIn(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = tabLayoutIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theSearchesOfAUserAreHisHistoryNextTime() {
        HpTestSupport.startApp();
        HpTestSupport.logIn();
        openMajorSearch();
        search("工程");
        search("会计");
        // the page still shows 工程's results: wait for 会计's, which the server has noted
        NetTestSupport.idleUntil(() -> texts("tv_name").contains("会计学"), 10000);
        // Leaving and reopening the search page makes it show the history again.
        AppTestSupport.back(null);
        on(MajorListActivity.class);
        tap("iv_menu");
        on(SearchOneTypeActivity.class);
        // Both keywords are expected among the history on the reopened page.
        assertTrue(AppTestSupport.screen(), HpTestSupport.shows("会计"));
        assertTrue(HpTestSupport.shows("工程"));
    }
}
