/*
 * These Robolectric tests cover BatchPickerDialog with four batches parsed from JSON and a user
 * score of "500" stored under the "kf" key. showPicker builds the dialog and gives it the current
 * batch as its title, the batches, and a callback that appends each pick to a list. It then shows
 * the dialog and measures and lays out its RecyclerView by hand, so that row views exist. Each
 * test clicks rows or the confirm view, then checks what reached the callback and whether the
 * dialog is still showing.
 */
package com.prinetra.university.common_work.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.net.NetTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing an admission batch in the batch picker: a batch whose lowest score the user's score
 * reaches can be picked, a higher one or one not open cannot, and one without a published score
 * says so.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchPickerDialogTest {
    /**
     * Against a score of 500: 本科一批 needs 550, which is too high. 本科二批 needs 450 and can be picked.
     * 专科批 has score "0" and shows as not published. 提前批 has is_open_znpp "0", so it is not open
     * even though 300 is reached.
     */
    private static final String BATCHES = "["
            + "{\"batch2\":\"本科一批\",\"score\":\"550\",\"is_open_znpp\":\"1\"},"
            + "{\"batch2\":\"本科二批\",\"score\":\"450\",\"is_open_znpp\":\"1\"},"
            + "{\"batch2\":\"专科批\",\"score\":\"0\",\"is_open_znpp\":\"1\"},"
            + "{\"batch2\":\"提前批\",\"score\":\"300\",\"is_open_znpp\":\"0\"}]";

    private AppCompatActivity activity;
    private List<CommonBatch> batches;

    @Before
    public void setUp() {
        NetTestSupport.resetUser();
        // The expected tips depend on this stored score; with a different value, other rows would
        // become pickable.
        SPUtils.getInstance().put("kf", "500");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        batches = new Gson().fromJson(BATCHES, new TypeToken<List<CommonBatch>>() {
        }.getType());
    }

    private RecyclerView showPicker(String currentBatch, List<CommonBatch> chosen) {
        BatchPickerDialog picker = new BatchPickerDialog(activity, 0);
        // The title carries the batch the user already has; confirm reports the batch whose batch2
        // matches it.
        picker.setTitle(currentBatch);
        picker.setBatches(batches);
        picker.setCallback(chosen::add);
        picker.show();
        // Runs pending main-looper work so the dialog's views exist before findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_batch);
        // Measuring at 1080 wide and at most 1920 high, then laying out, creates the row views
        // that the tests read and click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static String tip(RecyclerView list, int row) {
        // The child index equals the data position here because all four rows are laid out, as the
        // four-child assertion checks.
        return ((android.widget.TextView) list.getChildAt(row).findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void aBatchTheScoreReachesIsChosenAndClosesThePicker() {
        List<CommonBatch> chosen = new ArrayList<>();
        RecyclerView list = showPicker(null, chosen);

        // All four batches get a row, including the two that cannot be picked.
        assertEquals(4, list.getChildCount());
        // Row 1 is 本科二批, the only batch that is open, has a published score, and has a score at or
        // below 500.
        list.getChildAt(1).performClick();

        assertEquals(1, chosen.size());
        assertEquals("本科二批", chosen.get(0).getBatch2());
        // Picking a batch also closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void batchesThatCannotBePickedSayWhyAndIgnoreTaps() {
        List<CommonBatch> chosen = new ArrayList<>();
        RecyclerView list = showPicker(null, chosen);

        // Row 0 fails on score and row 3 on not being open; row 2 shows "暂未公布" in its score field
        // instead of a number.
        assertEquals("分数过低不可选择", tip(list, 0));
        assertEquals("", tip(list, 1));
        assertEquals("暂未公布", ((android.widget.TextView) list.getChildAt(2).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("暂未开放", tip(list, 3));
        // Only row 0 is asserted disabled; the clicks below check that neither blocked row reaches
        // the callback or closes the dialog.
        assertFalse(list.getChildAt(0).isEnabled());

        list.getChildAt(0).performClick();
        list.getChildAt(3).performClick();

        assertTrue(chosen.isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmReportsTheBatchTheUserAlreadyHas() {
        List<CommonBatch> chosen = new ArrayList<>();
        showPicker("本科二批", chosen);

        // Confirm is pressed without tapping a row, so the batch reported must come from the
        // title.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();

        assertEquals(1, chosen.size());
        assertEquals("本科二批", chosen.get(0).getBatch2());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmWithNoBatchChosenReportsNothing() {
        List<CommonBatch> chosen = new ArrayList<>();
        // 本科三批 is not among the four batches, so confirm finds no match and reports nothing, yet
        // it still closes the dialog.
        showPicker("本科三批", chosen);

        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();

        assertTrue(chosen.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
