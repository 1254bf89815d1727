/*
 * Concrete school row binding. At construction it maps the root and the twelve id views into a
 * thirteen-slot array, casts each slot to its field's type, and passes them to the parent by
 * position. There are no variables or expressions, so the single dirty flag only tracks whether a
 * pass is pending, and executeBindings does no view work.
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

public class ProbCommonItemUnivBindingImpl extends ProbCommonItemUnivBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the constructor casts. For example, R.id.iv_prob_bg goes to slot 11,
    // and bindings[11] is the ImageView passed as ivProbBg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_univ_logo, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_985, 3);
    sViewsWithIds.put(R.id.iv_985, 4);
    sViewsWithIds.put(R.id.tv_211, 5);
    sViewsWithIds.put(R.id.iv_211, 6);
    sViewsWithIds.put(R.id.tv_syl, 7);
    sViewsWithIds.put(R.id.iv_syl, 8);
    sViewsWithIds.put(R.id.tv_type, 9);
    sViewsWithIds.put(R.id.tv_level, 10);
    sViewsWithIds.put(R.id.iv_prob_bg, 11);
    sViewsWithIds.put(R.id.tv_probability, 12);
  }

  /**
   * All bits are set, so the binding counts as pending until the first pass clears them.
   */
  private long mDirtyFlags = -1L;

  public ProbCommonItemUnivBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are thirteen slots: the root at 0 plus the twelve ids at 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ProbCommonItemUnivBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, which is why slot 6, for
    // iv_211, comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later bind() on the same view returns this instance.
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
