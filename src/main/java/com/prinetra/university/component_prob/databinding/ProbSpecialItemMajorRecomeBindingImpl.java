/*
 * Concrete binding for the recommended-major item: eight views are found by id and handed to the
 * superclass, and nothing is bound from data. With no variables or observed fields, a rebind only
 * resets the pending flag.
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

public class ProbSpecialItemMajorRecomeBindingImpl extends ProbSpecialItemMajorRecomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The ids take indices 1 to 8 and the root takes 0, hence the 9 slots in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_major_name, 1);
    sViewsWithIds.put(R.id.tv_major_code, 2);
    sViewsWithIds.put(R.id.tv_college_name, 3);
    sViewsWithIds.put(R.id.tv_subject_type, 4);
    sViewsWithIds.put(R.id.tv_major_mark, 5);
    sViewsWithIds.put(R.id.tv_major_mark_second, 6);
    sViewsWithIds.put(R.id.tv_first_choice, 7);
    sViewsWithIds.put(R.id.tv_probability, 8);
  }

  private long mDirtyFlags = -1L;

  public ProbSpecialItemMajorRecomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProbSpecialItemMajorRecomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not index order: tvCollegeName is index 3 and
    // tvMajorName is index 1, so both lists must change together.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // One bit is enough, since there is nothing separate to track.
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
    // No variables are declared, so every variableId is rejected.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so false means no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
