/*
 * Binds the payment layout, which has five clickable views, a radio group and a money label. Each
 * setter sets its own dirty bit (0x1 for the click listener, 0x2 for money) and requests a rebind.
 * executeBindings then touches only the views whose bit is set. The binding implements
 * View.OnClickListener itself and installs itself on all five views, forwarding each click to
 * whatever mClickListener holds at that moment.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.BR;
import com.prinetra.university.component_live.R;

public class LivePayBindingImpl extends LivePayBinding implements View.OnClickListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; every view belongs to this layout directly.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the radio group is found by id; the other six views in the eight-slot array are located
    // through their binding tags.
    sViewsWithIds.put(R.id.radioGroup, 1);
  }

  @NonNull
  private final android.view.View viewBlank;
  @NonNull
  private final android.view.View tvBack;
  @NonNull
  private final android.view.View alipayBtn;
  @NonNull
  private final android.view.View wechatBtn;
  @NonNull
  private final android.view.View btnSure;

  private long mDirtyFlags = -1L;

  public LivePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root, 1 the radio group, 2 the money label and 3 to 7 the five
    // clickable views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LivePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.viewBlank = (android.view.View) bindings[3];
    // Each mapped view's tag is cleared after it is captured, so the tag no longer holds the
    // marker used to find it.
    this.viewBlank.setTag(null);
    this.tvBack = (android.view.View) bindings[4];
    this.tvBack.setTag(null);
    this.alipayBtn = (android.view.View) bindings[5];
    this.alipayBtn.setTag(null);
    this.wechatBtn = (android.view.View) bindings[6];
    this.wechatBtn.setTag(null);
    this.btnSure = (android.view.View) bindings[7];
    this.btnSure.setTag(null);
    this.tvMoney.setTag(null);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 covers both variables, so the next executeBindings rewires every click listener and
      // rewrites the money text.
      mDirtyFlags = 3L;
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
    // Ids are checked in order; an unrecognized id leaves every field untouched and returns false.
    if (BR.clickListener == variableId) {
      setClickListener((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else if (BR.money == variableId) {
      setMoney((String) variable);
    }
    else {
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
  public void setMoney(@Nullable String money) {
    this.mMoney = money;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.money);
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
      // The flags are copied and cleared under the lock, so a setter that runs during binding sets
      // a fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Example: with a non-null listener all five views call this.onClick; when it is set to null
      // they get null, which removes their click handlers.
      View.OnClickListener listener = mClickListener != null ? this : null;
      viewBlank.setOnClickListener(listener);
      tvBack.setOnClickListener(listener);
      alipayBtn.setOnClickListener(listener);
      wechatBtn.setOnClickListener(listener);
      btnSure.setOnClickListener(listener);
    }
    // Money is rewritten only when bit 0x2 is set, so changing just the listener leaves the label
    // alone.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMoney, mMoney);
    }
  }

  @Override
  public void onClick(View view) {
    // Reading the field at click time means a later non-null listener takes effect without waiting
    // for a rebind, and a click that arrives after the listener was cleared but before rebinding
    // is dropped.
    com.prinetra.university.common_work.listener.ViewClickListener clickListener = mClickListener;
    if (clickListener != null) {
      clickListener.onClick(view);
    }
  }
}
