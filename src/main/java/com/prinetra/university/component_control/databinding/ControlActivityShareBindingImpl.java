/*
 * Concrete binding for control_activity_share that routes clicks on four views to the bound
 * ViewClickListener. The binding itself is the OnClickListener of tvCancel, tvDownload, tvWechat
 * and tvMoment. setClickListener stores the listener, marks it dirty and asks for a rebind;
 * executeBindings then attaches this binding to all four views or clears their listeners. Dirty
 * bits are read and cleared under the object's lock, so a change that arrives during a pass is
 * kept for the next one.
 */
package com.prinetra.university.component_control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_control.BR;
import com.prinetra.university.component_control.R;

public class ControlActivityShareBindingImpl extends ControlActivityShareBinding implements View.OnClickListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id'd view to its slot in the bindings array. Slots 5 to 14 become the public
    // fields, slots 1 to 4 hold the four clickable views and slot 0 is the root, which gives
    // mapBindings its size of 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_history, 5);
    sViewsWithIds.put(R.id.header_other, 6);
    sViewsWithIds.put(R.id.header_physics, 7);
    sViewsWithIds.put(R.id.header_wl1, 8);
    sViewsWithIds.put(R.id.header_wl2, 9);
    sViewsWithIds.put(R.id.layout_content, 10);
    sViewsWithIds.put(R.id.layout_menu, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
    sViewsWithIds.put(R.id.tv_subtitle, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
  }

  @NonNull
  private final android.view.View tvCancel;
  @NonNull
  private final android.view.View tvDownload;
  @NonNull
  private final android.view.View tvWechat;
  @NonNull
  private final android.view.View tvMoment;

  /**
   * Bit 0x1 marks a changed clickListener, and hasPendingBindings treats any non-zero value as
   * pending work.
   */
  private long mDirtyFlags = -1L;

  public ControlActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ControlActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.tvCancel = (android.view.View) bindings[1];
    this.tvCancel.setTag(null);
    this.tvDownload = (android.view.View) bindings[2];
    this.tvDownload.setTag(null);
    this.tvWechat = (android.view.View) bindings[3];
    this.tvWechat.setTag(null);
    this.tvMoment = (android.view.View) bindings[4];
    this.tvMoment.setTag(null);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 2 has bit 0x1 clear, so a full invalidation alone does not touch the click
      // listeners. They are first attached after setClickListener sets that bit.
      mDirtyFlags = 2L;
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
    if (BR.clickListener == variableId) {
      setClickListener((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else {
      // Any other variable id is reported as not set, so callers can tell this layout lacks it.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The four views share this binding as their listener only while a ViewClickListener is set.
      // With none set, their listeners are cleared.
      View.OnClickListener listener = mClickListener != null ? this : null;
      tvCancel.setOnClickListener(listener);
      tvDownload.setOnClickListener(listener);
      tvWechat.setOnClickListener(listener);
      tvMoment.setOnClickListener(listener);
    }
  }

  @Override
  public void onClick(View view) {
    // Reading the field once into a local means a listener cleared between the check and the call
    // cannot cause a NullPointerException.
    com.prinetra.university.common_work.listener.ViewClickListener clickListener = mClickListener;
    if (clickListener != null) {
      clickListener.onClick(view);
    }
  }
}
