/*
 * Binds one list row: an icon, a title and a description taken from a VipIsOpenedItemBean, plus a
 * click handler on the row container. Each setter stores its value, sets a dirty bit (0x1 item,
 * 0x2 listener) and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock and writes only the views those bits cover. The constructor maps six views from
 * the root and calls invalidateAll, which sets the 0x4 full bit so the first pass writes
 * everything.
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

public class VipIsOpenedItemBindingImpl extends VipIsOpenedItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is the root, so mapBindings is asked
    // for 6 slots to cover indexes 0 through 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_item, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private OnClickListenerImpl mClickListenerOnClick;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1;

  public VipIsOpenedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VipIsOpenedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
      // 0x4 is part of both masks used in executeBindings (0x5 and 0x6), so a full invalidate
      // rewrites both the texts and the click listener.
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
    // Any id other than ITEM or CLICK_LISTENER returns false, telling the caller this layout has
    // no such variable.
    if (VipRequestCodes.ITEM == variableId) {
      setItem((com.prinetra.university.component_vip.bean.VipIsOpenedItemBean) variable);
    }
    else if (VipRequestCodes.CLICK_LISTENER == variableId) {
      setClickListener((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.prinetra.university.component_vip.bean.VipIsOpenedItemBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.ITEM);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(VipRequestCodes.CLICK_LISTENER);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter running during the pass sets fresh bits
    // for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.component_vip.bean.VipIsOpenedItemBean item = mItem;
    // Example: after setItem alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the views update,
    // while 0x1 & 0x6 is zero, so the listener is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item leaves the icon and texts showing their previous values; nothing is cleared.
      if (item != null) {
        this.ivIcon.setImageResource(item.getIcon());
        this.tvTitle.setText(item.getTitle());
        this.tvDesc.setText(item.getDesc());
      }
    }
    com.prinetra.university.common_work.listener.ViewClickListener clickListener = mClickListener;
    android.view.View.OnClickListener clickListenerOnClick = null;
    if ((dirtyFlags & 0x6L) != 0) {
      if (clickListener != null) {
        // One wrapper instance is created lazily and reused on later passes; with a null listener
        // this branch is skipped and null is set below, removing the row's click handler.
        clickListenerOnClick = ((mClickListenerOnClick == null) ? (mClickListenerOnClick = new OnClickListenerImpl()) : mClickListenerOnClick).setValue(clickListener);
      }
      this.layoutItem.setOnClickListener(clickListenerOnClick);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.prinetra.university.common_work.listener.ViewClickListener value;

    public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
      this.value = value;
      // Returning null for a null value lets the caller pass the result straight to
      // setOnClickListener to remove the handler.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view unchanged to the stored listener.
      this.value.onClick(arg0);
    }
  }
}
