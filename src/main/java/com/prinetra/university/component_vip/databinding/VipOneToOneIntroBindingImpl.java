/*
 * Binds the intro layout and forwards a VipPriceBean into an included price layout binding held at
 * slot 1. The included binding is registered with setContainedBinding, and invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all pass through to it, so the two
 * bindings refresh and observe together. Dirty bit 0x1 marks a new price and 0x2 a full
 * invalidate.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;

public class VipOneToOneIntroBindingImpl extends VipOneToOneIntroBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized to match the nine binding slots; setIncludes records that the view at
    // index 0 holds the included layout whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"include_super_vip_price_layout"},
        new int[] {1},
        new int[] {com.prinetra.university.component_vip.R.layout.include_super_vip_price_layout});
    sViewsWithIds = new SparseIntArray();
    // View slots start at 2 because slot 1 is taken by the included binding.
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.rv_function, 3);
    sViewsWithIds.put(R.id.expert_container, 4);
    sViewsWithIds.put(R.id.tv_expert_title, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.rv_indicator, 7);
    sViewsWithIds.put(R.id.tv_vip_fbi_warn, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final IncludeSuperVipPriceLayoutBinding priceLayout;

  private long mDirtyFlags = -1;

  public VipOneToOneIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VipOneToOneIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (cn.bingoogolapple.bgabanner.BGABanner) bindings[6]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      );
    // Slot 1 holds a binding object rather than a view, so it is cast to the included binding
    // type.
    this.priceLayout = (IncludeSuperVipPriceLayoutBinding) bindings[1];
    setContainedBinding(this.priceLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well so its own values are rewritten on the next
    // pass.
    priceLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this one.
    if (priceLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // CODE_100 is the only variable id this binding accepts; any other id returns false.
    if (VipRequestCodes.CODE_100 == variableId) {
      setPrice((com.prinetra.university.component_vip.bean.VipPriceBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrice(@Nullable com.prinetra.university.component_vip.bean.VipPriceBean Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_100);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.component_vip.bean.VipPriceBean price = mPrice;
    // Example: flags of 0x1 after setPrice or 0x2 after invalidateAll both give a nonzero result
    // with 0x3, so the price is forwarded; a null price is forwarded as null.
    if ((dirtyFlags & 0x3L) != 0) {
      priceLayout.setVipPrice(price);
    }
    // Runs the included binding's pending work inside this pass, whether or not the price changed.
    ViewDataBinding.executeBindingsOn(priceLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner.
    priceLayout.setLifecycleOwner(lifecycleOwner);
  }

}
