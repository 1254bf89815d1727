/*
 * Builds the purchase-and-download screen's binding by walking the view tree once into 32 slots.
 * It hands 31 views, by slot, to the constructor of SourceActivityBuy2DownloadBinding. No variable
 * is accepted and executeBindings sets nothing on the views, so the binding's only state is
 * mDirtyFlags. The constructor clears the root's layout tag, tags the root with this binding and
 * then calls invalidateAll. That rebind request ends with executeBindings setting the flags to 0.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.BR;
import com.prinetra.university.component_source.R;

public class SourceActivityBuy2DownloadBindingImpl extends SourceActivityBuy2DownloadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets the slot whose index the constructor casts below. For example, rb_alipay is
    // slot 12 and is cast to RadioButton, and tv_gradient is slot 26 and is cast to
    // GradientTextView. If a view's type in the layout differs from its cast here, construction
    // fails with a ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.layout_pay_type, 2);
    sViewsWithIds.put(R.id.layout_download, 3);
    sViewsWithIds.put(R.id.layout_gold, 4);
    sViewsWithIds.put(R.id.layout_vip, 5);
    sViewsWithIds.put(R.id.layout_price, 6);
    sViewsWithIds.put(R.id.layout_recharge, 7);
    sViewsWithIds.put(R.id.layout_section, 8);
    sViewsWithIds.put(R.id.layout_bean, 9);
    sViewsWithIds.put(R.id.layout_payment, 10);
    // pay_group is cast to RadioGroup at slot 11, and the two buttons after it take slots 12 and
    // 13.
    sViewsWithIds.put(R.id.pay_group, 11);
    sViewsWithIds.put(R.id.rb_alipay, 12);
    sViewsWithIds.put(R.id.rb_wechat, 13);
    sViewsWithIds.put(R.id.rv_bean_list, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.tv_price, 16);
    sViewsWithIds.put(R.id.tv_price_value, 17);
    sViewsWithIds.put(R.id.tv_user_gold, 18);
    sViewsWithIds.put(R.id.tv_pay_tip, 19);
    sViewsWithIds.put(R.id.tv_open_vip, 20);
    sViewsWithIds.put(R.id.tv_recharge_tip, 21);
    sViewsWithIds.put(R.id.tv_download_now, 22);
    sViewsWithIds.put(R.id.tv_balance, 23);
    sViewsWithIds.put(R.id.tv_submit, 24);
    sViewsWithIds.put(R.id.tv_desc, 25);
    sViewsWithIds.put(R.id.tv_gradient, 26);
    sViewsWithIds.put(R.id.tv_notice, 27);
    sViewsWithIds.put(R.id.tv_agreement, 28);
    sViewsWithIds.put(R.id.tv_refund, 29);
    sViewsWithIds.put(R.id.tv_hint, 30);
    sViewsWithIds.put(R.id.view_blank, 31);
  }

  /**
   * -1 has every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SourceActivityBuy2DownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 slots: the root at 0 plus the 31 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private SourceActivityBuy2DownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments run in slot order from 1 to 31. Each argument's position decides which field
    // of SourceActivityBuy2DownloadBinding receives that slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (com.prinetra.university.common_work.view.textview.GradientTextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.view.View) bindings[31]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Links the root to this binding so that bind(view) can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The rebind request leads to executeBindings, which clears the flags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variableId is refused with false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag reset happens here; no view is written.
      mDirtyFlags = 0;
    }
  }
}
