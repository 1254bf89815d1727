/*
 * Tests the 我的收藏 page against collect records put straight into the user's 'collect' list on the
 * server before login: one each of types 1, 3, 5 and 6. The university, major, job and practice
 * tabs show these records. Every check first waits with NetTestSupport.idleUntil, since the tabs
 * load their lists asynchronously. A record is removed from its row by a long press or hold, then
 * the remove icon and 确定. The removal is checked by counting the records of a type on the server
 * with collected().
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_job.ui.activity.JobDetailActivity;
import com.prinetra.university.component_mine.ui.activity.MineCollectActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.core.User;

/**
 * My collections: the universities, majors, jobs and practice questions the user collected, one
 * tab each, and removing one from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    private static final String PASSWORD = "secret1";
    private User user;

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void collectedBefore() {
        NetTestSupport.resetUser();
        user = MineTestSupport.account(PASSWORD);
        // Records are added before logIn, so the app sees them on its first load.
        collect("1", "10001");
        collect("3", "080901");
        collect("5", "j101");
        collect("6", "p201");
        MineTestSupport.logIn(user, PASSWORD);
    }

    /** What the collect buttons of the university, major, job and practice pages store. */
    private void collect(String type, String id) {
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("type", type);
        // Seconds, from milliseconds divided by 1000.
        record.addProperty("time", System.currentTimeMillis() / 1000);
        // Put at index 0, so a later collect comes first in the list.
        user.list("collect").add(0, record);
    }

    private void openCollections() {
        // Called after logIn, so the app starts signed in as this user.
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("我的收藏", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MineCollectActivity);
    }

    private int collected(String type) {
        int count = 0;
        List<JsonObject> records = user.list("collect");
        for (JsonObject record : records) {
            // Counts by the type string; for example, after the university removal, the two type 1
            // records leave a count of 1.
            count += type.equals(record.get("type").getAsString()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void eachTabListsWhatWasCollected() {
        openCollections();
        // the universities tab loads its list after it is shown
        NetTestSupport.idleUntil(() -> AppTestSupport.find("北方理工大学") != null, 10000);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("北方理工大学"));

        assertTrue(AppTestSupport.tap("专业", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find("计算机科学与技术") != null, 10000);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("计算机科学与技术"));

        assertTrue(AppTestSupport.tap("职业", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find("软件工程师") != null, 10000);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("软件工程师"));

        assertTrue(AppTestSupport.tap("练习", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find("函数") != null, 10000);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("函数"));
    }

    @Test
    public void aUniversityIsRemovedFromItsRowAfterConfirming() {
        // A second university, 10002, so that after one removal exactly one remains and its name
        // is still shown.
        collect("1", "10002");
        openCollections();
        NetTestSupport.idleUntil(() -> AppTestSupport.find("北方理工大学") != null, 10000);
        // Holding the row brings up its remove control.
        assertTrue(AppTestSupport.screen(), AppTestSupport.hold("北方理工大学", null));
        assertTrue(AppTestSupport.tap("iv_remove", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("确定", null));

        // One of the two type 1 records is left on the server.
        assertEquals(1, collected("1"));
        assertNull(AppTestSupport.screen(), AppTestSupport.find("北方理工大学"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("东海师范大学"));
    }

    @Test
    public void aPracticeIsRemovedFromItsRowAfterConfirming() {
        openCollections();
        assertTrue(AppTestSupport.tap("练习", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find("函数") != null, 10000);
        assertTrue(AppTestSupport.screen(), AppTestSupport.hold("函数", null));
        assertTrue(AppTestSupport.tap("iv_remove", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("确定", null));

        // The only practice record is gone from the server.
        assertEquals(0, collected("6"));
        assertNull(AppTestSupport.screen(), AppTestSupport.find("函数"));
    }

    @Test
    public void aCollectedJobOpensItsPage() {
        openCollections();
        assertTrue(AppTestSupport.tap("职业", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find("软件工程师") != null, 10000);
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("软件工程师", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof JobDetailActivity);
    }

    @Test
    public void anEmptyPracticeTabOffersToPickPractice() {
        // Removing every type 6 record before opening leaves the practice tab empty.
        user.list("collect").removeIf(record -> "6".equals(record.get("type").getAsString()));
        openCollections();
        assertTrue(AppTestSupport.tap("练习", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find("挑选练习") != null, 10000);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("您还没收藏过练习，挑选练习"));
        // the subjects to narrow the list by
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("数学"));
    }

    @Test
    public void aJobIsRemovedFromItsRowAfterConfirming() {
        openCollections();
        assertTrue(AppTestSupport.tap("职业", null));
        NetTestSupport.idleUntil(() -> AppTestSupport.find("软件工程师") != null, 10000);
        View row = AppTestSupport.find("软件工程师");
        assertNotNull(AppTestSupport.screen(), row);

        ((View) row.getParent()).performLongClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.tap("remove_icon", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("确定", null));

        assertEquals(0, collected("5"));
        // Only the job record goes; the type 3 major record stays.
        assertEquals(1, collected("3"));
        assertNull(AppTestSupport.screen(), AppTestSupport.find("软件工程师"));
    }
}
