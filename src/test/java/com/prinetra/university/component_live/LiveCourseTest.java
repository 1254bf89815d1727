/*
 * Before each test the stub server is reset, a user is logged in, the app is started and the
 * classroom home is opened through LiveCourseParameter with an empty second argument. Tests open a
 * course by tapping its title, then check the screens along with the user's lists on the server:
 * live_collect for collected courses and live_study for the study record. The add helper seeds
 * those lists before a screen loads them, so what the screen shows can be traced back to the
 * seeded entries.
 */
package com.prinetra.university.component_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_live.ui.activity.LiveCollectionActivity;
import com.prinetra.university.component_live.ui.activity.LiveHomeActivity;
import com.prinetra.university.component_live.ui.activity.LivePayActivity;
import com.prinetra.university.component_live.ui.activity.LiveStudyRecordActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoPlayWithIMActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * The online classroom from the home icons (LiveCourseParameter): a course's detail and collecting
 * it, watching a lesson with its chat, and my collected courses and study record from the personal
 * center.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseTest {
    /**
     * This field is set in setUp so that each test can seed the lists of the logged-in account and
     * read them back.
     */
    private User user;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        user = JobTestSupport.logIn();
        JobTestSupport.startApp();
        // LiveHomeTest passes a tab's name as the second argument; here it is left empty.
        ComponentRouter.navigate(AppTestSupport.current(), new ComponentParameter.LiveCourseParameter("首页", ""), null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LiveHomeActivity);
    }

    /**
     * Tapping a course's title must open its detail screen; the screen's text goes into the
     * message when it does not.
     */
    private static void openCourse(String title) {
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap(title, null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LiveVideoDetailActivity);
    }

    /**
     * An entry holds only classroom_guid. It is added to the named list on the server, so it must
     * be added before the screen that lists it is opened.
     */
    private static void add(User user, String list, String classroomGuid) {
        JsonObject entry = new JsonObject();
        entry.addProperty("classroom_guid", classroomGuid);
        user.list(list).add(entry);
    }

    @Test
    public void aCourseIsCollectedFromItsDetail() {
        // The detail of 志愿填报公开课 shows its lesson 批次与位次.
        openCourse("志愿填报公开课");
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("批次与位次"));
        // The first tap adds L100 to live_collect and the label turns to 已收藏. The second tap
        // removes it, leaving the list empty.
        assertTrue(AppTestSupport.tap("tv_enshrine", null));
        assertEquals("L100", user.list("live_collect").get(0).get("classroom_guid").getAsString());
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("已收藏"));
        assertTrue(AppTestSupport.tap("tv_enshrine", null));
        assertEquals(0, user.list("live_collect").size());
    }

    @Test
    public void aLiveLessonPlaysWithItsChat() {
        openCourse("志愿填报公开课");
        // A lesson of this course opens the player with chat. The screen shows the stream address
        // and the teacher's greeting.
        assertTrue(AppTestSupport.tap("志愿填报的梯度", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LiveVideoPlayWithIMActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("rtmp://live.example/L100/C101"));
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("王老师：同学们好"));
        // A sent message shows in the chat. Playing the lesson has put L100 into the study record.
        assertTrue(AppTestSupport.type("et_message", "梯度怎么拉开？", null));
        assertTrue(AppTestSupport.tap("tv_send", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("梯度怎么拉开？"));
        assertEquals("L100", user.list("live_study").get(0).get("classroom_guid").getAsString());
    }

    /** Its lessons stay closed; studying it goes to the payment of its price. */
    @Test
    public void aLessonOfAnUnpaidCourseStaysClosed() {
        // Tapping a lesson of the unpaid course keeps the detail screen on top and shows the
        // toast. No study entry is made.
        openCourse("新高考选科指导");
        assertTrue(AppTestSupport.tap("选科组合与专业覆盖", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LiveVideoDetailActivity);
        assertEquals("购买课程后即可学习", AppTestSupport.latestToast());
        assertEquals(0, user.list("live_study").size());
        // The buy button's text carries the price, and the payment screen shows it as ¥99.
        assertTrue(AppTestSupport.tap("99元购买", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LivePayActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("¥99"));
    }

    @Test
    public void thePersonalCenterOpensMyCollectionAndStudyRecord() {
        // L200 goes into the collection and L100 into the study record, so each screen can show
        // only its own course.
        add(user, "live_collect", "L200");
        add(user, "live_study", "L100");
        ((LiveHomeActivity) AppTestSupport.current()).setCurrentTab(1);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.tap("tv_collection", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LiveCollectionActivity);
        // The collection lists the course of L200, 新高考选科指导, and not the one in the study record.
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("新高考选科指导"));
        assertFalse(AppTestSupport.screen(), AppTestSupport.screen().contains("志愿填报公开课"));
        // Going back returns to the personal center before its second entry is tapped.
        AppTestSupport.back(null);
        assertTrue(AppTestSupport.tap("tv_study_record", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LiveStudyRecordActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("志愿填报公开课"));
    }
}
