/*
 * Builds the area selector binding, which holds three included item layouts and keeps them in step
 * with itself. Invalidating, checking for pending work and executing bindings each act on this
 * binding first and then on the province, city and district items in that order. A rebind of the
 * selector therefore also refreshes every child.
 */
package com.prinetra.university.component_children.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

public class AreaSelectorBindingImpl extends AreaSelectorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 4 covers the root plus three include slots; the arrays map each include tag, in order,
    // to slots 1, 2 and 3 and to the item layout each uses.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"child_area_selector_item", "child_area_selector_item", "child_area_selector_item"},
        new int[] {1, 2, 3},
        new int[] {R.layout.child_area_selector_item, R.layout.child_area_selector_item, R.layout.child_area_selector_item});
    // No plain views are looked up by id; all three children come in through includes.
    sViewsWithIds = null;
  }

  /**
   * -1 keeps the binding pending until invalidateAll sets the flag to 1 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public AreaSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AreaSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.prinetra.university.component_children.databinding.AreaSelectorItemBinding) bindings[1]
        , (com.prinetra.university.component_children.databinding.AreaSelectorItemBinding) bindings[2]
        , (com.prinetra.university.component_children.databinding.AreaSelectorItemBinding) bindings[3]
        );
    // Registers each child as contained by this binding, so the children's rebinds are tied to
    // this one.
    setContainedBinding(this.provinceItem);
    setContainedBinding(this.cityItem);
    setContainedBinding(this.districtItem);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The children are invalidated as well, so their flags are raised before the single rebind
    // request below.
    provinceItem.invalidateAll();
    cityItem.invalidateAll();
    districtItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any child with pending work makes the whole selector pending, even when this binding's own
    // flag is 0.
    if (provinceItem.hasPendingBindings()) {
      return true;
    }
    if (cityItem.hasPendingBindings()) {
      return true;
    }
    if (districtItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist on this layout, so every id returns false.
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
    // The children run after this binding's flag is cleared, each through its own pending
    // bindings, in the order province, city, district.
    executeBindingsOn(provinceItem);
    executeBindingsOn(cityItem);
    executeBindingsOn(districtItem);
  }
}
