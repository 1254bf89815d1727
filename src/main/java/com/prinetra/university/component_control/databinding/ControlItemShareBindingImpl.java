/*
 * Concrete binding for control_item_share, with no variables and no bound expressions. The
 * constructor maps the eleven id'd views into a 12-slot array, with slot 0 as the root, and passes
 * them to the base class. It then requests one binding pass, in which executeBindings only clears
 * the dirty flags.
 */
package com.prinetra.university.component_control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_control.R;

public class ControlItemShareBindingImpl extends ControlItemShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers fix the bindings-array indexes the private constructor reads, so changing
    // one means changing the matching cast there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_history, 1);
    sViewsWithIds.put(R.id.layout_other, 2);
    sViewsWithIds.put(R.id.layout_physics, 3);
    sViewsWithIds.put(R.id.layout_wl1, 4);
    sViewsWithIds.put(R.id.layout_wl2, 5);
    sViewsWithIds.put(R.id.tv_batch, 6);
    sViewsWithIds.put(R.id.tv_score_history, 7);
    sViewsWithIds.put(R.id.tv_score_other, 8);
    sViewsWithIds.put(R.id.tv_score_physics, 9);
    sViewsWithIds.put(R.id.tv_score_wl1, 10);
    sViewsWithIds.put(R.id.tv_score_wl2, 11);
  }


  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1 right away. Any non-zero value
   * reports pending bindings.
   */
  private long mDirtyFlags = -1L;

  public ControlItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ControlItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which only clears the flags.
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
    // No variable id is accepted, so every setVariable call is reported as unset.
    return false;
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
      // Clearing the flags under the lock is the whole pass: with no bound expressions,
      // hasPendingBindings turns false after it.
      mDirtyFlags = 0;
    }
  }
}
