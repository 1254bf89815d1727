/*
 * Binds and clears the single CheckBox of a ReasonAdapter row holder. The constructor is reached
 * through ButterKnife.bind in the holder; it looks up reason_box in the row view and fails if that
 * view is absent or not a CheckBox. unbind drops the field again.
 */
package com.prinetra.university.component_login.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class ReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReasonAdapter.ViewHolder holder;

  @UiThread
  public ReasonAdapter$ViewHolder_ViewBinding(ReasonAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mCheckBox = Utils.findRequiredViewAsType(source, R.id.reason_box, "field 'mCheckBox'", CheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReasonAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mCheckBox = null;
  }
}
