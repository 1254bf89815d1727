/*
 * Links the enrollment score row holder to its text columns and the line views between them. The
 * constructor finds each view by id inside the row and stores it on the holder. unbind sets every
 * stored reference back to null.
 */
package com.prinetra.university.hp.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class EnrollScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnrollScoreAdapter.ViewHolder target;

    @UiThread
    public EnrollScoreAdapter$ViewHolder_ViewBinding(EnrollScoreAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each TextView lookup throws an exception naming the field if the id is missing or is not
        // a TextView.
        target.mYearTv = Utils.findRequiredViewAsType(source, R.id.yearTv, "field 'mYearTv'", TextView.class);
        // The line views are fetched as plain View with no type check, because EnrollScoreAdapter
        // only changes their visibility.
        target.mYearLine = Utils.findRequiredView(source, R.id.yearLine, "field 'mYearLine'");
        target.mHighTv = Utils.findRequiredViewAsType(source, R.id.highTv, "field 'mHighTv'", TextView.class);
        target.mHighLine = Utils.findRequiredView(source, R.id.highLine, "field 'mHighLine'");
        target.mLowTv = Utils.findRequiredViewAsType(source, R.id.lowTv, "field 'mLowTv'", TextView.class);
        target.mLowLine = Utils.findRequiredView(source, R.id.lowLine, "field 'mLowLine'");
        target.mAvgTv = Utils.findRequiredViewAsType(source, R.id.avgTv, "field 'mAvgTv'", TextView.class);
        target.mAvgLine = Utils.findRequiredView(source, R.id.avgLine, "field 'mAvgLine'");
        target.mDiffTv = Utils.findRequiredViewAsType(source, R.id.diffTv, "field 'mDiffTv'", TextView.class);
        target.mRankLine = Utils.findRequiredView(source, R.id.rankLine, "field 'mRankLine'");
        target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rankTv, "field 'mRankTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnrollScoreAdapter.ViewHolder target = this.target;
        // Clearing target first makes a repeated unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field keeps the holder from holding on to views after it is unbound.
        target.mYearTv = null;
        target.mYearLine = null;
        target.mHighTv = null;
        target.mHighLine = null;
        target.mLowTv = null;
        target.mLowLine = null;
        target.mAvgTv = null;
        target.mAvgLine = null;
        target.mDiffTv = null;
        target.mRankLine = null;
        target.mRankTv = null;
    }
}
