/*
 * Opens BbsDetailActivity directly under Robolectric for questions held by the stub server and
 * checks the fields it shows. Each activity is given only an id; the tests wait until the content
 * is filled in from the server, then read the text views and the visibility of the answer block.
 */
package com.prinetra.university.ui.bbs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinetra.university.bean.bbs.BbsListBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.ui.bbs.activity.BbsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reading one question of the Q&A board with its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class BbsDetailTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the server's data with no user logged in.
        NetTestSupport.startServerAndResetUser();
    }

    /**
     * The bbs_bean extra is an InfoBean parsed from JSON holding only the id, so every field shown
     * later must come from the detail request; setup() takes the activity through create, start
     * and resume.
     */
    private BbsDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BbsDetailActivity.class);
        intent.putExtra("bbs_bean", new Gson().fromJson("{\"id\":\"" + id + "\"}", BbsListBean.InfoBean.class));
        return Robolectric.buildActivity(BbsDetailActivity.class, intent).setup().get();
    }

    /**
     * Casts the view to TextView, so it can be used only for ids of text views.
     */
    private static String text(BbsDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anAnsweredQuestionShowsItsAnswer() {
        BbsDetailActivity activity = open("1");
        // Waits up to 10000 ms until tv_content is non-empty, which signals that the detail
        // response has been bound.
        NetTestSupport.idleUntil(() -> !text(activity, R.id.tv_content).isEmpty(), 10000);

        assertEquals("今年本科批的投档线大概什么时候公布？", text(activity, R.id.tv_content));
        // The author name and the province are joined with " · ".
        assertEquals("考生小王 · 江苏", text(activity, R.id.tv_name));
        assertEquals("科类 : 文科", text(activity, R.id.tv_subject_type));
        assertEquals("已解决", text(activity, R.id.tv_solve));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_answer).getVisibility());
        assertEquals("一般在高考成绩公布后一周左右，由省考试院统一公布，请留意官方通知。", text(activity, R.id.tv_answer_content));
    }

    @Test
    public void anOpenQuestionHasNoAnswerBlock() {
        BbsDetailActivity activity = open("2");
        NetTestSupport.idleUntil(() -> !text(activity, R.id.tv_content).isEmpty(), 10000);

        assertEquals("未解决", text(activity, R.id.tv_solve));
        // Without an answer the block is GONE, so it also takes no room in the layout.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_answer).getVisibility());
    }
}
