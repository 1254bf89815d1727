/*
 * Fills the four views of a GradeManageAdapter row holder from the row's root view and clears them
 * on unbind. The four views are the type text, the score text, the selected image and the delete
 * text.
 */
package com.prinetra.university.component_match.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_match.R;

public class GradeManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeManageAdapter.ViewHolder holder;

  @UiThread
  public GradeManageAdapter$ViewHolder_ViewBinding(GradeManageAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.typeTv = Utils.findRequiredViewAsType(view, R.id.typeTv, "field 'typeTv'", TextView.class);
    holder.scoreTv = Utils.findRequiredViewAsType(view, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    // This one is looked up as an ImageView and the rest as TextView. A view of another type under
    // that id fails the lookup here, at bind time, instead of failing at a later cast.
    holder.selectedIv = Utils.findRequiredViewAsType(view, R.id.selectedIv, "field 'selectedIv'", ImageView.class);
    holder.deleteTv = Utils.findRequiredViewAsType(view, R.id.deleteTv, "field 'deleteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeManageAdapter.ViewHolder holder = this.holder;
    // The holder reference is dropped before the fields are cleared, so a repeated unbind is
    // caught at this check.
    if (holder == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.holder = null;

    holder.typeTv = null;
    holder.scoreTv = null;
    holder.selectedIv = null;
    holder.deleteTv = null;
  }
}
