/*
 * Builds the my-child item binding by finding twelve views by id in one pass and handing them, in
 * slot order, to the parent constructor. A single dirty flag tracks pending work. The layout
 * declares no variables, so executing bindings only clears the flag.
 */
package com.prinetra.university.component_children.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

public class ChildItemMychildBindingImpl extends ChildItemMychildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 12 follow the parent constructor's parameter order; a new id must take the next
    // slot and a matching cast below, or a view lands in the wrong field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_avatar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_school, 3);
    sViewsWithIds.put(R.id.tv_grade, 4);
    sViewsWithIds.put(R.id.tv_class, 5);
    sViewsWithIds.put(R.id.tv_relation, 6);
    sViewsWithIds.put(R.id.tv_edit, 7);
    sViewsWithIds.put(R.id.layout_delete, 8);
    sViewsWithIds.put(R.id.view_delete, 9);
    sViewsWithIds.put(R.id.view_default, 10);
    sViewsWithIds.put(R.id.tv_login_web, 11);
    sViewsWithIds.put(R.id.view_child_page, 12);
  }

  /**
   * -1 keeps the binding pending until invalidateAll sets the flag to 1 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ChildItemMychildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root in slot 0 plus twelve id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ChildItemMychildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Raises the flag and requests the first rebind; that rebind only clears the flag.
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
    // Returns false for any id, since there are no layout variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated here; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
