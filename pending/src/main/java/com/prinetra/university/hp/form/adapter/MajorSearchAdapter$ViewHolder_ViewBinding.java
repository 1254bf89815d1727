/*
 * Fills and clears the single history text view of a MajorSearchAdapter row holder. The
 * constructor finds the view by id in the row and fails with an exception naming the field if it
 * is absent. unbind nulls the field and throws on a second call.
 */
package com.prinetra.university.hp.form.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class MajorSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorSearchAdapter.ViewHolder target;

  @UiThread
  public MajorSearchAdapter$ViewHolder_ViewBinding(MajorSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.majorSearchHistoryTv = Utils.findRequiredViewAsType(source, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorSearchHistoryTv = null;
  }
}
