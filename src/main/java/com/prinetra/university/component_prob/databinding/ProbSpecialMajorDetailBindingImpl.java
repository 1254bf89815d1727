/*
 * Binds the special-major detail layout: the static tables tell mapBindings how to fill an 18-slot
 * array with the views that get fields and with two included layouts. The title bar sits in the
 * root at slot 17, and the major item sits in the view at slot 1 and fills slot 16. The
 * constructor hands those slots to the superclass, links the two included bindings and invalidates
 * everything. mDirtyFlags records what changed: setTitle sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags, pushes the title bean into the title bar and runs both
 * included bindings.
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

public class ProbSpecialMajorDetailBindingImpl extends ProbSpecialMajorDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the 18 slots, 0 to 17, that mapBindings fills and the constructor reads.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The root view (slot 0) includes prob_layout_title, and its binding goes to slot 17, which
    // the constructor passes on as titleBar.
    sIncludes.setIncludes(0,
        new String[] {"prob_layout_title"},
        new int[] {17},
        new int[] {R.layout.prob_layout_title});
    // The view in slot 1 includes prob_special_item_major, and its binding goes to slot 16, which
    // becomes majorLayout.
    sIncludes.setIncludes(1,
        new String[] {"prob_special_item_major"},
        new int[] {16},
        new int[] {R.layout.prob_special_item_major});
    // Maps each view id to its slot. The constructor casts slots 2 to 15 to fixed view types, so a
    // slot number here must match the cast given for it there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_layout, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.tv_plan_num, 5);
    sViewsWithIds.put(R.id.tv_plan_year, 6);
    sViewsWithIds.put(R.id.tv_admit_num, 7);
    sViewsWithIds.put(R.id.tv_admit_year, 8);
    sViewsWithIds.put(R.id.tv_my_rank, 9);
    sViewsWithIds.put(R.id.rank_chart, 10);
    sViewsWithIds.put(R.id.result_layout, 11);
    sViewsWithIds.put(R.id.tv_explain, 12);
    sViewsWithIds.put(R.id.tv_analysis, 13);
    sViewsWithIds.put(R.id.recommend_layout, 14);
    sViewsWithIds.put(R.id.recommend_list, 15);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 3.
   */
  private long mDirtyFlags = -1L;

  public ProbSpecialMajorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and puts each listed view or included binding
    // into its slot of an 18-entry array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ProbSpecialMajorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields; with none, onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBinding) bindings[16]
        , (com.prinetra.university.component_prob.view.ProbRankView) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Linking the included bindings to this one routes their rebind requests through this binding.
    setContainedBinding(this.majorLayout);
    setContainedBinding(this.titleBar);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    ((android.view.View) bindings[1]).setTag(null);
    // Tags the root so this binding can be found again from its view.
    setRootTag(root);
    // Queues the first pass, which binds the title bean even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 3 sets the two low bits; 0x1 is the bit that setTitle sets.
      mDirtyFlags = 3L;
    }
    // Included layouts are invalidated too, so a full rebind and hasPendingBindings also cover
    // them.
    majorLayout.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has any dirty bit, or if either included binding reports pending
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (majorLayout.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the title variable is accepted; any other id returns false so the caller knows it was
    // not set.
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
    // The bean is stored before the bit is set, because executeBindings reads mTitle and not an
    // argument.
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told about the change, then a rebind is scheduled that will call
    // executeBindings.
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
      // Flags are cleared under the lock before mTitle is read, so a setTitle that arrives after
      // the clear leaves its bit set and causes another pass.
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    // The bean is passed on whichever dirty bits were set.
    titleBar.setBean(title);
    // Runs after setBean, so the title bar binds the new bean in this same pass.
    executeBindingsOn(majorLayout);
    executeBindingsOn(titleBar);
  }
}
