package com.prinetra.university.mine;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;

import org.robolectric.Robolectric;

import stubserver.ApiServer;
import stubserver.core.User;

/**
 * The start of the jobs of the 我的 part: the program as run.sh starts it, a user on the server,
 * and that user logged in.
 */
final class MineTestSupport {

    private MineTestSupport() {
    }

    /**
     * Launches the program, agrees to the privacy terms it asks a new install for, and answers
     * the main screen.
     */
    static MainActivity startApp() {
        AppTestSupport.launch();
        if (AppTestSupport.find("同意") != null) {
            assertTrue(AppTestSupport.tap("同意", null));
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        return (MainActivity) AppTestSupport.current();
    }

    /**
     * A registered account with a password and complete information (province, school grade).
     */
    static User account(String password) {
        return NetTestSupport.account(NetTestSupport.newPhone(), password);
    }

    /**
     * Logs the account in as the app does after the login page.
     */
    static void logIn(User user, String password) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(activity, user.getPhone(), password, true, new LoginCallback<BaseBean<LoginBean>>() {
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
    }

    /**
     * The SMS code the server issued to the phone last.
     */
    static String issuedCode(String phone) {
        return ApiServer.context().store.issuedSmsCode(phone);
    }
}
