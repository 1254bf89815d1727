package com.prinetra.university.component_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinetra.campus.paylibrary.PayAPI;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_live.ui.activity.LivePayActivity;
import com.prinetra.university.valid.check.ValidPayCheck;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * The pay gate of a live course: an unpaid course opens the payment page; the billing stand-in
 * answers unpaid, so the course stays closed, unless the test sets it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePayTest {
    private User user;
    private final boolean[] studied = new boolean[1];

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        user = JobTestSupport.logIn();
        JobTestSupport.startApp();
        SingleCall.getDefault().addFirst(() -> studied[0] = true)
                .addRuleLast(new ValidPayCheck(AppTestSupport.current(), 0, "L200", "99")).execute();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LivePayActivity);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("¥99"));
    }

    @After
    public void tearDown() {
        PayAPI.setStandInPaid(false);
    }

    @Test
    public void anUnpaidCourseStaysClosed() {
        assertTrue(AppTestSupport.tap("btn_sure", null));
        assertFalse(studied[0]);
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof LivePayActivity);
        assertEquals(1, user.list("live_orders").size());
        assertEquals("unpaid", user.list("live_orders").get(0).get("status").getAsString());
        assertEquals(0, user.list("live_paid").size());
    }

    /**
     * The payment reaches the server and the page closes with success; the waiting chain keeps
     * its gate (the course's is_pay as it was read), so the course page reads the course again.
     */
    @Test
    public void aPaidCourseIsOpenedOnTheServer() {
        PayAPI.setStandInPaid(true);
        assertTrue(AppTestSupport.tap("btn_sure", null));
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof LivePayActivity);
        assertEquals("paid", user.list("live_orders").get(0).get("status").getAsString());
        assertEquals("L200", user.list("live_paid").get(0).get("classroom_guid").getAsString());
    }

    @Test
    public void closingThePageLeavesTheCourseClosed() {
        assertTrue(AppTestSupport.tap("tvBack", null));
        assertFalse(AppTestSupport.current() instanceof LivePayActivity);
        assertFalse(studied[0]);
        assertEquals(0, user.list("live_orders").size());
    }
}
