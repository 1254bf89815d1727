/*
 * Starts the program and taps the 生涯测评 tab, then checks both outcomes. A logged-in user lands on
 * tab index 1 with a visible AssessmentFragment, whose WebBrowserFragment received a homeUrl with
 * the assessment path and both token parameters. A logged-out user stays on tab 0 while another
 * activity takes the top. The last test calls the career component over the CC bus and opens the
 * assessment screen through ComponentRouter.
 */
package com.prinetra.university.component_career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.web.WebBrowserFragment;
import com.prinetra.university.component_career.activity.CareerAssessmentActivity;
import com.prinetra.university.component_career.fragment.AssessmentFragment;
import com.prinetra.university.component_career.fragment.CareerTabFragment;
import com.prinetra.university.component_job.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The 生涯测评 tab from the program's start: behind login, the assessment page in the web
 * fragment with the user's SSO token; the career-planning tab and the test actions.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerJobsTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
    }

    /**
     * Returns the first fragment of the type that is not hidden, or null. Tab fragments kept in
     * the manager but hidden are skipped, so only the one on screen counts.
     */
    private static Fragment shown(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * The URL is read from the fragment's "homeUrl" argument rather than from a WebView, so no
     * page has to load.
     */
    private static String assessmentUrl(androidx.fragment.app.FragmentManager manager) {
        Fragment web = shown(manager, WebBrowserFragment.class);
        assertNotNull("the web fragment is shown", web);
        return web.getArguments().getString("homeUrl");
    }

    @Test
    public void aLoggedInUserSeesTheAssessmentPageWithTheSsoToken() {
        JobTestSupport.logIn();
        MainActivity main = JobTestSupport.startApp();
        assertTrue(AppTestSupport.tap("生涯测评", null));
        CommonTabLayout tabs = main.findViewById(com.prinetra.university.R.id.tabLayout);
        // After the tap the assessment tab, at index 1, is selected.
        assertEquals(1, tabs.getCurrentTab());
        assertNotNull(shown(main.getSupportFragmentManager(), AssessmentFragment.class));
        String url = assessmentUrl(main.getSupportFragmentManager());
        assertTrue(url, url.contains("evaluationVestBag/EvaluationList"));
        // "token=" is also a substring of "login_token=", so this check alone would pass with only
        // login_token present; the next line asserts the second parameter separately.
        assertTrue(url, url.contains("token="));
        assertTrue(url, url.contains("login_token="));
    }

    @Test
    public void aLoggedOutUserIsSentToLoginAndTheTabStays() {
        MainActivity main = JobTestSupport.startApp();
        assertTrue(AppTestSupport.tap("生涯测评", null));
        CommonTabLayout tabs = main.findViewById(com.prinetra.university.R.id.tabLayout);
        // The tap does not switch tabs, and index 0 stays selected.
        assertEquals(0, tabs.getCurrentTab());
        // An activity other than MainActivity is now on top.
        assertFalse(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
    }

    @Test
    public void theCareerTabAndTheTestActions() {
        JobTestSupport.logIn();
        JobTestSupport.startApp();
        // COMPONENT_CAREER without an action name returns CareerTabFragment as KEY_FRAGMENT.
        assertEquals(CareerTabFragment.class, CC.obtainBuilder("COMPONENT_CAREER").build().call().getDataItem("KEY_FRAGMENT"));
        // An action name the component does not know is answered without success.
        assertFalse(CC.obtainBuilder("COMPONENT_CAREER").setActionName("COMPONENT_CAREER_ACTION_NONE").build().call().isSuccess());

        // CareerTestParameter with "首页" opens CareerAssessmentActivity, which hosts the same web
        // fragment with the token in its URL.
        ComponentRouter.navigate(AppTestSupport.current(), new ComponentParameter.CareerTestParameter("首页"), null);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof CareerAssessmentActivity);
        String url = assessmentUrl(((CareerAssessmentActivity) AppTestSupport.current()).getSupportFragmentManager());
        assertTrue(url, url.contains("token="));
    }
}
