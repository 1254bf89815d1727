/*
 * Fills the text1 field of a SingleMultiChooseAdapter.SingleHolder when ButterKnife.bind runs in
 * the holder's constructor, and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class SingleMultiChooseAdapter$SingleHolder_ViewBinding implements Unbinder {
  private SingleMultiChooseAdapter.SingleHolder target;

  @UiThread
  public SingleMultiChooseAdapter$SingleHolder_ViewBinding(
      SingleMultiChooseAdapter.SingleHolder target, View source) {
    this.target = target;

    // The field named text1 is looked up under R.id.text, so the row layout given to the adapter
    // must contain a TextView with that id.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleMultiChooseAdapter.SingleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
