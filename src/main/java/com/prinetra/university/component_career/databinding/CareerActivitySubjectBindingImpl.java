/*
 * Concrete binding for career_activity_subject. One scan of the view tree fills nine slots: the
 * root, seven views found by id and the included title bar. The only variable, titleBean, is
 * forwarded to that title bar. Setting the bean marks bit 0x1 dirty and requests a rebind, and
 * executeBindings clears the flags and binds the title bar in the same pass. Invalidation and
 * pending checks cover the title bar too, so neither binding is left stale.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.BR;
import com.prinetra.university.component_career.R;

public class CareerActivitySubjectBindingImpl extends CareerActivitySubjectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 8 holds the included title bar, after slot 0 for the root and slots 1 to 7 for the
    // views found by id, so the included layouts and mapBindings both use a size of 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {8},
        new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_first, 1);
    sViewsWithIds.put(R.id.tab_second, 2);
    sViewsWithIds.put(R.id.tab_third, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.data_layout, 5);
    sViewsWithIds.put(R.id.rv_major, 6);
    sViewsWithIds.put(R.id.layout_bottom_bar, 7);
  }

  /**
   * Every bit is set at the start, so a pass is pending before anything is bound.
   */
  private long mDirtyFlags = -1L;

  public CareerActivitySubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CareerActivitySubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (com.prinetra.university.component_career.widget.CareerDataLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[8]
        );
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the two low bits; executeBindings does not check which bits are set and simply
      // rebinds the title bar.
      mDirtyFlags = 3L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true only for the title bean id; other ids are ignored, and false tells the caller
    // nothing was set.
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
    this.mTitleBean = titleBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable property are notified before the rebind is scheduled.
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
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
    // A null bean is passed on to the title bar as is.
    titleBar.setBean(titleBean);
    executeBindingsOn(titleBar);
  }
}
