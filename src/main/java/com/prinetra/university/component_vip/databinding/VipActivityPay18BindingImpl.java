/*
 * Implements the pay-screen binding, which nests a title_bar_bind layout and forwards the
 * TitleCommonBean to it. The constructor splits the mapped views among the parent's fields, the
 * included TitleBarBindBinding and the root, then marks everything dirty. setTitleCommonBean sets
 * one dirty bit and requests a rebind. executeBindings then reads and clears the flags, passes the
 * bean to the included binding and flushes that binding's pending work. Invalidation, pending
 * checks and the lifecycle owner are passed on to the included binding too.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;

public class VipActivityPay18BindingImpl extends VipActivityPay18Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are fifteen slots. The root in slot 0 includes title_bar_bind, whose binding goes into
    // slot 1. Slots 2 to 14 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar_bind"},
        new int[] {1},
        new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_grade_3, 2);
    sViewsWithIds.put(R.id.tv_grade_3_desc, 3);
    sViewsWithIds.put(R.id.tv_grade_3_price, 4);
    sViewsWithIds.put(R.id.layout_grade_2, 5);
    sViewsWithIds.put(R.id.tv_grade_2_desc, 6);
    sViewsWithIds.put(R.id.tv_grade_2_price, 7);
    sViewsWithIds.put(R.id.layout_grade_1, 8);
    sViewsWithIds.put(R.id.tv_grade_1_desc, 9);
    sViewsWithIds.put(R.id.tv_grade_1_price, 10);
    sViewsWithIds.put(R.id.tv_endTime, 11);
    sViewsWithIds.put(R.id.tv_desc, 12);
    sViewsWithIds.put(R.id.layout_pay_alipay, 13);
    sViewsWithIds.put(R.id.layout_pay_wechat, 14);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final TitleBarBindBinding includedLayout;

  // dirty flags; -1 marks every binding as pending
  private long mDirtyFlags = -1L;

  public VipActivityPay18BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
      ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private VipActivityPay18BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[2]
      , (FrameLayout) bindings[13]
      , (FrameLayout) bindings[14]
      , (TextView) bindings[12]
      , (TextView) bindings[11]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      );
    this.includedLayout = (TitleBarBindBinding) bindings[1];
    // Registers the title bar as a child binding of this one, so it rebinds together with it.
    setContainedBinding(this.includedLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind and bit 0x1 for a changed bean. executeBindings tests
        // both through the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar counts too, so callers see the state of both
    // bindings.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { 
    boolean variableSet = true;
    // Only the id in VipRequestCodes.CODE_148 is handled. Any other id returns false and leaves
    // the bean untouched.
    if (VipRequestCodes.CODE_148 == variableId) {
      setTitleCommonBean((TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
    this.titleCommonBean = TitleCommonBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_148);
    // Example: after the first pass the flags are 0, so this call leaves them at 0x1. That passes
    // the 0x3 test in executeBindings, which then pushes the bean to the title bar.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter running during this pass sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleCommonBean titleCommonBean = this.titleCommonBean;
    if ((dirtyFlags & 0x3L) != 0) {
      includedLayout.setBean(titleCommonBean);
    }
    // Runs the included binding's pending work now, so the bean just handed to setBean appears in
    // this same pass.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the title bar observing the same lifecycle as this binding.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }
}
