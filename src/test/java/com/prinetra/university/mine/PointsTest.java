/*
 * Drives the app under Robolectric against a stub server, checking how points are earned on the
 * points page (我的, then 赢取积分): a daily sign-in credits the account once, a task's action button
 * returns to a main tab, and the like task pays only at its third like. Each test creates an
 * account, logs it in and only then starts the app, so the session exists before the first screen
 * loads. Points are read from the server's user record under "jf", not from the screen.
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_info.ui.NewsListFragment;
import com.prinetra.university.component_integral.ui.point.activity.PointWinActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * Earning points: the task list of the points page, the daily sign-in, and a task that leads to
 * the tab where it is done.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * Used both to create the account and to log it in, so the two must match.
     */
    private static final String PASSWORD = "secret1";

    /**
     * The server starts once for the class; the reset before each test keeps accounts and points
     * from one test out of the next.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void cleanUser() {
        NetTestSupport.resetUser();
    }

    @Test
    public void theDailySignInAddsItsPointsOnceAndMarksTheTaskDone() {
        User user = MineTestSupport.account(PASSWORD);
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("赢取积分", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof PointWinActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("每日签到"));

        assertTrue(AppTestSupport.tap("签到", null));

        // The server record holds points as a string; one sign-in on a fresh account is expected
        // to leave "10".
        assertEquals("10", user.string("jf"));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("已签到"));
        // the row is done for today: its button no longer signs in
        assertTrue(!AppTestSupport.find("已签到").isEnabled());
    }

    @Test
    public void theShareTaskLandsOnTheNewsTab() {
        User user = MineTestSupport.account(PASSWORD);
        MineTestSupport.logIn(user, PASSWORD);
        MainActivity main = MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("赢取积分", null));
        // find returns the view carrying the 新闻资讯 text, which is only part of the row.
        View row = AppTestSupport.find("新闻资讯");
        assertNotNull(AppTestSupport.screen(), row);
        // Climbs to the view whose parent is the RecyclerView, the item's root, so the
        // findViewById below reaches this row's own tv_action and not another row's. The label
        // must sit inside the list: otherwise the climb ends at a parent that is not a View and
        // the cast fails.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }

        row.findViewById(com.prinetra.university.R.id.tv_action).performClick();
        // Lets the click's navigation run before the current activity is checked.
        AppTestSupport.settle();

        // assertSame requires the MainActivity instance started above, so the task returned to the
        // existing main screen rather than opening a new one.
        assertSame(AppTestSupport.screen(), main, AppTestSupport.current());
        boolean newsShown = false;
        // ORs over every attached fragment, so the check passes if any NewsListFragment is
        // visible, whatever the other fragments are.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            newsShown |= fragment instanceof NewsListFragment && fragment.isVisible();
        }
        assertTrue(AppTestSupport.screen(), newsShown);
        // the news to share
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("平行志愿怎么填：冲、稳、保"));
    }

    @Test
    public void theLikeTaskLandsOnThePostsAndEndsWithTheThirdLiked() {
        User user = MineTestSupport.account(PASSWORD);
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("赢取积分", null));
        // Scrolls the task list until 每日评论 is laid out, so the 去完成 buttons after it can be found.
        assertTrue(AppTestSupport.screen(), AppTestSupport.scroll("每日评论", null));
        // the 去完成 of the 点赞 row, after the 评论 row's
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("去完成#2", null));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("高考圈"));

        // After two likes "jf" is still empty: the first two likes earn nothing.
        assertTrue(AppTestSupport.tap("likeTv#1", null));
        assertTrue(AppTestSupport.tap("likeTv#2", null));
        assertEquals("", user.string("jf"));
        // Scrolling shifts the visible posts, so index #2 now names the third post rather than the
        // second.
        assertTrue(AppTestSupport.scroll("likeTv", null));
        // the third post, below the second
        assertTrue(AppTestSupport.tap("likeTv#2", null));
        assertEquals("5", user.string("jf"));

        // Leaving through 首页 and reopening the points page makes it load again, so the (3/3) count
        // and pointTv show the state after the likes.
        assertTrue(AppTestSupport.tap("首页", null));
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("赢取积分", null));
        assertTrue(AppTestSupport.scroll("每日评论", null));
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("(3/3)"));
        assertEquals("5", ((TextView) AppTestSupport.current().findViewById(com.prinetra.university.R.id.pointTv)).getText().toString());
    }
}
