/*
 * Concrete binding for vip_activity_welcome_new. It maps seventeen slots, passes sixteen of them
 * to the parent and links the included popup-details binding as a child. With no variables, its
 * dirty state is a single invalidate bit, 0x1. Each pass clears that bit and then runs the child's
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the child.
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

public class VipActivityWelcomeNewBindingImpl extends VipActivityWelcomeNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seventeen slots: 0 is the root FrameLayout, 1 the included vip_pop_yh_details binding, and 2
    // to 16 the fifteen views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The include sits under the root (index 0), and its binding fills slot 1, which becomes
    // popVipDetails.
    sIncludes.setIncludes(0,
        new String[] {"vip_pop_yh_details"},
        new int[] {1},
        new int[] {com.prinetra.university.component_vip.R.layout.vip_pop_yh_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_activation_code, 5);
    sViewsWithIds.put(R.id.iv_kefu, 6);
    sViewsWithIds.put(R.id.rv_card, 7);
    sViewsWithIds.put(R.id.infinityHSV, 8);
    sViewsWithIds.put(R.id.scroll_view, 9);
    sViewsWithIds.put(R.id.ll_container, 10);
    sViewsWithIds.put(R.id.fl_bottom, 11);
    sViewsWithIds.put(R.id.tv_pay_price, 12);
    sViewsWithIds.put(R.id.save_price, 13);
    sViewsWithIds.put(R.id.ll_show_details, 14);
    sViewsWithIds.put(R.id.tv_open_now, 15);
    sViewsWithIds.put(R.id.vip_button_top, 16);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public VipActivityWelcomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all seventeen slots from the include and id tables in one walk of the root
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private VipActivityWelcomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast and passed in the parent's alphabetical order; slot 1 goes through as the
    // popVipDetails binding.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[11]
      , (com.prinetra.university.common_work.view.InfinityHorizontalScrollView) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[14]
      , (VipPopYhDetailsBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (androidx.core.widget.NestedScrollView) bindings[9]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.ImageView) bindings[16]
      );
    // The child binding already reached its field through the parent constructor, so here it is
    // only linked as a child.
    setContainedBinding(this.popVipDetails);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the tag the root carried from the layout now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs the child's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because no variable needs its own flag.
      mDirtyFlags = 0x1L;
    }
    // The child keeps its own dirty state, so it is invalidated separately.
    popVipDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding's bit is set or the child still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (popVipDetails.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist for this layout, so every call returns false and the argument is
    // ignored.
    boolean variableSet = true;
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags under the lock; with no variables of its own, the rest of the pass only
    // serves the child.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the popup-details binding's pending bindings in this same pass.
    ViewDataBinding.executeBindingsOn(popVipDetails);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included popup-details binding uses the same lifecycle owner.
    popVipDetails.setLifecycleOwner(lifecycleOwner);
  }

}
