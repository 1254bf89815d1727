package com.prinetra.university.univ;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserInstance;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.core.User;

/**
 * For the tests of the university and matching jobs: a logged-in student of 广东 (exam area 15)
 * with a score, and the page that a component call opened.
 */
final class UnivTestSupport {
    static final String PASSWORD = "secret1";

    private UnivTestSupport() {
    }

    /**
     * Registers and logs in a student of 广东 with the score, as the app keeps them.
     */
    static User loginStudent(String score) {
        String phone = NetTestSupport.newPhone();
        User user = NetTestSupport.account(phone, PASSWORD);
        user.profile.addProperty("kq", "15");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, phone, PASSWORD, true, new LoginCallback<BaseBean<LoginBean>>() {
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
        UserInstance.getInstance().setKQ("15");
        SPUtils.getInstance().put("kf", score);
        return user;
    }

    /**
     * Builds and shows the page that the app has just started (by a component call or a tap).
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openStarted(Class<T> expected) {
        NetTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void tap(View view) {
        view.performClick();
        NetTestSupport.idleUntil(() -> true, 1000);
    }
}
