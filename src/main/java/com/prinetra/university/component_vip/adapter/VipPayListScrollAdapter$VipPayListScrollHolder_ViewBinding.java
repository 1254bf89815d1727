/*
 * Connects the tvPayTip field of VipPayListScrollAdapter.VipPayListScrollHolder to the tv_pay_tip
 * view, and unbind clears it again.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class VipPayListScrollAdapter$VipPayListScrollHolder_ViewBinding implements Unbinder {
  private VipPayListScrollAdapter.VipPayListScrollHolder target;

  @UiThread
  public VipPayListScrollAdapter$VipPayListScrollHolder_ViewBinding(
      VipPayListScrollAdapter.VipPayListScrollHolder target, View source) {
    this.target = target;

    // Fails with an error naming tvPayTip if the view is missing or is not a TextView.
    target.tvPayTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tvPayTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayListScrollAdapter.VipPayListScrollHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.tvPayTip = null;
  }
}
