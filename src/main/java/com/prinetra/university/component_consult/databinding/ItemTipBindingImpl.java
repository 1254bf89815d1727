/*
 * Implements the tip-row binding with dirty bits: 0x1 marks a changed tip text and 0x2 marks a
 * full invalidation. setTipText and invalidateAll set bits under the object's lock and request a
 * rebind. executeBindings then clears them and copies the text into tvTip. The binding counts as
 * pending while any bit is set.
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

public class ItemTipBindingImpl extends ItemTipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_tip goes to slot 1 and the root takes slot 0, so mapBindings is given a count of 2.
    sViewsWithIds.put(R.id.tv_tip, 1);
  }

  /**
   * Every bit is set at first, so the binding is pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ItemTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first bind, which writes the current text; that text is null until setTipText
    // is called.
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
    // Only tipText is accepted. A non-String value throws ClassCastException, and null passes
    // through as a null text.
    if (BR.tipText == variableId) {
      setTipText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTipText(@Nullable String tipText) {
    // Field first, then the dirty bit under the lock, then observers and a rebind request. Several
    // calls before the rebind collapse into one write of the latest text.
    this.mTipText = tipText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tipText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the read, so a setTipText that arrives meanwhile marks the binding dirty
      // again.
      mDirtyFlags = 0;
    }
    // A null tip leaves the TextView empty, since setText treats null as empty text.
    this.tvTip.setText(mTipText);
  }
}
