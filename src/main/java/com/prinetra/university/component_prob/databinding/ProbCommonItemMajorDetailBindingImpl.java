/*
 * Concrete row binding. At construction it collects the root and the five id views into a slot
 * array, passes them to the parent by position, and tags the root with itself. It declares no
 * variables or expressions, so its dirty flag only records whether a pass is pending, and
 * executeBindings does no view work.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.BR;
import com.prinetra.university.component_prob.R;

public class ProbCommonItemMajorDetailBindingImpl extends ProbCommonItemMajorDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are the indexes the constructor casts. For example, R.id.tv_lowest_rank goes to
    // slot 4, which becomes tvLowestRank.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_row, 1);
    sViewsWithIds.put(R.id.tv_major, 2);
    sViewsWithIds.put(R.id.tv_lowest_score, 3);
    sViewsWithIds.put(R.id.tv_lowest_rank, 4);
    sViewsWithIds.put(R.id.tv_probability, 5);
  }

  /**
   * All bits are set, so the binding reports pending work until the first executeBindings clears
   * them.
   */
  private long mDirtyFlags = -1L;

  public ProbCommonItemMajorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProbCommonItemMajorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later bind() on the same view returns this instance
    // instead of building a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1L is the only flag this binding uses.
      mDirtyFlags = 1L;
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
