/*
 * Wires each child view of a score row into the fields of a ProbScoreAdapter.ViewHolder and later
 * clears them. The constructor looks up every view by id in the row's root and assigns it. unbind
 * resets the same fields to null, and it may run only once per instance.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_prob.R;

public class ProbScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private ProbScoreAdapter.ViewHolder target;

  @UiThread
  public ProbScoreAdapter$ViewHolder_ViewBinding(ProbScoreAdapter.ViewHolder holder, View source) {
    this.target = holder;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source. A layout missing any of these ten ids therefore fails here, at bind time, rather
    // than later.
    holder.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    holder.mYearTv = Utils.findRequiredViewAsType(source, R.id.yearTv, "field 'mYearTv'", TextView.class);
    holder.mTypeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'mTypeTv'", TextView.class);
    holder.selectGradeTv = Utils.findRequiredViewAsType(source, R.id.selectGradeTv, "field 'selectGradeTv'", TextView.class);
    holder.mHighTv = Utils.findRequiredViewAsType(source, R.id.highTv, "field 'mHighTv'", TextView.class);
    holder.mLowTv = Utils.findRequiredViewAsType(source, R.id.lowTv, "field 'mLowTv'", TextView.class);
    holder.mAvgTv = Utils.findRequiredViewAsType(source, R.id.avgTv, "field 'mAvgTv'", TextView.class);
    holder.mDiffTv = Utils.findRequiredViewAsType(source, R.id.diffTv, "field 'mDiffTv'", TextView.class);
    holder.mRankTv = Utils.findRequiredViewAsType(source, R.id.rankTv, "field 'mRankTv'", TextView.class);
    holder.mProPcTv = Utils.findRequiredViewAsType(source, R.id.proPcTv, "field 'mProPcTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProbScoreAdapter.ViewHolder holder = this.target;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    holder.contentLayout = null;
    holder.mYearTv = null;
    holder.mTypeTv = null;
    holder.selectGradeTv = null;
    holder.mHighTv = null;
    holder.mLowTv = null;
    holder.mAvgTv = null;
    holder.mDiffTv = null;
    holder.mRankTv = null;
    holder.mProPcTv = null;
  }
}
