/*
 * Binds and clears the RecyclerView field of a FreeServiceFragment. The constructor finds
 * rv_freeService in the given view, throwing if it is missing, and stores it on the target; unbind
 * sets the field back to null.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_hp.R;

public class FreeServiceFragment_ViewBinding implements Unbinder {
  private FreeServiceFragment target;

  @UiThread
  public FreeServiceFragment_ViewBinding(FreeServiceFragment target, View source) {
    this.target = target;

    target.rv_freeService = Utils.findRequiredViewAsType(source, R.id.rv_freeService, "field 'rv_freeService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeServiceFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_freeService = null;
  }
}
