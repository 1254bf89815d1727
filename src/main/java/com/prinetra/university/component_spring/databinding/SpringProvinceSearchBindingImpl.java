/*
 * Binds a layout whose root holds a province TextView and an included search bar layout. The class
 * has no variables of its own, so its binding work is passing invalidation, pending checks and
 * execution on to the included search binding. mapBindings collects the three views into an array
 * indexed as sIncludes and sViewsWithIds say, and the private constructor hands that array's
 * entries to the base class.
 */
package com.prinetra.university.component_spring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.BR;
import com.prinetra.university.component_spring.R;

public class SpringProvinceSearchBindingImpl extends SpringProvinceSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: the root at 0, the province text at 1 and the included searcher at 2,
    // which is attached under view 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"common_searcher_bind"},
        new int[] {2},
        new int[] {R.layout.common_searcher_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_province, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public SpringProvinceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SpringProvinceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.prinetra.university.common_work.listener.SearchBinding) bindings[2]
        );
    setContainedBinding(this.search);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The included binding is invalidated as well, or its own expressions would not run again.
    search.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the included one still has work.
    if (search.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables, every id is refused.
    return false;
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

    // Nothing of its own to bind, so only the included search binding is executed.
    executeBindingsOn(search);
  }
}
