/*
 * Fills the single text1 field of a SingleChooseAdapter.SingleHolder when ButterKnife.bind runs in
 * the holder's constructor, and clears it on unbind. A second unbind throws.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleChooseAdapter$SingleHolder_ViewBinding implements Unbinder {
  private SingleChooseAdapter.SingleHolder target;

  @UiThread
  public SingleChooseAdapter$SingleHolder_ViewBinding(
      SingleChooseAdapter.SingleHolder target, View source) {
    this.target = target;

    // Looked up under the platform id android.R.id.text1. Both the default simple_list_item_1 and
    // any custom row layout must therefore use that id.
    target.text1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChooseAdapter.SingleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
