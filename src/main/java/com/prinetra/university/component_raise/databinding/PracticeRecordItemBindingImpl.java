/*
 * Implements the raise_item_practice_record binding. It collects seven views by id plus one
 * included layout into a nine-slot array and links the included binding as its child.
 * invalidateAll, hasPendingBindings and executeBindings each forward to layoutRemove. The parent
 * therefore counts as dirty while the child is, and one pass here also runs the child's pending
 * pass. With no variables of its own, the parent's pass only clears its flag.
 */
package com.prinetra.university.component_raise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.BR;
import com.prinetra.university.component_raise.R;

public class PracticeRecordItemBindingImpl extends PracticeRecordItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: the root at 0, seven id views at 1 to 7, and the include at 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits under the view in slot 0, the root, and its binding is stored at slot 8
    // using the raise_layout_record_remove layout.
    sIncludes.setIncludes(0,
        new String[] {"raise_layout_record_remove"},
        new int[] {8},
        new int[] {R.layout.raise_layout_record_remove});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.layout_done, 2);
    sViewsWithIds.put(R.id.progress_view, 3);
    sViewsWithIds.put(R.id.tv_percent, 4);
    sViewsWithIds.put(R.id.layout_undone, 5);
    sViewsWithIds.put(R.id.tv_result, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
  }

  /**
   * Only bit 0x1 is used, standing for a full invalidation; the constructor's invalidateAll sets
   * it to 1.
   */
  private long mDirtyFlags = -1L;

  public PracticeRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PracticeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order; for example, tvTitle comes
    // last but is read from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.prinetra.university.component_raise.databinding.RaiseLayoutRecordRemoveBinding) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.prinetra.university.component_raise.widget.PracticeProgressView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // Makes this binding the container of layoutRemove, so the child's rebind requests go through
    // the parent's.
    setContainedBinding(this.layoutRemove);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Invalidates the included binding as well, so both are rebound on the next pass.
    layoutRemove.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included layout alone also counts as pending for this binding.
    if (layoutRemove.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables are declared, so every id returns false.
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
    // Runs the included binding's pending work within this pass, after the local flag is cleared.
    executeBindingsOn(layoutRemove);
  }
}
