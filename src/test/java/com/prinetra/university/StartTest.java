package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.common_work.bean.TabFragCanBack;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_mine.ui.fragment.NewMineTabFragment;

import org.greenrobot.eventbus.EventBus;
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
        NetTestSupport.resetUser();
        // the agreement is kept in a file of its own, which a new install does not have
        SPUtils.getInstance("keep").clear();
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
    public void theMineTabShowsTheFragmentThatItsComponentHandsOver() {
        MainActivity main = startAsNewUser();
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        assertTrue(AppTestSupport.tap("我的", null));
        assertEquals(2, tabs.getCurrentTab());
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.mainFragmentLayout && fragment.isVisible()) {
                shown = fragment;
            }
        }
        assertTrue(String.valueOf(shown), shown instanceof NewMineTabFragment);
    }

    @Test
    public void aVolumeKeyIsNotTakenWhileTheTabsWebPageCanGoBack() {
        MainActivity main = startAsNewUser();
        // a tab's web page that has a page to go back to says so
        EventBus.getDefault().post(new TabFragCanBack(true));
        AppTestSupport.settle();
        assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
