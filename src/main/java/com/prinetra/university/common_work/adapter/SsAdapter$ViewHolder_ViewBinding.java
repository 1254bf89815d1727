/*
 * Fills the five view fields of an SsAdapter.ViewHolder from an item_ss row when ButterKnife.bind
 * runs in the holder's constructor, and clears them on unbind. Each lookup throws if the row lacks
 * the id, or, for the four text fields, if the view is not a TextView. A second unbind throws
 * IllegalStateException.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class SsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SsAdapter.ViewHolder target;

  @UiThread
  public SsAdapter$ViewHolder_ViewBinding(SsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.schTv = Utils.findRequiredViewAsType(source, R.id.schTv, "field 'schTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.conditionTv = Utils.findRequiredViewAsType(source, R.id.conditionTv, "field 'conditionTv'", TextView.class);
    // line is a plain View, so it is looked up without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SsAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schTv = null;
    target.nameTv = null;
    target.amountTv = null;
    target.conditionTv = null;
    target.line = null;
  }
}
