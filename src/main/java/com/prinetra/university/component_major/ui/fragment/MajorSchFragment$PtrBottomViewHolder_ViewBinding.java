/*
 * Connects a footer holder's ptrBottomBar field to the view with that id in the given source view,
 * and fails if that view is missing or has another type. unbind clears the field and may run only
 * once, because target is already null on a second call, which then throws.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;

public class MajorSchFragment$PtrBottomViewHolder_ViewBinding implements Unbinder {
  private MajorSchFragment.PtrBottomViewHolder target;

  @UiThread
  public MajorSchFragment$PtrBottomViewHolder_ViewBinding(MajorSchFragment.PtrBottomViewHolder target,
      View source) {
    this.target = target;

    target.ptrBottomBar = Utils.findRequiredViewAsType(source, R.id.ptrBottomBar, "field 'ptrBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSchFragment.PtrBottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrBottomBar = null;
  }
}
