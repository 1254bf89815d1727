package com.prinetra.university.component_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.ShadowGallery;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_control.ui.activity.ControlMainActivity;
import com.prinetra.university.component_control.ui.activity.ControlShareActivity;
import com.prinetra.university.component_job.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The province control lines from the program's start (the home's control-line entry): the
 * user's province's lines year by year, and sharing a year's table as an image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGallery.class)
public class ControlJobsTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        JobTestSupport.logIn();
        JobTestSupport.startApp();
    }

    private static void open() {
        ComponentRouter.navigateWithContext(AppTestSupport.current(), new ComponentParameter.ControlLineParameter("首页"));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ControlMainActivity);
    }

    @Test
    public void theProvincesLinesAreSharedAsAnImage() {
        open();
        String screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("江苏省 • 高考省控线"));
        assertTrue(screen, screen.contains("2024年"));
        assertTrue(screen, screen.contains("462"));
        assertTrue(screen, screen.contains("历史类"));
        assertTrue(AppTestSupport.tap("2023年", null));
        screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("448"));
        assertFalse(screen, screen.contains("462"));

        assertTrue(AppTestSupport.tap("分享", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ControlShareActivity);
        screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("2023年普通高等学校招生全国统一考试"));
        assertTrue(screen, screen.contains("物理类"));
        assertTrue(screen, screen.contains("474"));
        assertTrue(AppTestSupport.tap("微信好友", null));
        assertEquals("分享成功", AppTestSupport.latestToast());
        assertTrue(ShadowGallery.lastImage, new File(ShadowGallery.lastImage).length() > 0);
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof ControlMainActivity);
    }

    @Test
    public void aProvinceWithoutLinesShowsNoTableToShare() {
        // a user of a province the server has no lines for
        JobTestSupport.logIn("5");
        open();
        String screen = AppTestSupport.screen();
        assertTrue(screen, screen.contains("暂无省控线数据"));
        assertNull(AppTestSupport.find("分享"));
    }
}
