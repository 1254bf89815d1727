/*
 * Implements the loading-row binding with dirty bits: 0x1 marks a changed noMore and 0x2 marks a
 * full invalidation. setNoMore and invalidateAll set bits under the object's lock and then request
 * a rebind, which the library runs later as executeBindings. executeBindings clears every bit and
 * writes the text. hasPendingBindings reports whether any bit is still set.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.BR;
import com.prinetra.university.component_consult.R;

public class ItemLoadingBindingImpl extends ItemLoadingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_loading maps to slot 1 of the bindings array; slot 0 is the root view, which is why
    // mapBindings is given a count of 2.
    sViewsWithIds.put(R.id.tv_loading, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Forces a first bind, so the text is set even if setNoMore is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only the noMore variable is known, and any other id returns false. A null value throws
    // NullPointerException when it is unboxed for setNoMore.
    if (BR.noMore == variableId) {
      setNoMore((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoMore(boolean noMore) {
    // The field is written first, then the dirty bit under the lock. Observers of BR.noMore are
    // told, and the rebind request schedules executeBindings.
    this.mNoMore = noMore;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.noMore);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding has zero local observable fields, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before mNoMore is read, so a setNoMore that lands during the write marks
      // the binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    // True shows the no-more text and false the loading text. Any dirty bit leads to this same
    // single write.
    this.tvLoading.setText(mNoMore ? "没有更多消息了" : "加载中…");
  }
}
