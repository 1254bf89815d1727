/*
 * Calls IntentUtil.handleAdBean from a bare activity with ads whose is_login is 0, then checks
 * what gets started. An address with inapp 1 opens WebRawBrowserActivity with a PHPSESSID
 * parameter whose value is filled only for the app's own host. An address with inapp 0 goes to a
 * view intent unchanged. A class name opens that activity with ht_id as its id extra, an unknown
 * class shows an error toast, and a mini program needs WeChat. An ad without any target returns
 * false.
 */
package com.prinetra.university.common_work.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.OkGo;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An ad or banner target opened with IntentUtil.handleAdBean: a web address in the in-app
 * browser, a native page by class name, or a mini program in WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTargetTest {
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset server and user, so no session cookie is stored yet.
        NetTestSupport.startServerAndResetUser();
        // Privacy is marked as accepted before any ad is handled.
        CommonUtils.setPrivacyAccepted(true);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }


    /**
     * Base ad with is_login 0; each test then sets only the target fields it checks.
     */
    private static AdBean ad() {
        AdBean bean = new AdBean();
        bean.setIs_login("0");
        return bean;
    }

    @Test
    public void aWebAddressOpensInTheInAppBrowser() {
        AdBean bean = ad();
        bean.setAddr(Constants.WEB_BASE_URL + "/ad/spring");
        bean.setInapp("1");

        assertTrue(IntentUtil.handleAdBean(activity, bean));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebRawBrowserActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("homeUrl");
        // The in-app address gets a PHPSESSID query parameter, and showTitle must be true.
        assertTrue(url, url.startsWith(Constants.WEB_BASE_URL + "/ad/spring?PHPSESSID="));
        assertTrue(started.getBooleanExtra("showTitle", false));

        // Stores a session cookie for the API host in OkGo's cookie jar; a foreign address still
        // gets the parameter, but the exact match below shows that its value stays empty.
        HttpUrl own = HttpUrl.get(Constants.BASE_URL);
        OkGo.getInstance().getCookieJar().saveFromResponse(own, Collections.singletonList(Cookie.parse(own, "PHPSESSID=s1")));
        bean.setAddr("https://partner.example/ad");
        assertTrue(IntentUtil.handleAdBean(activity, bean));
        url = shadowOf(activity).getNextStartedActivity().getStringExtra("homeUrl");
        assertEquals("another host gets no session id", "https://partner.example/ad?PHPSESSID=", url);
    }

    @Test
    public void anAddressMarkedOutsideOpensInTheSystemBrowser() {
        AdBean bean = ad();
        bean.setAddr(Constants.WEB_BASE_URL + "/ad/spring");
        bean.setInapp("0");

        assertTrue(IntentUtil.handleAdBean(activity, bean));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The system browser receives the address as given, without any session parameter.
        assertEquals(Constants.WEB_BASE_URL + "/ad/spring", started.getDataString());
    }

    @Test
    public void aClassNameOpensThatScreenWithTheItemId() {
        AdBean bean = ad();
        bean.setAndroid_vc(WebRawBrowserActivity.class.getName());
        // ht_id is expected to reach the started screen as its id extra.
        bean.setHt_id("77");

        assertTrue(IntentUtil.handleAdBean(activity, bean));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebRawBrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("77", started.getStringExtra("id"));
    }

    @Test
    public void aNameThatIsNoScreenIsReported() {
        AdBean bean = ad();
        bean.setAndroid_vc("com.example.nothing.Here");
        // as on a device, an intent that no activity takes is refused
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // A class name that no activity takes still counts as handled; the failure shows only as
        // the toast.
        assertTrue(IntentUtil.handleAdBean(activity, bean));

        assertEquals("跳转失败~请联系客服!", AppTestSupport.latestToast());
    }

    @Test
    public void aMiniProgramNeedsWeChat() {
        AdBean bean = ad();
        bean.setMini_url("pages/index");
        bean.setMini_type("0");

        // A mini program target is also reported as handled, even though it ends in a dialog.
        assertTrue(IntentUtil.handleAdBean(activity, bean));

        // WeChat is not installed here: the user is asked to install it and nothing opens
        assertNotNull(ShadowDialog.getLatestDialog());
        // No activity is started for the mini program.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAdWithoutTargetIsNotHandled() {
        // With no address, class name or mini program set, handleAdBean returns false.
        assertFalse(IntentUtil.handleAdBean(activity, ad()));
    }
}
