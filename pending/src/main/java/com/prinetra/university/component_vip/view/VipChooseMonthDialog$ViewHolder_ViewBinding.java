/*
 * Binds the fields of VipChooseMonthDialog.ViewHolder to views in an inflated layout and clears
 * them again. ButterKnife.bind finds this class by appending _ViewBinding to the holder's binary
 * name.
 */
package com.prinetra.university.component_vip.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class VipChooseMonthDialog$ViewHolder_ViewBinding implements Unbinder {
  private VipChooseMonthDialog.ViewHolder target;

  @UiThread
  public VipChooseMonthDialog$ViewHolder_ViewBinding(VipChooseMonthDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming the field if the id is absent or the view has another
    // type.
    target.mAmoutview = Utils.findRequiredViewAsType(source, R.id.amoutview, "field 'mAmoutview'", AmountView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipChooseMonthDialog.ViewHolder target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmoutview = null;
    target.mTvPrice = null;
    target.mTvOk = null;
  }
}
