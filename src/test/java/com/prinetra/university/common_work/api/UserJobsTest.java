/*
 * These Robolectric tests drive the shared HTTP layer against a stub server. setUp restarts that
 * server, resets the stored user and creates a server account with a fresh phone number and a
 * fixed password. Each test reaches a logged-in state in one of two ways: logInWithPassword, which
 * waits on a flag set by the login callback, or launching MainActivity and polling UserUtils until
 * a token appears. Every asynchronous step is awaited with NetTestSupport.idleUntil, and the
 * assertions then compare the client's session with the server's token store. The badge test
 * registers this instance on EventBus, and tearDown unregisters it.
 */
package com.prinetra.university.common_work.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.lzy.okgo.OkGo;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.EventBusEvent.MsgTipEvent;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.ServerContext;
import stubserver.core.User;

/**
 * The user's jobs against the server: the silent re-login on resume with the stored
 * credentials, the unread-message badge data, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * One password is shared by every account these tests create; the resume test also writes it
     * under the "pwd" key so that the stored credentials can log in again.
     */
    private static final String PASSWORD = "secret1";

    /**
     * Tests use the store of the server returned by setUp to map a login token back to a User,
     * which checks the server side of a session.
     */
    private ServerContext server;
    private String phone;
    private User account;
    /**
     * Holds the last MsgTipEvent delivered to onBadge; it stays null until one is posted, and the
     * badge test polls for exactly that.
     */
    private MsgTipEvent badge;

    @Before
    public void setUp() {
        // The server and the user are reset before every test, so no session, stored password or
        // list entry carries over between tests.
        server = NetTestSupport.startServerAndResetUser();
        phone = NetTestSupport.newPhone();
        // Creates the server-side account for the fresh phone. Tests compare the returned User
        // with what the client holds, and add messages or children to its lists before logging in.
        account = NetTestSupport.account(phone, PASSWORD);
    }

    @After
    public void tearDown() {
        // This call runs after every test, including tests that never registered this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events arrive here only while the badge test has this instance registered on the default
     * EventBus.
     */
    @Subscribe
    public void onBadge(MsgTipEvent event) {
        badge = event;
    }

    private void logInWithPassword() {
        logInWithPassword(phone);
    }

    /**
     * Logs in through the real request manager and blocks until onSuccess. A failure throws inside
     * the callback, so the test fails there instead of waiting until the idleUntil limit runs out.
     */
    private void logInWithPassword(String phone) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The flag is a one-element array because the anonymous callback can capture only
        // effectively final locals, yet it must change the value.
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
    }

    @Test
    public void resumeLogsInAgainWithTheStoredPassword() {
        // a user who logged in on an earlier run: the phone and password are kept, the session is not
        UserInstance.getInstance().setUserPhone(phone);
        // Storing the phone and password with no login bean imitates an earlier run; the
        // assertFalse below confirms that no session exists before MainActivity starts.
        SPUtils.getInstance().put("pwd", PASSWORD);
        assertFalse(UserUtils.isLogIn());

        // Starting MainActivity triggers the re-login on resume. The wait needs both isLogIn and a
        // non-empty token before anything is asserted.
        Robolectric.buildActivity(MainActivity.class).setup();
        NetTestSupport.idleUntil(() -> UserUtils.isLogIn() && !UserUtils.getLoginToken().isEmpty(), 10000);

        assertEquals(account.uid, UserUtils.getUid());
        // The token now held by the client must map to this same account in the server's store.
        assertEquals(account, server.store.userByLoginToken(UserUtils.getLoginToken()));
    }

    @Test
    public void aPasswordLoginKeepsNoPasswordYetResumeLogsInAgain() {
        logInWithPassword();
        // After a password login the "pwd" key reads back as an empty string.
        assertEquals("", SPUtils.getInstance().getString("pwd"));
        // the session is gone on a later run
        UserInstance.getInstance().setLoginBean(null);

        // The login bean is cleared and the stored password is empty, yet this test expects
        // MainActivity to restore the session for the same uid.
        Robolectric.buildActivity(MainActivity.class).setup();
        NetTestSupport.idleUntil(() -> UserUtils.isLogIn() && !UserUtils.getLoginToken().isEmpty(), 10000);

        assertEquals(account.uid, UserUtils.getUid());
    }

    @Test
    public void resumeOfALoggedInUserPostsTheUnreadCounts() {
        // One unread message of kind "tz" is added before login, so the expected counts are tz "1"
        // and pl "0".
        JsonObject message = new JsonObject();
        message.addProperty("kind", "tz");
        message.addProperty("read", false);
        account.list("msg").add(message);
        logInWithPassword();
        // Registration comes after the login, so onBadge sees only events posted from here on,
        // such as those caused by MainActivity's resume.
        EventBus.getDefault().register(this);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NetTestSupport.idleUntil(() -> badge != null, 10000);

        assertEquals("1", badge.getMsgCount().getTz_count());
        assertEquals("0", badge.getMsgCount().getPl_count());
        // the badge on the tab 我的
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tab is found by its title text instead of a fixed index; mine stays -1 if no tab
        // title matches.
        int mine = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("我的".contentEquals(tabs.getTitleView(i).getText())) {
                mine = i;
            }
        }
        // The tab's message view must be visible and must show the same count as tz_count.
        assertEquals(View.VISIBLE, tabs.getMsgView(mine).getVisibility());
        assertEquals("1", tabs.getMsgView(mine).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionHereAndOnTheServer() {
        logInWithPassword();
        // The token is saved before logout so that the server's store can be checked for it
        // afterwards.
        String token = UserUtils.getLoginToken();
        assertTrue(UserUtils.isLogIn());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        // The logout callback only sets the flag. The assertions then check the local session, the
        // password-login flag and the server's token map.
        ApiRequests.logout(activity, result -> done[0] = true);
        NetTestSupport.idleUntil(() -> done[0], 10000);

        assertFalse(UserUtils.isLogIn());
        assertFalse(UserUtils.canLoginByPwd());
        // A null lookup shows that the server dropped the old token, not only the client.
        assertNull(server.store.userByLoginToken(token));
    }

    @Test
    public void aListStillLoadingAtLogoutIsNotServedToTheNextUser() {
        // The first user gets one child, so any leak of that user's reply would leave the second
        // user's list non-empty.
        JsonObject child = new JsonObject();
        child.addProperty("child_id", "1");
        child.addProperty("child_name", "小明");
        account.list("child").add(child);
        logInWithPassword();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The child-list request starts with a null caller and the logout follows at once, so the
        // reply is still in flight when the session ends.
        UserInstance.getInstance().getChildListByWork(null, activity, null);
        UserUtils.logOut(activity);
        // the first user's reply lands after the logout
        NetTestSupport.idleUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 10000);
        NetTestSupport.idleUntil(() -> true, 1000);

        // The dispatcher has no running calls at this point, so the first user's reply has come
        // back; the second account is created with no children.
        String other = NetTestSupport.newPhone();
        NetTestSupport.account(other, PASSWORD);
        logInWithPassword(other);
        Object[] children = new Object[1];
        // The second user's request must return a list; any error fails the test from inside the
        // callback.
        UserInstance.getInstance().getChildListByWork(null, activity, new UserInstance.MsgCaller<List<ChildBean>>() {
            @Override
            public void data(List<ChildBean> list) {
                children[0] = list;
            }

            @Override
            public void error(String msg, Object obj) {
                throw new AssertionError(msg);
            }
        });
        NetTestSupport.idleUntil(() -> children[0] != null, 10000);

        // The list must be empty: the first user's child is not handed to the next user.
        assertTrue(((List<?>) children[0]).isEmpty());
    }
}
