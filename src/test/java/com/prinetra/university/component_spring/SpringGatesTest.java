package com.prinetra.university.component_spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_art.ui.activity.ArtHomeActivity;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The gates of the home icons that the config marks is_login "1" (HomeIconHelper.handleModuleClick):
 * 春季高考 (29: login, province, Guangdong), 一分一段 (9: login, province, score) and 艺考 (19: login,
 * province), each tapped on the home tab from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
public class SpringGatesTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
    }

    private static <T extends Activity> T on(Class<T> type) {
        Activity top = AppTestSupport.current();
        assertTrue("expected " + type.getSimpleName() + "\n" + AppTestSupport.screen(), type.isInstance(top));
        return type.cast(top);
    }

    private static void tap(String text) {
        assertTrue(text + " is not shown\n" + AppTestSupport.screen(), AppTestSupport.tap(text, null));
    }

    @Test
    public void aLoggedOutUserIsSentToTheLoginPageByEachIcon() {
        JobTestSupport.startApp();
        for (String icon : new String[]{"春季高考", "一分一段", "艺考"}) {
            tap(icon);
            on(NewUserLoginActivity.class);
            AppTestSupport.back(null);
            on(MainActivity.class);
        }
    }

    @Test
    public void aUserWithoutAProvinceChoosesOneAndThenTheArtExamOpens() {
        // Information complete, but the area is the whole country (kq "0"), which is no province.
        JobTestSupport.logIn("0");
        JobTestSupport.startApp();
        tap("艺考");
        // The province chooser (COMPONENT_USER_ACTION_GOTO_KQ) over the home, not the art home.
        on(MainActivity.class);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("广东"));
        tap("江苏");
        on(ArtHomeActivity.class);
        assertEquals("11", UserInstance.getInstance().getKQ());
    }

    @Test
    public void aUserOutsideGuangdongGetsTheNoticeAndNoSpringHome() {
        JobTestSupport.logIn("11");
        JobTestSupport.startApp();
        tap("春季高考");
        on(MainActivity.class);
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("此功能暂时只支持广东考区"));
        tap("知道了");
        on(MainActivity.class);
        assertNull(AppTestSupport.screen(), AppTestSupport.find("此功能暂时只支持广东考区"));
    }

    @Test
    public void aUserWithoutAScoreIsAskedForItBeforeTheTable() {
        JobTestSupport.logIn("11");
        JobTestSupport.startApp();
        tap("一分一段");
        // ScoreJudgeRule: the add-score page instead of the table.
        on(UserEditGradeActivity.class);
        AppTestSupport.back(null);
        on(MainActivity.class);
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof ScoretableMainActivity);

        // With a score the gate lets the user through.
        SPUtils.getInstance().put("kf", "655");
        tap("一分一段");
        on(ScoretableMainActivity.class);
    }
}
