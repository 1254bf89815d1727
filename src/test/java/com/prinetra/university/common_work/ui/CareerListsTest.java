/*
 * Checks the career article and video lists. setUp logs in a new account so a login token exists.
 * listOf embeds a list fragment in the host, waits until its adapter holds the expected number of
 * items, and lays the list out so its rows exist as views. tapAndAwaitBrowser clicks a row and
 * returns the intent it started. Each test expects that intent to open WebRawBrowserActivity with
 * a homeUrl carrying the current login token.
 */
package com.prinetra.university.common_work.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.ui.fragment.CareerArticleListFragment;
import com.prinetra.university.common_work.ui.fragment.CareerVideoListFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * The career article and video lists of the career screens: a type's items from the server, and
 * a tapped item opening its page in the in-app browser with the user's login token.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerListsTest {
    /**
     * A bare FragmentActivity that hosts the fragments and records the activities they start.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A new phone per test, since setUp runs before each test and every run needs its own
        // account.
        User user = NetTestSupport.account(NetTestSupport.newPhone(), "secret1");
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().loginByPhonePassword(host, user.getPhone(), "secret1", true, new LoginCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> result) {
                done[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
                throw new AssertionError(e);
            }
        });
        // The token asserted later only exists once this login has succeeded.
        NetTestSupport.idleUntil(() -> done[0], 10000);
    }

    /** The list of the embedded fragment once it holds count items, laid out. */
    private RecyclerView listOf(Fragment fragment, int count) {
        // commitNow attaches the fragment at once, so getView() on the next line is non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // The items arrive from the server on another thread, so the count is polled; matching an
        // exact count also shows that no extra items were loaded.
        NetTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000);
        // RecyclerView creates its child rows only during layout, and Robolectric performs none,
        // so the list gets a fixed 1080 by 1920 size here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private Intent tapAndAwaitBrowser(View row) {
        row.performClick();
        Intent[] opened = new Intent[1];
        // The intent is stored through an array because a lambda can only capture effectively
        // final locals; getNextStartedActivity removes the intent from the shadow's queue, so each
        // call sees the next one.
        NetTestSupport.idleUntil(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null, 10000);
        // Only a start of WebRawBrowserActivity passes; any other activity fails the test.
        assertEquals(WebRawBrowserActivity.class.getName(), opened[0].getComponent().getClassName());
        return opened[0];
    }

    @Test
    public void anArticleOfTheTypeOpensItsPageWithTheLoginToken() {
        Fragment fragment = new CareerArticleListFragment();
        fragment.setArguments(CareerArticleListFragment.newArticleArguments(CareerArticleType.JOB));
        // The test expects a single article of type JOB from the server.
        RecyclerView list = listOf(fragment, 1);

        Intent page = tapAndAwaitBrowser(list.getChildAt(0));

        String url = page.getStringExtra("homeUrl");
        // The URL is the assertion's message, so a failure shows the URL that was actually opened.
        assertTrue(url, url.contains("login_token=" + UserInstance.getInstance().getProfile().getLogin_token()));
    }

    @Test
    public void aVideoOfTheListOpensItsClassroomPage() {
        Fragment fragment = new CareerVideoListFragment();
        fragment.setArguments(CareerVideoListFragment.newVideoArguments(CareerVideoType.ALL));
        // The test expects three videos for type ALL.
        RecyclerView list = listOf(fragment, 3);

        Intent page = tapAndAwaitBrowser(list.getChildAt(0));

        String url = page.getStringExtra("homeUrl");
        assertTrue(url, url.contains("login_token=" + UserInstance.getInstance().getProfile().getLogin_token()));
    }
}
