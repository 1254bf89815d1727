/*
 * A single Robolectric test calls CommonTipHelper.checkAndShow for flow 1 against the stub server
 * and counts in a one-element array how often the continuation runs.
 */
package com.prinetra.university.common_work.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.net.NetTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The explanation before a flow (CommonTipHelper): the server's tip of that flow is shown, its
 * confirm button goes on, and once the user has ticked "don't show again" the flow goes on at once.
 */
@RunWith(RobolectricTestRunner.class)
public class TipHelperTest {

    @Test
    public void theTipOfTheFlowShowsUntilTheUserHidesIt() {
        NetTestSupport.startServerAndResetUser();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] goneOn = new int[1];

        // The first call does not run the continuation; instead it waits for the server's tip and
        // shows a dialog.
        CommonTipHelper.checkAndShow(activity, 1, view -> goneOn[0]++);
        // The wait requires a showing dialog that already has the confirm view, because the dialog
        // appears only after the server replies.
        NetTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null, 10000);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("录取概率依据历年录取数据估算，请结合自身情况判断。", ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
        TextView confirm = tip.findViewById(R.id.tv_confirm);
        assertEquals("我已知晓，开始测试", confirm.getText().toString());
        assertEquals(0, goneOn[0]);

        ((CheckBox) tip.findViewById(R.id.hide_check_box)).setChecked(true);
        // With "don't show again" ticked, confirm closes the dialog and runs the continuation
        // once.
        confirm.performClick();
        assertFalse(tip.isShowing());
        assertEquals(1, goneOn[0]);

        // The second call runs the continuation at once, with no dialog and no idle wait, because
        // the hide choice was kept.
        CommonTipHelper.checkAndShow(activity, 1, view -> goneOn[0]++);
        assertEquals(2, goneOn[0]);
    }
}
