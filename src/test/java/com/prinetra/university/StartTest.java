package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program started as run.sh starts it, by a new user: the privacy prompt, then (after
 * agreeing) the configuration and the splash ad, then the main screen with its tab bar.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    private static MainActivity startAsNewUser() {
        AppTestSupport.launch();
        String prompt = AppTestSupport.screen();
        assertTrue(prompt, prompt.contains("用户协议与隐私政策"));
        assertTrue(prompt, AppTestSupport.tap("同意", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        return (MainActivity) AppTestSupport.current();
    }

    @Test
    public void aNewUserAgreesAndReachesTheTabBar() {
        MainActivity main = startAsNewUser();
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("生涯测评", tabs.getTitleView(1).getText().toString());
        assertEquals("我的", tabs.getTitleView(2).getText().toString());
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void aTabWhoseComponentIsNotRegisteredSnapsBack() {
        MainActivity main = startAsNewUser();
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        // No component answers COMPONENT_MINE in this build, so the jump fails and the highlight
        // goes back to the tab that was shown.
        assertTrue(AppTestSupport.tap("我的", null));
        assertEquals(0, tabs.getCurrentTab());
    }
}
