package com.prinetra.university.component_job;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;

import org.robolectric.Robolectric;

import stubserver.core.User;

/**
 * The start of the component screens' job tests: a user on the server, logged in as the login page
 * does, and the program started as run.sh starts it.
 */
public final class JobTestSupport {
    public static final String PASSWORD = "secret1";

    private JobTestSupport() {
    }

    /** A registered account, logged in. */
    public static User logIn() {
        return logIn("11");
    }

    /** A registered account of this province (kq; null: none chosen yet), logged in. */
    public static User logIn(String kq) {
        String phone = NetTestSupport.newPhone();
        User user = NetTestSupport.account(phone, PASSWORD);
        if (kq == null) {
            user.profile.remove("kq");
        } else {
            user.profile.addProperty("kq", kq);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(activity, phone, PASSWORD, true, new LoginCallback<BaseBean<LoginBean>>() {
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
        return user;
    }

    /** Launches the program and agrees to the privacy terms a new install asks for. */
    public static MainActivity startApp() {
        AppTestSupport.launch();
        if (AppTestSupport.find("同意") != null) {
            assertTrue(AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        return (MainActivity) AppTestSupport.current();
    }
}
