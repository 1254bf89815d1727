package com.prinetra.university.component_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_job.JobTestSupport;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.core.User;

/**
 * Smart matching in a 1+2 province (广东): the score page saves such a score with wl "3" and the
 * chosen subjects, and the match counts come from the province's lines of the first subject.
 */
@RunWith(RobolectricTestRunner.class)
public class NewExamMatchTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
    }

    @Test
    public void aGuangdongScoreIsMatchedAgainstTheLinesOfItsFirstSubject() {
        User user = JobTestSupport.logIn("15");
        // 612 with 物理, 化学, 生物, as SCORE_SUBMIT stores what the score page sends
        JsonObject grade = new JsonObject();
        grade.addProperty("id", "1");
        grade.addProperty("grade", "612");
        grade.addProperty("wl", "3");
        grade.addProperty("pici", "1");
        for (String subject : new String[]{"wuli", "hx", "sw", "zz", "ls", "dl"}) {
            grade.addProperty(subject, subject.equals("wuli") || subject.equals("hx") || subject.equals("sw") ? "1" : "0");
        }
        user.list("grade").add(grade);
        JobTestSupport.startApp();
        assertTrue(AppTestSupport.screen(), AppTestSupport.screen().contains("已超过本考区87%的考生"));

        assertTrue(AppTestSupport.tap("智能匹配大学", null));
        if (AppTestSupport.find("我已知晓，开始匹配") != null) {
            AppTestSupport.tap("我已知晓，开始匹配", null);
        }
        assertTrue(AppTestSupport.screen(), AppTestSupport.tap("开始匹配", null));
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() instanceof MatchZnppListActivity);
        RecyclerView tabs = AppTestSupport.current().findViewById(R.id.cwb_layout);
        NetTestSupport.idleUntil(() -> tabs.getChildCount() == 4
                && !"0".equals(((TextView) tabs.getChildAt(1).findViewById(R.id.tv_right)).getText().toString()), 10000);
        // 冲 稳 保 危 against the 物理类 lines of 2024: 640 (危), 610 and 600 (稳), 575, 555 and 530 (保)
        String[] counts = {"0", "2", "3", "1"};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(AppTestSupport.screen(), counts[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tv_right)).getText().toString());
        }
    }
}
