/*
 * Drives a major's detail page through the running app against the stub server. Each test starts
 * the app through HpTestSupport, sometimes logs in, and reaches the page from the 查专业 list with
 * openMajor, which must be called from the home tab where 查专业 is shown. Screens are checked
 * through texts() by view id name. Collecting is checked in the user's 'collect' list on the
 * server, not on the screen.
 */
package com.prinetra.university.hp;

import static com.prinetra.university.hp.HpTestSupport.on;
import static com.prinetra.university.hp.HpTestSupport.tap;
import static com.prinetra.university.hp.HpTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.component_major.ui.activity.MajorListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.core.User;

/**
 * A major's page from the major encyclopedia: its introduction, jobs and the universities that
 * offer it, and collecting it.
 */
@RunWith(RobolectricTestRunner.class)
public class MajorTest {

    /**
     * Taps by visible text, so the major's name must be shown on the major list; each on() fails
     * with a dump of the current screen if another activity is on top.
     */
    private static void openMajor(String name) {
        tap("查专业");
        on(MajorListActivity.class);
        tap(name);
        on(MajorDetailActivity.class);
    }

    @Test
    public void aMajorShowsItsIntroductionJobsAndUniversities() {
        HpTestSupport.startApp();
        HpTestSupport.logIn();
        openMajor("会计学");
        // texts() gathers every visible TextView with that id name across all windows, so
        // asserting the whole list also proves no second title is shown.
        assertEquals(Arrays.asList("会计学"), texts("tvTitle"));
        assertEquals(Arrays.asList("管理学 · 工商管理类　学制：四年　授予学位：管理学学士"), texts("tv_major_info"));
        // Only the first tv_major_content is taken here, and it is trimmed before comparing, so
        // whitespace around the introduction is not asserted.
        assertEquals("学习会计核算、审计与财务分析。", texts("tv_major_content").get(0).trim());
        tap("就业前景");
        // After switching tabs, the same view id holds the jobs text; only that it is not empty is
        // checked.
        assertTrue(AppTestSupport.screen(), texts("tv_major_content").get(0).length() > 0);
        tap("开设院校");
        // Exactly two universities are expected, in the order the list shows them.
        assertEquals(Arrays.asList("东海师范大学", "南粤财经学院"), texts("univ_item_name_tv"));
    }

    @Test
    public void theCatalogueOpensSubjectThenClassThenAMajorsPage() {
        HpTestSupport.startApp();
        tap("查专业");
        on(MajorListActivity.class);
        tap("全部专业");
        tap("医学");
        // The classes of the tapped 医学 appear right after it in the same itemTv list, between the
        // other subjects, which is why the expected order interleaves them.
        assertEquals(Arrays.asList("工学", "医学", "临床医学类", "药学类", "管理学", "教育学"), texts("itemTv"));
        tap("药学类");
        tap("药学");
        on(MajorDetailActivity.class);
        assertEquals(Arrays.asList("药学"), texts("tvTitle"));
    }

    @Test
    public void theUniversitiesTabAsksALoggedOutUserToLogIn() {
        HpTestSupport.startApp();
        openMajor("会计学");
        tap("开设院校");
        // Without logIn, the 开设院校 tab leads to the login page instead of the university list.
        on(NewUserLoginActivity.class);
    }

    @Test
    public void collectingAMajorIsStoredForTheUserAndTakenBack() {
        HpTestSupport.startApp();
        User user = HpTestSupport.logIn();
        openMajor("软件工程");
        // The same iv_shoucang tap toggles: the first adds a record on the server, the second
        // takes it away.
        tap("iv_shoucang");
        // Checked by the major's code in the stored records rather than by its name on screen.
        assertTrue(collected(user, "080902"));
        tap("iv_shoucang");
        assertFalse(collected(user, "080902"));
    }

    private static boolean collected(User user, String code) {
        // Scans the user's 'collect' records in order; an empty list gives false.
        for (JsonObject record : user.list("collect")) {
            if (code.equals(record.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
