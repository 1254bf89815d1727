/*
 * Binds the single majorSearchHistoryTv text view of a UnivSearchAdapter.ViewHolder by id and type
 * in the constructor. unbind clears it and throws IllegalStateException if the binding was already
 * cleared.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class UnivSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnivSearchAdapter.ViewHolder holder;

  @UiThread
  public UnivSearchAdapter$ViewHolder_ViewBinding(final UnivSearchAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.majorSearchHistoryTv = Utils.findRequiredViewAsType(source, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivSearchAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the field, so any further unbind hits the check
    // above.
    this.holder = null;

    holder.majorSearchHistoryTv = null;
  }
}
