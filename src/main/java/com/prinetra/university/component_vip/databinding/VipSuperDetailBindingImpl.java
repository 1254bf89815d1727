/*
 * Binds the expert detail layout to two variables: a title bean for the included title bar and one
 * click listener shared by five views. setTitle and setClick, or setVariable by id, store the
 * value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock and pushes only the changed values into the views. Bit 0x1 is the title, 0x2 the
 * click, and 0x4 is set by invalidateAll. The included title binding is invalidated, checked,
 * given the lifecycle owner and executed along with this one.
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

public class VipSuperDetailBindingImpl extends VipSuperDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten binding slots. Slot 0, the root, includes title_bar_bind into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {1},
        new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    // Maps view ids to slots 2–9. mapBindings fills the bindings array at these indices, so the
    // casts in the constructor must use the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_expert, 2);
    sViewsWithIds.put(R.id.iv_detail_jump, 3);
    sViewsWithIds.put(R.id.layout_deposit_tip, 4);
    sViewsWithIds.put(R.id.layout_consult, 5);
    sViewsWithIds.put(R.id.tv_myfile, 6);
    sViewsWithIds.put(R.id.tv_consult, 7);
    sViewsWithIds.put(R.id.layout_customer_online, 8);
    sViewsWithIds.put(R.id.tv_open_now, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private OnClickListenerImpl mClickOnClick;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 straight
   * away.
   */
  private long mDirtyFlags = -1;

  public VipSuperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VipSuperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order of the superclass constructor's parameters, not in slot order;
    // for example slot 3 (iv_detail_jump) comes before slot 2 (iv_expert). A wrong index would
    // cast or bind the wrong view.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[4]
      , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      );
    // Registers the included title binding as part of this binding.
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root layout once mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings push both variables, even while they are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks that executeBindings tests: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4. A
      // full invalidate therefore rebinds the title and the click.
      mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has dirty bits, or if the included title binding has work left.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any other id, so the caller learns this layout has no such variable.
    boolean variableSet = true;
    if (VipRequestCodes.CODE_148 == variableId) {
      setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else if (VipRequestCodes.CODE_12 == variableId) {
      setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_148);
    // Bits are OR-ed together, so several setters called before the rebind runs are applied in one
    // executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared under the lock. A setter that runs during binding sets its
      // bit again, and its value is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    // 0x5 is the title bit plus the full-invalidate bit.
    if ((dirtyFlags & 0x5L) != 0) {
      layoutTitle.setBean(title);
    }
    com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
    android.view.View.OnClickListener clickOnClick = null;
    // 0x6 is the click bit plus the full-invalidate bit. A null click leaves clickOnClick null,
    // which removes the listeners from all five views.
    if ((dirtyFlags & 0x6L) != 0) {
      if (click != null) {
        // One OnClickListenerImpl is created lazily and reused. setValue returns that same
        // instance whenever the value is not null.
        clickOnClick = ((mClickOnClick == null) ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click);
      }
      // The same listener goes on all five views. ViewClickListener receives the clicked view and
      // can tell the views apart by it.
      this.layoutCustomerOnline.setOnClickListener(clickOnClick);
      this.tvOpenNow.setOnClickListener(clickOnClick);
      this.ivDetailJump.setOnClickListener(clickOnClick);
      this.tvMyfile.setOnClickListener(clickOnClick);
      this.tvConsult.setOnClickListener(clickOnClick);
    }
    // The included binding is executed after its bean has been set above.
    ViewDataBinding.executeBindingsOn(layoutTitle);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included title binding observes the same lifecycle.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.prinetra.university.common_work.listener.ViewClickListener value;

    /**
     * Returning null for a null value lets the caller install no listener at all.
     */
    public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Only installed through setValue with a non-null value, so value is set whenever a click
      // arrives.
      this.value.onClick(arg0);
    }
  }
}
