/*
 * Maps vip_activity_vip_activation_code_open into seven slots: the root, the included title bar as
 * a nested TitleBarBindBinding, and five id'd views. Setters set dirty bits (title 0x1, click 0x2,
 * 0x4 for everything) and request a rebind. executeBindings then hands the title to the nested
 * binding and wires the click listener to tvOpen, each only when its bit or 0x4 is set.
 * Invalidation, pending checks and the lifecycle owner are passed on to the nested binding.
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

public class VipActivationCodeOpenBindingImpl extends VipActivationCodeOpenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 root, 1 title bar include, 2 iv_head, 3 tv_name, 4 tv_phone, 5 et_code, 6
    // tv_open.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {1},
        new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_phone, 4);
    sViewsWithIds.put(R.id.et_code, 5);
    sViewsWithIds.put(R.id.tv_open, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final com.prinetra.university.common_work.listener.TitleBarBindBinding titleLayout;

  /**
   * Kept between rebinds so the same OnClickListener object is reused and only its target changes.
   */
  private OnClickListenerImpl mClickOnClick;

  /**
   * -1 lasts only until the constructor calls invalidateAll, which sets the flags to 0x4.
   */
  private long mDirtyFlags = -1;

  public VipActivationCodeOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VipActivationCodeOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super arguments follow the field order, not the slot order: etCode comes from slot 5,
    // ivHead from 2, tvName from 3, tvOpen from 6 and tvPhone from 4.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.titleLayout = (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1];
    // Makes the title bar's binding a child of this one, so its updates are run from this
    // binding's pass.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-invalidation bit 0x4 is inside both masks 0x5 and 0x6, so the next pass rewrites
      // both the title and the listener.
      mDirtyFlags = 0x4L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding also counts as pending while the included title bar still has work.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The title and click ids are the only variables; an unknown id returns false and changes
    // nothing.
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
    // Property observers hear of the new title before the views are refreshed.
    notifyPropertyChanged(VipRequestCodes.CODE_148);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    if ((dirtyFlags & 0x5L) != 0) {
      titleLayout.setBean(title);
    }
    com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
    android.view.View.OnClickListener clickOnClick = null;
    // Example: after only setClick the flags are 0x2; 0x2 & 0x5 is 0, so the title is skipped, and
    // 0x2 & 0x6 is 2, so tvOpen gets the listener.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null click, clickOnClick stays null and tvOpen's listener is removed.
      if (click != null) {
        clickOnClick = ((mClickOnClick == null) ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click);
      }
      this.tvOpen.setOnClickListener(clickOnClick);
    }
    // Runs the nested title bar's bindings after this binding has given it the current bean.
    ViewDataBinding.executeBindingsOn(titleLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested title bar follows the same lifecycle owner as this binding.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.prinetra.university.common_work.listener.ViewClickListener value;

    public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
      this.value = value;
      // A null value yields null, so no listener is installed; a non-null value returns this same
      // reused instance.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this listener is attached, because setValue returned null
      // otherwise.
      this.value.onClick(arg0);
    }
  }
}
