package com.prinetra.university.univ;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.prinetra.university.common_work.dialog.MatchVipDialog;
import com.prinetra.university.AppTestSupport;
import com.prinetra.university.common_work.net.NetTestSupport;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.ui.activity.MatchHpActivity;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Smart matching to a score: the matching page opens on COMPONENT_MATCH, the results of a batch
 * list the matched universities of the first tab, and the other tabs and the probability sort
 * stay behind the VIP card for a user without it.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchJobTest {

    @Before
    public void setUp() {
        NetTestSupport.startServerAndResetUser();
        UnivTestSupport.loginStudent("600");
    }

    private MatchZnppListActivity openResults() {
        Bundle bundle = new Bundle();
        bundle.putString("pici", "1");
        bundle.putBoolean("FROM_IS_OPEN", true);
        CC.obtainBuilder("COMPONENT_MATCH").setActionName("COMPONENT_MATCH_ACTION_DETAIL").addParam("KEY_DATA", bundle)
                .build().callAsyncCallbackOnMainThread(null);
        MatchZnppListActivity results = UnivTestSupport.openStarted(MatchZnppListActivity.class);
        // the list is the results fragment's, which comes once the batch's remind has answered
        NetTestSupport.idleUntil(() -> {
            RecyclerView list = results.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 15000);
        return results;
    }

    @Test
    public void theMatchingPageStartsTheResultsOfItsBatch() {
        CC.obtainBuilder("COMPONENT_MATCH").setActionName("COMPONENT_MATCH_ACTION_MAIN").build().callAsyncCallbackOnMainThread(null);
        MatchHpActivity page = UnivTestSupport.openStarted(MatchHpActivity.class);
        // the page has its batch and score from the server before it can start
        AppTestSupport.settle();

        UnivTestSupport.tap(page.findViewById(R.id.tv_start));
        MatchZnppListActivity results = UnivTestSupport.openStarted(MatchZnppListActivity.class);
        NetTestSupport.idleUntil(() -> {
            RecyclerView list = results.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 15000);
    }

    @Test
    public void theOtherTabsAndTheProbabilitySortNeedTheVipCard() {
        MatchZnppListActivity results = openResults();
        RecyclerView tabs = results.findViewById(R.id.cwb_layout);
        NetTestSupport.idleUntil(() -> tabs.getChildCount() == 4, 5000);

        UnivTestSupport.tap(tabs.getChildAt(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MatchVipDialog);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        NetTestSupport.idleUntil(() -> true, 500);
        assertTrue(tabs.getChildAt(0).findViewById(R.id.tv_left).isSelected());
        assertTrue(!tabs.getChildAt(1).findViewById(R.id.tv_left).isSelected());

        UnivTestSupport.tap(results.findViewById(R.id.checkbox_gl_sort));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MatchVipDialog);
        assertTrue(!results.findViewById(R.id.checkbox_gl_sort).isSelected());
    }
}
