package com.prinetra.university.common_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.SplashActivity;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.ui.activity.AdActivity;
import com.prinetra.university.common_work.ui.activity.EnterHJYGXActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * Three ways into the program: the splash ad, a deep link handed to MainActivity, and the entry
 * from a partner app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        CommonUtils.setPrivacyAccepted(true);
    }

    @Test
    public void tappingTheSplashAdOpensMainWithTheAd() {
        boolean[] sawAd = new boolean[1];
        AppTestSupport.launch(activity -> {
            if (activity instanceof AdActivity && !sawAd[0]) {
                sawAd[0] = true;
                assertTrue(activity.findViewById(R.id.iv_ad).performClick());
            }
        });

        assertTrue(sawAd[0]);
        Activity top = AppTestSupport.current();
        assertTrue(AppTestSupport.screen(), top instanceof MainActivity);
        AdBean ad = (AdBean) top.getIntent().getSerializableExtra("ad");
        assertNotNull(ad);
        assertEquals("1", ad.getId());
    }

    @Test
    public void anAdDeepLinkOpensItsTargetFromMain() {
        AdBean ad = new AdBean();
        ad.setIs_login("0");
        ad.setAddr(Constants.WEB_BASE_URL + "/ad/spring");
        ad.setInapp("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("ad", ad);

        Robolectric.buildActivity(MainActivity.class, intent).setup();
        Intent[] opened = new Intent[1];
        NetTestSupport.idleUntil(() -> {
            Intent next;
            while (opened[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && WebRawBrowserActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        }, 10000);

        String url = opened[0].getStringExtra("homeUrl");
        assertTrue(url, url.startsWith(Constants.WEB_BASE_URL + "/ad/spring"));
    }

    @Test
    public void aPartnerEntryCachesItsParametersLogsOutAndRestartsAtSplash() {
        String phone = NetTestSupport.newPhone();
        NetTestSupport.account(phone, "secret1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, phone,
                "secret1", true,
                new LoginCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> result) {
                        done[0] = true;
                    }

                    @Override
                    public void onFail(Throwable e) {
                        throw new AssertionError(e);
                    }
                });
        NetTestSupport.idleUntil(() -> done[0], 10000);
        assertTrue(UserUtils.isLogIn());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterHJYGXActivity.class);
        intent.putExtra("token", "gx-token");
        intent.putExtra("uid", 42);
        Robolectric.buildActivity(EnterHJYGXActivity.class, intent).setup();
        Intent[] splash = new Intent[1];
        NetTestSupport.idleUntil(() -> {
            Intent next;
            while (splash[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
                    splash[0] = next;
                }
            }
            return splash[0] != null;
        }, 10000);

        assertFalse(UserUtils.isLogIn());
        @SuppressWarnings("unchecked")
        HashMap<String, String> cached = (HashMap<String, String>) CacheDiskUtils.getInstance().getSerializable("FROM_HJY_GX");
        assertEquals("gx-token", cached.get("token"));
        assertEquals("42", cached.get("uid"));
        assertTrue(SPUtils.getInstance("HJY_SET").getBoolean("FROM_HJY_GX"));
    }
}
