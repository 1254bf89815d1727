/*
 * Implements the function-row binding with three dirty bits: 0x1 for the bean, 0x2 for the click
 * listener and 0x4 for a full refresh. The setters, reached directly or through setVariable, OR in
 * their bit and request a rebind. executeBindings copies and clears the bits under the lock, then
 * runs two independent blocks. The bean block uses mask 0x5 and fills the icon, title and
 * description. The click block uses mask 0x6 and sets one reused OnClickListenerImpl on
 * layoutFunction. Changing one variable therefore leaves the other's views untouched unless a full
 * refresh is pending.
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

public class VipFunctionItemBindingImpl extends VipFunctionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for mapBindings; slot 0 is the root, so six slots are requested below.
    sViewsWithIds.put(R.id.layout_function, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private OnClickListenerImpl mClickOnClick;

  /**
   * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  public VipFunctionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VipFunctionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots are reordered to match the constructor's alphabetical parameters; for example,
    // divider comes from slot 5.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone triggers both blocks in executeBindings, since it is part of both masks 0x5 and
      // 0x6.
      mDirtyFlags = 0x4L;
    }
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
    // Two ids are accepted: CODE_7 for the bean and CODE_12 for the click listener; anything else
    // returns false.
    if (VipRequestCodes.CODE_7 == variableId) {
      setBean((com.prinetra.university.component_vip.bean.VipIsOpenedItemBean) variable);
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
  public void setBean(@Nullable com.prinetra.university.component_vip.bean.VipIsOpenedItemBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 feeds only the bean block's mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_7);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 feeds only the click block's mask 0x6.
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
      // Reads and clears under the lock so a concurrent setter's bit survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.component_vip.bean.VipIsOpenedItemBean bean = mBean;
    // Example: after only setBean, the flags are 0x1; 0x1 & 0x5 is non-zero, so the text runs,
    // while 0x1 & 0x6 is zero, so the listener is not reset.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null bean leaves the icon and texts showing whatever was last bound; they are not
      // cleared.
      if (bean != null) {
        // getIcon is passed to setImageResource, so it must be a drawable resource id.
        this.ivIcon.setImageResource(bean.getIcon());
        this.tvTitle.setText(bean.getTitle());
        this.tvDesc.setText(bean.getDesc());
      }
    }
    com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
    android.view.View.OnClickListener clickOnClick = null;
    if ((dirtyFlags & 0x6L) != 0) {
      if (click != null) {
        // The wrapper is created once and re-pointed on later binds; setValue returns it because
        // click is non-null.
        clickOnClick = ((mClickOnClick == null) ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click);
      }
      // Runs even with a null click, which removes the row's listener.
      this.layoutFunction.setOnClickListener(clickOnClick);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.prinetra.university.common_work.listener.ViewClickListener value;

    /**
     * A null value yields null so the caller can clear the view's listener directly.
     */
    public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the tapped view through to the module's ViewClickListener.
      this.value.onClick(arg0);
    }
  }
}
