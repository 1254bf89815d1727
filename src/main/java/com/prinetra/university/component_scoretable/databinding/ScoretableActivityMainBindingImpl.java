/*
 * Binds the score-table main screen's layout. A static table maps each view id to a slot in a
 * 14-slot bindings array: slots 1–12 hold the views, slot 13 holds the included title layout and
 * slot 0 the root. The constructor lets mapBindings fill that array, hands each slot to the
 * superclass fields, registers the included title binding and marks everything dirty. setTitle,
 * called directly or through setVariable with BR.title, sets bit 0x1 and asks for a rebind.
 * executeBindings then passes the title bean to the included binding as its bean and runs that
 * binding's bindings at once.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_scoretable.BR;
import com.prinetra.university.component_scoretable.R;

public class ScoretableActivityMainBindingImpl extends ScoretableActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count of 14 must match the 14 given to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The root in slot 0 includes scoretable_layout_title, and its binding lands in slot 13.
    sIncludes.setIncludes(0,
        new String[] {"scoretable_layout_title"},
        new int[] {13},
        new int[] {R.layout.scoretable_layout_title});
    // Each id maps to the bindings-array index that the private constructor casts, so changing an
    // index here needs the same change there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.spinner_year, 2);
    sViewsWithIds.put(R.id.spinner_batch, 3);
    sViewsWithIds.put(R.id.tv_same_score_label, 4);
    sViewsWithIds.put(R.id.tv_same_score_count, 5);
    sViewsWithIds.put(R.id.tv_rank_label, 6);
    sViewsWithIds.put(R.id.tv_rank_range, 7);
    sViewsWithIds.put(R.id.layout_normal, 8);
    sViewsWithIds.put(R.id.layout_spring, 9);
    sViewsWithIds.put(R.id.fragment_container, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.view_pager, 12);
  }

  /**
   * Bit 0x1 is the title variable, and bit 0x2 is set only by invalidateAll. The value stays -1
   * until the constructor's invalidateAll sets it to 3.
   */
  private long mDirtyFlags = -1L;

  public ScoretableActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ScoretableActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[2]
        , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
        , (com.prinetra.university.component_search.view.NoScrollViewPager) bindings[12]
        , (com.prinetra.university.component_scoretable.databinding.ScoretableLayoutTitleBinding) bindings[13]
        );
    // Ties the included binding to this one, so this binding also runs its pending bindings.
    setContainedBinding(this.includeTitle);
    ((android.view.View) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 3L;
    }
    // The included title is invalidated too, so a full rebind refreshes both layouts.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title also counts as pending here.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (BR.title == variableId) {
      setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before mTitle is read, so a setTitle that arrives during the pass sets
      // its bit again and requests another rebind.
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitle;
    includeTitle.setBean(titleBean);
    // Binds the included title now instead of waiting for its own rebind.
    executeBindingsOn(includeTitle);
  }
}
