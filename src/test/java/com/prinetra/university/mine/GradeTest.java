/*
 * Drives score entry through the app as a user would: an account is made and logged in on the stub
 * server, the app starts, and the grade editor opens from the 我的 tab's card. Each test picks
 * subjects or a kind, types a score and finishes. An accepted score opens a confirmation whose
 * button starts disabled, and the test polls until the button enables. Confirming writes a row to
 * the user's grade list on the server and returns to MainActivity, where the card shows the score.
 * A score out of range stops before the confirmation and writes nothing.
 */
package com.prinetra.university.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prinetra.university.AppTestSupport;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * Entering the score from the grade card of the 我的 tab: the subjects of the province (or its two
 * kinds, shown on the card), the score, and the confirmation that only lets go once its countdown has
 * run.
 */
@RunWith(RobolectricTestRunner.class)
public class GradeTest {
    /**
     * Every account these tests create gets this password, and logIn must be given the same one.
     */
    private static final String PASSWORD = "secret1";

    /**
     * Runs once for the class, so all tests share one server; isolation between tests comes from
     * cleanUser and the fresh account each test makes.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Resets the app's user state before each test, so no login carries over from the previous
     * one.
     */
    @Before
    public void cleanUser() {
        NetTestSupport.resetUser();
    }

    @Test
    public void aScoreEnteredOnTheCardIsSavedAndShownOnIt() {
        // 江苏 (kq 11): 物理 or 历史 first, then two of 化学, 生物, 政治, 地理
        User user = MineTestSupport.account(PASSWORD);
        // Logs in through the app's own request code before the UI starts, so startApp opens on a
        // logged-in main screen.
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        // Passing screen() as the message makes a failed tap print what was on screen.
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("添加成绩，获取个性化志愿推荐", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof UserEditGradeActivity);
        // listOf climbs from the text's view to its enclosing RecyclerView, so the first-subject
        // pair and the pool of four must sit in two separate lists. The expected strings are
        // exactly what idName returns for those lists.
        assertEquals(" [rv_subject]", listOf("物理"));
        assertEquals(" [rv_subject]", listOf("历史"));
        assertEquals(" [rv_subject_more]", listOf("化学"));
        assertEquals(" [rv_subject_more]", listOf("地理"));

        // Two subjects from the second list, as the province asks; no first subject is tapped
        // here.
        assertTrue(AppTestSupport.tap("生物", null));
        assertTrue(AppTestSupport.tap("地理", null));
        // The score field is found by its id name rather than by visible text.
        assertTrue(AppTestSupport.type("et_score", "600", null));
        assertTrue(AppTestSupport.tap("tv_finish", null));

        // the confirmation shows the score and counts down before it can be confirmed
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("tv_confirm"));
        View confirm = AppTestSupport.find("tv_confirm");
        // Checked before any idling: right after finishing, the countdown has not run, so the
        // button must still be disabled.
        assertFalse(confirm.isEnabled());
        // Polls for up to 10000 ms until the countdown enables the button; if it never does, the
        // tap below fails.
        NetTestSupport.idleUntil(confirm::isEnabled, 10000);
        assertTrue(AppTestSupport.tap("tv_confirm", null));

        // Reads the server's record, not the screen: the grade field of the first grade row holds
        // the typed "600".
        assertEquals("600", user.list("grade").get(0).get("grade").getAsString());
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("600"));
    }

    @Test
    public void theKindOfAScoreInAProvinceOfTwoKindsShowsOnTheCard() {
        // 河北 (kq 5): 物理类 or 历史类
        User user = MineTestSupport.account(PASSWORD);
        // The profile's kq is changed on the server before logIn, so the app works with this
        // province rather than the one account() gave.
        user.profile.addProperty("kq", "5");
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("添加成绩，获取个性化志愿推荐", null));

        // Here the card offers the two kinds instead of subject lists, so one tap picks the kind.
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("历史类", null));
        assertTrue(AppTestSupport.type("et_score", "560", null));
        assertTrue(AppTestSupport.tap("tv_finish", null));
        View confirm = AppTestSupport.find("tv_confirm");
        assertNotNull(AppTestSupport.screen(), confirm);
        // Unlike the first test, the disabled state is not checked; only the wait for the button
        // to enable matters.
        NetTestSupport.idleUntil(confirm::isEnabled, 10000);
        assertTrue(AppTestSupport.tap("tv_confirm", null));

        // Choosing 历史类 is stored in the grade row's wl field as "2".
        assertEquals("2", user.list("grade").get(0).get("wl").getAsString());
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MainActivity);
        assertNotNull(AppTestSupport.screen(), AppTestSupport.find("历史类"));
    }

    /** The id name of the list that shows this text. */
    private static String listOf(String text) {
        // find may return null, which the next line turns into a failure with the screen dump.
        View view = AppTestSupport.find(text);
        assertNotNull(AppTestSupport.screen(), view);
        // The text view can sit several layouts deep inside its item, so parents are climbed until
        // the list itself is reached.
        while (!(view instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return AppTestSupport.idName(view);
    }

    @Test
    public void aScoreOutsideTheRangeIsNotSent() {
        User user = MineTestSupport.account(PASSWORD);
        MineTestSupport.logIn(user, PASSWORD);
        MineTestSupport.startApp();
        assertTrue(AppTestSupport.tap("我的", null));
        assertTrue(AppTestSupport.tap("添加成绩，获取个性化志愿推荐", null));

        assertTrue(AppTestSupport.tap("生物", null));
        assertTrue(AppTestSupport.tap("地理", null));
        // Same subjects as the first test, so only the score differs from a case that succeeds.
        assertTrue(AppTestSupport.type("et_score", "900", null));
        assertTrue(AppTestSupport.tap("tv_finish", null));

        // No confirmation opened, nothing reached the server's grade list, and the editor is still
        // the current page.
        assertTrue(AppTestSupport.find("tv_confirm") == null);
        assertTrue(user.list("grade").isEmpty());
        assertTrue(AppTestSupport.current() instanceof UserEditGradeActivity);
    }
}
