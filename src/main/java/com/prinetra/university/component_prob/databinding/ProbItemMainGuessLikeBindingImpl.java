/*
 * Concrete binding for the guessed-school item: it finds the image and name views by id, takes the
 * root LinearLayout as layoutItem, and binds nothing itself. With no variables or observed fields,
 * a rebind only clears the pending flag, and the views show whatever the caller writes to them.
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

public class ProbItemMainGuessLikeBindingImpl extends ProbItemMainGuessLikeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 of the bindings array is the root, so the mapped views start at 1 and mapBindings
    // needs 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_univ, 1);
    sViewsWithIds.put(R.id.tv_univ_name, 2);
  }

  /**
   * Any nonzero value means a rebind is pending, and starting at all ones makes that true from
   * construction.
   */
  private long mDirtyFlags = -1L;

  public ProbItemMainGuessLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProbItemMainGuessLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.layoutItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // This layout declares no variables, so every variableId is rejected.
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
