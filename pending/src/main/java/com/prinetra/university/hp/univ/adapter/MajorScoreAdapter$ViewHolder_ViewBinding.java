/*
 * Links the major score row holder to its six text columns and later breaks that link. The
 * constructor finds each TextView by id inside the row and stores it on the holder. unbind clears
 * them all so the holder no longer refers to the row's views.
 */
package com.prinetra.university.hp.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class MajorScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MajorScoreAdapter.ViewHolder target;

    @UiThread
    public MajorScoreAdapter$ViewHolder_ViewBinding(MajorScoreAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if its id is missing from the row or is
        // not a TextView.
        target.mYearTv = Utils.findRequiredViewAsType(source, R.id.yearTv, "field 'mYearTv'", TextView.class);
        target.mPcTv = Utils.findRequiredViewAsType(source, R.id.pcTv, "field 'mPcTv'", TextView.class);
        target.mHighTv = Utils.findRequiredViewAsType(source, R.id.highTv, "field 'mHighTv'", TextView.class);
        target.mLowTv = Utils.findRequiredViewAsType(source, R.id.lowTv, "field 'mLowTv'", TextView.class);
        target.mAvgTv = Utils.findRequiredViewAsType(source, R.id.avgTv, "field 'mAvgTv'", TextView.class);
        target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rankTv, "field 'mRankTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorScoreAdapter.ViewHolder target = this.target;
        // Clearing target first means a second unbind call fails here instead of repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the two lists must be kept in
        // step when a column is added.
        target.mYearTv = null;
        target.mPcTv = null;
        target.mHighTv = null;
        target.mLowTv = null;
        target.mAvgTv = null;
        target.mRankTv = null;
    }
}
