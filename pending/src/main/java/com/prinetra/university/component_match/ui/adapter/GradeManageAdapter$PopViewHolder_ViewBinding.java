/*
 * Fills the three text views of a GradeManageAdapter delete-popup holder from a root view, and
 * nulls them again on unbind. Every lookup is required, so a layout that lacks deleteTipTv,
 * deleteCancelTv or deleteConfirmTv fails at construction with an error that names the field.
 * Unbind may run only once: holder is cleared on the first call, and a repeat throws.
 */
package com.prinetra.university.component_match.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_match.R;

public class GradeManageAdapter$PopViewHolder_ViewBinding implements Unbinder {
  private GradeManageAdapter.PopViewHolder holder;

  @UiThread
  public GradeManageAdapter$PopViewHolder_ViewBinding(GradeManageAdapter.PopViewHolder holder, View view) {
    this.holder = holder;

    holder.deleteTipTv = Utils.findRequiredViewAsType(view, R.id.deleteTipTv, "field 'deleteTipTv'", TextView.class);
    holder.deleteCancelTv = Utils.findRequiredViewAsType(view, R.id.deleteCancelTv, "field 'deleteCancelTv'", TextView.class);
    holder.deleteConfirmTv = Utils.findRequiredViewAsType(view, R.id.deleteConfirmTv, "field 'deleteConfirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeManageAdapter.PopViewHolder holder = this.holder;
    if (holder == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.holder = null;

    holder.deleteTipTv = null;
    holder.deleteCancelTv = null;
    holder.deleteConfirmTv = null;
  }
}
