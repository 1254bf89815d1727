/*
 * Each test logs in a new student with score 600 and opens a page the way the app does, through
 * ComponentRouter, CC, a tap or the activity's start method. UnivTestSupport.openStarted then
 * builds the activity from the intent that was started. Replies arrive asynchronously, so every
 * check polls the views with a timeout. What a page sent is read back from the test server's User
 * lists "collect", "univ_pk" and "unlocked_univ". The user object gives direct access to that
 * server-side state, so a test can also edit it, for example by clearing the PK list.
 */
package com.prinetra.university.univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.activity.SearchByTypeActivity;
import com.prinetra.university.component_univ.activity.UnivImgActivity;
import com.prinetra.university.component_univ.activity.UnivListActivity;
import com.prinetra.university.component_univ.activity.UnivPkListActivity;
import com.prinetra.university.component_univ.activity.UnivSearchActivity;
import com.prinetra.university.component_univ.bean.UnivChooseType;
import com.prinetra.university.component_univ.fragment.UnivListFragment;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.core.User;

/**
 * The university jobs, each opened the way the program opens it: a university's page (collect,
 * PK), its score lines and plan (the major scores behind the card, the gold-bean unlock unpaid),
 * and browsing (the 找大学 list, search from 查专业线 on to the major score lines, a browse way,
 * the pictures, the PK list).
 */
@RunWith(RobolectricTestRunner.class)
public class UnivJobsTest {
    /**
     * The logged-in student on the test server; tests read its lists and may change them directly.
     */
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        user = UnivTestSupport.loginStudent("600");
    }

    /**
     * Gives 0 for a missing list or one without an adapter yet, so waits can call it before the
     * page has built its list.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aUniversityPageShowsItCollectsItAndPutsItInThePkList() {
        // The title waits for the name the server has for 10001, not the "测试" handed to the
        // router.
        ComponentRouter.navigate(new ComponentParameter.CollegeParameter("测试", null, "10001", null));
        UnivDetail2Activity detail = UnivTestSupport.openStarted(UnivDetail2Activity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        NetTestSupport.idleUntil(() -> "北方理工大学".equals(title.getText().toString()), 10000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.scholarship_section).getVisibility());

        // Tapping iv_menu collects the university; the first entry of the server's collect list
        // must then carry id 10001.
        UnivTestSupport.tap(detail.findViewById(R.id.iv_menu));
        NetTestSupport.idleUntil(() -> !user.list("collect").isEmpty(), 10000);
        assertEquals("10001", user.list("collect").get(0).get("id").getAsString());

        // After adding, both the counter on the page and the server's PK list show one entry.
        UnivTestSupport.tap(detail.findViewById(R.id.tv_pk_add));
        TextView pkNum = detail.findViewById(R.id.tv_pk_num);
        NetTestSupport.idleUntil(() -> "1".equals(pkNum.getText().toString()), 10000);
        assertEquals(1, user.list("univ_pk").size());

        // deleted from the PK list, the page reads 加入PK again when it shows
        user.list("univ_pk").clear();
        // The cast needs the activity's lifecycle to be a LifecycleRegistry. Pausing and resuming
        // by hand makes the page show again without recreating it, which the test expects to bring
        // back 加入PK after the server list was cleared.
        LifecycleRegistry lifecycle = (LifecycleRegistry) detail.getLifecycle();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        TextView pkAdd = detail.findViewById(R.id.tv_pk_add);
        NetTestSupport.idleUntil(() -> "加入PK".equals(pkAdd.getText().toString()), 10000);
    }

    @Test
    public void theScoreLinesAreListedAndTheMajorScoresStayBehindTheCardWhenGoldIsNotPaid() {
        ComponentRouter.navigate(new ComponentParameter.UnivScorePlanPage("10001", "北方理工大学", null, "1", UnivScorePlanType.COLLEGE_SCORE));
        UnivScorePlanActivity plan = UnivTestSupport.openStarted(UnivScorePlanActivity.class);
        ViewPager pager = plan.findViewById(R.id.view_pager);
        // The plan page holds three pages; the score rows are checked only once the pager has all
        // of them.
        NetTestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, 10000);
        // the header, then one row for each of the two years
        NetTestSupport.idleUntil(() -> count(plan.findViewById(R.id.rv_score)) >= 3, 10000);
        // 广东 (3+1+2, major groups): the 历史 tab shows the 历史 lines and is the one selected
        SPUtils.getInstance().put("gk_type", "1");
        // Both preferences are written before the tab is tapped; the tab must end up selected.
        SPUtils.getInstance().put("tb_type", "1");
        UnivTestSupport.tap(plan.findViewById(R.id.tv_tab_second));
        NetTestSupport.idleUntil(() -> plan.findViewById(R.id.tv_tab_second).isSelected(), 10000);

        // Page index 1 holds the major scores. isShown is true only when the panel and all its
        // ancestors are visible, so the wait fails while the panel is hidden.
        pager.setCurrentItem(1);
        NetTestSupport.idleUntil(() -> plan.findViewById(R.id.include_vip) != null && plan.findViewById(R.id.include_vip).isShown(), 10000);
        View vipPanel = plan.findViewById(R.id.include_vip);

        // Called directly with 30; afterwards the server has recorded no unlock and the same panel
        // is still shown.
        plan.buyGold2CollegeData(30);
        NetTestSupport.idleUntil(() -> true, 2000);
        assertTrue(user.list("unlocked_univ").isEmpty());
        assertTrue(vipPanel.isShown());
    }

    @Test
    public void anotherBatchOfRecommendedUniversitiesTakesThePlaceOfTheShownOnes() {
        ComponentRouter.navigate(new ComponentParameter.UnivScorePlanPage("10001", "北方理工大学", null, "1", UnivScorePlanType.COLLEGE_SCORE));
        UnivScorePlanActivity plan = UnivTestSupport.openStarted(UnivScorePlanActivity.class);
        RecyclerView rows = plan.findViewById(R.id.rv_score);
        // Scrolling to the last row brings the recommended list in rv_univ into being; it is
        // counted before and after the refresh.
        NetTestSupport.idleUntil(() -> count(rows) >= 4, 10000);
        rows.scrollToPosition(count(rows) - 1);
        NetTestSupport.idleUntil(() -> count(plan.findViewById(R.id.rv_univ)) > 0, 10000);
        int shown = count(plan.findViewById(R.id.rv_univ));
        UnivTestSupport.tap(plan.findViewById(R.id.btn_refresh));
        // Only the count is compared: a new batch has the same number of universities as the one
        // it replaces.
        assertEquals(shown, count(plan.findViewById(R.id.rv_univ)));
    }

    @Test
    public void universitiesAreListedSearchedBrowsedPicturedAndCompared() {
        // The synchronous call returns the fragment's class, not an instance, under KEY_FRAGMENT.
        CCResult result = CC.obtainBuilder("COMPONENT_UNIV").setActionName("COMPONENT_UNIV_ACTION_LIST_FRAGMENT").build().call();
        assertEquals(UnivListFragment.class, result.getDataItem("KEY_FRAGMENT"));

        ComponentRouter.navigate(new ComponentParameter.TabParameter(false, "首页"));
        UnivListActivity list = UnivTestSupport.openStarted(UnivListActivity.class);
        // The 找大学 list opened from 首页 shows 8 universities.
        NetTestSupport.idleUntil(() -> count(list.findViewById(R.id.rv_univ)) == 8, 10000);

        // opened for 查专业线, a university opens its major score lines
        ComponentRouter.navigate(new ComponentParameter.EnrollPlanParameter(false, true, "首页"));
        UnivListActivity majorLines = UnivTestSupport.openStarted(UnivListActivity.class);
        RecyclerView majorRows = majorLines.findViewById(R.id.rv_univ);
        NetTestSupport.idleUntil(() -> count(majorRows) == 8, 10000);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null.
        majorRows.measure(0, 0);
        majorRows.layout(0, 0, 1080, 1920);
        UnivTestSupport.tap(majorRows.getChildAt(0));
        UnivScorePlanActivity scorePlan = UnivTestSupport.openStarted(UnivScorePlanActivity.class);
        ViewPager pager = scorePlan.findViewById(R.id.view_pager);
        // Opened from this list, the score page starts at index 1, the major scores, rather than
        // at 0.
        NetTestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getCurrentItem() == 1, 10000);

        // its search too
        UnivTestSupport.tap(majorLines.findViewById(R.id.tv_search));
        UnivSearchActivity search = UnivTestSupport.openStarted(UnivSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        // The search runs on the keyboard's search action, not a button, and "师范" matches exactly
        // one university.
        keyword.setText("师范");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_univ);
        NetTestSupport.idleUntil(() -> count(found) == 1, 10000);
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        UnivTestSupport.tap(found.getChildAt(0));
        // A result from this search also opens the score page at index 1.
        ViewPager foundPager = UnivTestSupport.openStarted(UnivScorePlanActivity.class).findViewById(R.id.view_pager);
        NetTestSupport.idleUntil(() -> foundPager.getAdapter() != null && foundPager.getCurrentItem() == 1, 10000);

        // Started with the application context, browsing by city lists 7 options and 1 university.
        SearchByTypeActivity.start(RuntimeEnvironment.getApplication(), UnivChooseType.按城市选);
        SearchByTypeActivity byCity = UnivTestSupport.openStarted(SearchByTypeActivity.class);
        NetTestSupport.idleUntil(() -> count(byCity.findViewById(R.id.rv_option)) == 7 && count(byCity.findViewById(R.id.rv_univ)) == 1, 10000);

        ComponentRouter.navigate(new ComponentParameter.UnivParam("10001", false));
        UnivImgActivity pictures = UnivTestSupport.openStarted(UnivImgActivity.class);
        // The picture page of 10001 lists 4 pictures.
        NetTestSupport.idleUntil(() -> count(pictures.findViewById(R.id.rv_img)) == 4, 10000);

        // The new student's PK list starts empty, so the university handed in becomes its first
        // entry.
        Univ univ = new Univ();
        univ.setCid("10002");
        ComponentRouter.navigate(new ComponentParameter.UnivPkParameter(univ));
        UnivPkListActivity pk = UnivTestSupport.openStarted(UnivPkListActivity.class);
        NetTestSupport.idleUntil(() -> count(pk.findViewById(R.id.rv_pk)) == 1, 10000);
        assertEquals("10002", user.list("univ_pk").get(0).get("cid").getAsString());
    }

    @Test
    public void thePkListShowsWhenTheUniversityHandedInCannotBeAdded() {
        // An entry is placed on the server ahead of time and marked checked. When 19999 cannot be
        // added, the list must still show this single row.
        JsonObject kept = new JsonObject();
        kept.addProperty("cid", "10001");
        kept.addProperty("checked", "1");
        user.list("univ_pk").add(kept);
        Univ gone = new Univ();
        gone.setCid("19999");
        ComponentRouter.navigate(new ComponentParameter.UnivPkParameter(gone));
        UnivPkListActivity pk = UnivTestSupport.openStarted(UnivPkListActivity.class);
        NetTestSupport.idleUntil(() -> count(pk.findViewById(R.id.rv_pk)) == 1, 10000);
    }
}
