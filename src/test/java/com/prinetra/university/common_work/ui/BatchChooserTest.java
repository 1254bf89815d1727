/*
 * Checks the admission batch chooser that the home embeds. The test gives a new account one grade
 * record and a kq value, logs in, and loads the grade list through UserInstance before the
 * fragment is created. It then attaches BatchChooserFragment and waits for the suggested batch
 * name and a list of three batches. Next it opens the picker dialog, lays out its RecyclerView by
 * hand, and clicks the third row. The test expects the picker to close, the name to change, and
 * exactly one BatchChangeEvent to be posted on EventBus.
 */
package com.prinetra.university.common_work.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.eventbus.BatchChangeEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.core.User;

/**
 * The admission batch chooser that the home embeds: the batch the server suggests for the user's
 * score is shown, and the picker behind it changes the batch.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchChooserTest {
    /**
     * Counts BatchChangeEvent posts received while this instance is registered.
     */
    private int batchChanges;

    @Subscribe
    public void onBatchChange(BatchChangeEvent event) {
        batchChanges++;
    }

    @After
    public void tearDown() {
        // The default EventBus is process-wide; leaving this instance registered would let it
        // receive events from later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void theSuggestedBatchIsShownAndThePickerChangesIt() {
        NetTestSupport.startServerAndResetUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // newPhone gives each run a number no earlier account used, so creating the account cannot
        // collide.
        User user = NetTestSupport.account(NetTestSupport.newPhone(), "secret1");
        JsonObject grade = new JsonObject();
        grade.addProperty("id", "1");
        grade.addProperty("grade", "450");
        user.list("grade").add(grade);
        // Replaces the "11" that account() stored, so the suggestion is computed for kq 5 and the
        // single 450 grade.
        user.profile.addProperty("kq", "5");
        // One flag per async step: the login, then the grade list load.
        boolean[] done = new boolean[2];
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
        NetTestSupport.idleUntil(() -> done[0], 10000);
        // the score is loaded at the program's start, before the home shows
        UserInstance.getInstance().getGradeListByWork(host, new UserInstance.MsgCaller<List<com.prinetra.university.common_work.bean.GradeRankBean>>() {
            @Override
            public void data(List<com.prinetra.university.common_work.bean.GradeRankBean> grades) {
                done[1] = true;
            }

            @Override
            public void error(String message, Object data) {
                throw new AssertionError(message);
            }
        });
        NetTestSupport.idleUntil(() -> done[1], 10000);
        // Registering only now means events posted during login or the grade load are not counted;
        // only the pick counts toward the 1 expected at the end.
        EventBus.getDefault().register(this);

        BatchChooserFragment chooser = new BatchChooserFragment();
        chooser.setArguments(BatchChooserFragment.createArguments(Constants.OriginType.ORIGIN_MATCH));
        // commitNow attaches the fragment synchronously, so getView() below is non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chooser).commitNow();
        TextView batchName = chooser.getView().findViewById(R.id.tv_batch_name);
        // For this grade and kq, the test expects 本科二批 as the suggestion and three batches in the
        // chooser's list; both must hold before the picker opens.
        NetTestSupport.idleUntil(() -> "本科二批".equals(batchName.getText().toString())
                && chooser.getBatchList() != null && chooser.getBatchList().size() == 3, 10000);

        chooser.getView().findViewById(R.id.layout_pici).performClick();
        NetTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rv_batch);
        // The dialog's RecyclerView is never laid out under Robolectric, so it has no child rows
        // until it is measured and laid out here; AT_MOST lets its height follow its three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Lays out at the measured height, which makes rows 0 to 2 exist as children for
        // getChildAt.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // 本科一批, 本科二批, 专科批
        list.getChildAt(2).performClick();

        // Checked without idling, so the picker must close within the row's click.
        assertFalse(picker.isShowing());
        NetTestSupport.idleUntil(() -> "专科批".equals(batchName.getText().toString()), 5000);
        // Exactly one event: the single pick from 本科二批 to 专科批.
        assertEquals(1, batchChanges);
    }
}
