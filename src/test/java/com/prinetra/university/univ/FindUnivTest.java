/*
 * Exercises the university pages reached from the home screen under Robolectric, with a user
 * logged in and the app started before each test: filtering the 查大学 list, collecting and
 * uncollecting a university, sharing it, and the empty 我的收藏 page. Server-side effects are read
 * from the user's "collect" list, screen effects from the list size, the menu icon's drawable or
 * the latest toast, and every wait polls for up to 10000 ms.
 */
package com.prinetra.university.univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.core.User;

/**
 * Universities from the home, signed in: 查大学's filter narrows the list, a university's page
 * collects and uncollects it and shares it, and an empty collection (我的收藏) shows the hot
 * colleges.
 */
@RunWith(RobolectricTestRunner.class)
public class FindUnivTest {
    /**
     * Set in setUp so the tests can read the server record's "collect" list.
     */
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        user = JobTestSupport.logIn("5");
        JobTestSupport.startApp();
    }

    /**
     * Counts the adapter items of rv_univ, returning 0 while the list or its adapter is not there
     * yet, so the polls below can call it before the list loads.
     */
    private static int listed() {
        RecyclerView list = (RecyclerView) AppTestSupport.find("rv_univ");
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Waits until the name shows in the list before tapping it, since the list fills
     * asynchronously.
     */
    private UnivDetail2Activity openUniversity(String name) {
        assertTrue(AppTestSupport.tap("查大学", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find(name) != null, 10000);
        assertTrue(AppTestSupport.tap(name, null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UnivDetail2Activity);
        return (UnivDetail2Activity) AppTestSupport.current();
    }

    /**
     * Returns the resource id the icon's drawable was created from, which tells the collected icon
     * from the plain one.
     */
    private static int menuIcon(UnivDetail2Activity page) {
        ImageView icon = page.findViewById(R.id.iv_menu);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aFilterNarrowsTheList() {
        assertTrue(AppTestSupport.tap("查大学", null));
        // Eight universities before filtering and three after choosing 广东.
        NetTestSupport.idleUntil(() -> listed() == 8, 10000);
        assertTrue(AppTestSupport.tap("筛选", null));
        assertTrue(AppTestSupport.tap("广东", null));
        assertTrue(AppTestSupport.tap("确定", null));
        NetTestSupport.idleUntil(() -> listed() == 3, 10000);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("南粤财经学院"));
        assertNull(AppTestSupport.find("北方理工大学"));
    }

    @Test
    public void collectTogglesOnTheUniversitysPage() {
        UnivDetail2Activity page = openUniversity("北方理工大学");

        // The first tap collects: the icon switches to the selected drawable and the server list
        // holds one entry.
        assertTrue(AppTestSupport.tap("iv_menu", null));
        NetTestSupport.idleUntil(() -> menuIcon(page) == R.drawable.ic_collect_selected_2, 10000);
        assertEquals(1, user.list("collect").size());

        // A second tap on the same icon uncollects and empties the list.
        assertTrue(AppTestSupport.tap("iv_menu", null));
        NetTestSupport.idleUntil(() -> menuIcon(page) == R.drawable.ic_collect_2, 10000);
        assertTrue(user.list("collect").isEmpty());
    }

    @Test
    public void shareGoesToWeChat() {
        // Makes the share targets present, so the share can reach WeChat and report success.
        AppTestSupport.installWeChatAndQq();
        openUniversity("北方理工大学");

        assertTrue(AppTestSupport.tap("iv_menu2", null));
        // String.valueOf turns a missing toast into "null", so the poll keeps waiting instead of
        // failing on null.
        NetTestSupport.idleUntil(() -> "分享成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
    }

    @Test
    public void anEmptyCollectionShowsTheHotColleges() {
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("我的收藏", null));
        // The empty-collection notice appears first; the hot colleges come from a separate load,
        // hence the second wait.
        NetTestSupport.idleUntil(() -> AppTestSupport.find("暂无收藏的院校") != null, 10000);
        NetTestSupport.idleUntil(() -> AppTestSupport.find("东海师范大学") != null, 10000);
    }
}
