/*
 * Builds the school screen binding. It finds the list and load view by id and builds three
 * included child bindings: title bar, search and area selector. Each lifecycle call is passed to
 * every child in that order. Setting the title bean raises a dirty bit and requests a rebind.
 * executeBindings then clears the bits, pushes the bean into the title bar and runs all three
 * children's pending work. The area selector in turn runs its own three items.
 */
package com.prinetra.university.component_children.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.BR;
import com.prinetra.university.component_children.R;

public class SchoolBindingImpl extends SchoolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 6 covers the root, the two id-mapped views in slots 1 and 2, and the three includes in
    // slots 3, 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind", "common_searcher_bind", "child_area_selector"},
        new int[] {3, 4, 5},
        new int[] {R.layout.title_bar_bind, R.layout.common_searcher_bind, R.layout.child_area_selector});
    // Only the list and the load view are looked up by id; the children come from includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.load_view, 2);
  }

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets the flag to 2.
   */
  private long mDirtyFlags = -1L;

  public SchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 matches the IncludedLayouts size: the root plus five slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.prinetra.university.component_children.view.LoadView) bindings[2]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[3]
        , (com.prinetra.university.common_work.listener.SearchBinding) bindings[4]
        , (com.prinetra.university.component_children.databinding.AreaSelectorBinding) bindings[5]
        );
    // Registers each child as contained by this binding, tying its rebinds to this one.
    setContainedBinding(this.titleBar);
    setContainedBinding(this.searchBinding);
    setContainedBinding(this.areaSelectorBinding);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 raises only bit 0x2, while setTitleBean raises 0x1; executeBindings clears all bits and
      // pushes the bean either way, so both lead to the same update.
      mDirtyFlags = 2L;
    }
    // All three children are invalidated before the single rebind request, so one pass refreshes
    // the whole screen.
    titleBar.invalidateAll();
    searchBinding.invalidateAll();
    areaSelectorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any child with pending work makes this binding pending; the checks stop at the first child
    // that has some.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    if (searchBinding.hasPendingBindings()) {
      return true;
    }
    if (areaSelectorBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.titleBean is accepted; other ids return false and leave state unchanged.
    if (BR.titleBean == variableId) {
      setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
    // The field is set before the bit, so the rebind it requests reads the new bean.
    this.mTitleBean = titleBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding about titleBean before scheduling the rebind.
    notifyPropertyChanged(BR.titleBean);
    super.requestRebind();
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
    // Read after the flag is cleared; a null bean is handed to the title bar as is.
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
    titleBar.setBean(titleBean);
    executeBindingsOn(titleBar);
    // The search and area selector children get no data from here; they only run their own pending
    // work, after the title bar.
    executeBindingsOn(searchBinding);
    executeBindingsOn(areaSelectorBinding);
  }
}
