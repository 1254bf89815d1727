/*
 * Concrete binding for career_activity_subject_by_data. A single scan of the view tree fills
 * eleven slots: the root, nine views found by id and the included title bar. titleBean is the only
 * variable it accepts. Setting the bean marks a dirty bit and requests a rebind, and the next
 * executeBindings clears the flags, passes the bean to the title bar and runs that nested binding
 * at once. invalidateAll and hasPendingBindings also cover the title bar, so the two are refreshed
 * and checked together.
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

public class CareerActivitySubjectByDataBindingImpl extends CareerActivitySubjectByDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title bar is in slot 10, after the root in slot 0 and the views found by id in 1 to 9,
    // hence 11 for both the included layouts and mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {10},
        new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_combine, 1);
    sViewsWithIds.put(R.id.chart_view, 2);
    sViewsWithIds.put(R.id.rv_section_a, 3);
    sViewsWithIds.put(R.id.rv_section_b, 4);
    sViewsWithIds.put(R.id.rv_section_c, 5);
    sViewsWithIds.put(R.id.layout_more, 6);
    sViewsWithIds.put(R.id.tv_more, 7);
    sViewsWithIds.put(R.id.layout_statistics, 8);
    sViewsWithIds.put(R.id.rv_statistics, 9);
  }

  /**
   * Begins with every bit set, so a binding pass is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public CareerActivitySubjectByDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CareerActivitySubjectByDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.prinetra.university.component_career.view.CareerBarChartView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[10]
        );
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Invalidating here makes the first pass bind the title bar even if setTitleBean is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Pending changes in the title bar alone still count as pending for this binding.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.titleBean == variableId) {
      setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      // Unknown ids leave the bean unchanged and return false.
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
    // The title bar gets whatever bean is stored, null included, because the dirty bits are not
    // tested.
    titleBar.setBean(titleBean);
    executeBindingsOn(titleBar);
  }
}
