/*
 * Connects MajorSearchAdapter.ViewHolder's one TextView field to the view with id
 * majorSearchHistoryTv, and drops that reference again on unbind.
 */
package com.prinetra.university.component_major.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;

public class MajorSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorSearchAdapter.ViewHolder target;

  @UiThread
  public MajorSearchAdapter$ViewHolder_ViewBinding(MajorSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with a message naming the field if the row has no view with this id, or if that view
    // is not a TextView.
    target.majorSearchHistoryTv = Utils.findRequiredViewAsType(source, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSearchAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorSearchHistoryTv = null;
  }
}
