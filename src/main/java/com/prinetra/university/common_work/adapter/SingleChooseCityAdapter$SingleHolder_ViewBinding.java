/*
 * Fills the text1 field of a SingleChooseCityAdapter.SingleHolder when ButterKnife.bind runs in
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

public class SingleChooseCityAdapter$SingleHolder_ViewBinding implements Unbinder {
  private SingleChooseCityAdapter.SingleHolder target;

  @UiThread
  public SingleChooseCityAdapter$SingleHolder_ViewBinding(
      SingleChooseCityAdapter.SingleHolder target, View source) {
    this.target = target;

    // The field named text1 is looked up under R.id.textView, so the row layout must define a
    // TextView with that id.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.textView, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChooseCityAdapter.SingleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
