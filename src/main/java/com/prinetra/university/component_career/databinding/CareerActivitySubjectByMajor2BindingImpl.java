/*
 * Concrete binding for the same layout. The static tables tell mapBindings which views to collect
 * into a four-slot array: the root, two views found by id, and the included title bar binding. The
 * private constructor casts those slots into the base fields. The only state is mDirtyFlags:
 * setTitleBean and invalidateAll set bits and request a rebind, and executeBindings clears them,
 * hands mTitleBean to the title bar binding and runs that binding at once.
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

public class CareerActivitySubjectByMajor2BindingImpl extends CareerActivitySubjectByMajor2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the root, holds the include tagged title_bar_bind, and its binding goes into slot 3,
    // matching the cast in the constructor.
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {3},
        new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.data_layout, 1);
    sViewsWithIds.put(R.id.expandable_list_view, 2);
  }

  private long mDirtyFlags = -1L;

  public CareerActivitySubjectByMajor2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CareerActivitySubjectByMajor2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.prinetra.university.component_career.widget.CareerDataLayout) bindings[1]
        , (android.widget.ExpandableListView) bindings[2]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[3]
        );
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks both flag bits dirty, so hasPendingBindings reports true until the next
      // executeBindings.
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
    // Only titleBean is known; any other id leaves the state untouched and returns false. A value
    // that is not a TitleCommonBean throws ClassCastException on the cast.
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
      // The flags are cleared before the bean is read, so a setTitleBean that lands after this
      // point sets the bit again and schedules another pass.
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
    titleBar.setBean(titleBean);
    executeBindingsOn(titleBar);
  }
}
