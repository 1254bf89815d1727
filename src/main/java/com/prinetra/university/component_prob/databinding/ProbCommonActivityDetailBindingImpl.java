/*
 * Concrete binding for the school detail screen. At construction it walks the inflated tree once:
 * each view with an id goes into a slot array, and the included title layout gets a slot of its
 * own. Those slots are then handed to the parent constructor by position. Afterwards, one long of
 * dirty flags, guarded by synchronizing on this, records whether the title bean changed.
 * setTitleCommon raises a flag and schedules a rebind, and executeBindings clears the flags and
 * pushes the bean into the title binding. The title binding's own state is folded into
 * invalidateAll and hasPendingBindings.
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

public class ProbCommonActivityDetailBindingImpl extends ProbCommonActivityDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 35 slots: slot 0 is the root, slots 1 to 33 are the id views below, and slot 34 is
    // the title layout. That layout is included under the root, which is the first argument 0 of
    // setIncludes.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    sIncludes.setIncludes(0,
        new String[] {"prob_layout_title"},
        new int[] {34},
        new int[] {R.layout.prob_layout_title});
    // Maps each view id to the slot that mapBindings fills, and the constructor reads the same
    // slots. For example, R.id.chart_view goes to slot 28, and bindings[28] is cast to AAChartView
    // for chartView. Changing a slot here without changing the matching cast assigns the wrong
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header_bg, 1);
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.layout_univ_info, 3);
    sViewsWithIds.put(R.id.iv_univ, 4);
    sViewsWithIds.put(R.id.tv_univ_name, 5);
    sViewsWithIds.put(R.id.tv_985, 6);
    sViewsWithIds.put(R.id.divider_985, 7);
    sViewsWithIds.put(R.id.tv_211, 8);
    sViewsWithIds.put(R.id.divider_211, 9);
    sViewsWithIds.put(R.id.tv_syl, 10);
    sViewsWithIds.put(R.id.divider_syl, 11);
    sViewsWithIds.put(R.id.tv_type, 12);
    sViewsWithIds.put(R.id.tv_level, 13);
    sViewsWithIds.put(R.id.danmaku_view, 14);
    sViewsWithIds.put(R.id.scrollView, 15);
    sViewsWithIds.put(R.id.layout_content, 16);
    sViewsWithIds.put(R.id.layout_batch, 17);
    sViewsWithIds.put(R.id.tv_tips, 18);
    sViewsWithIds.put(R.id.layout_result, 19);
    sViewsWithIds.put(R.id.tv_prob, 20);
    sViewsWithIds.put(R.id.iv_prob_tip, 21);
    sViewsWithIds.put(R.id.tv_user_score, 22);
    sViewsWithIds.put(R.id.tv_explain, 23);
    sViewsWithIds.put(R.id.tv_lq_analysis, 24);
    sViewsWithIds.put(R.id.tv_analysis, 25);
    sViewsWithIds.put(R.id.rank_view, 26);
    sViewsWithIds.put(R.id.layout_score_chart, 27);
    sViewsWithIds.put(R.id.chart_view, 28);
    sViewsWithIds.put(R.id.layout_major_score, 29);
    sViewsWithIds.put(R.id.rv_major_score, 30);
    sViewsWithIds.put(R.id.tv_expand, 31);
    sViewsWithIds.put(R.id.layout_univ_list, 32);
    sViewsWithIds.put(R.id.rv_univ, 33);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * The array is sized 35 to hold the root, the 33 id views and the one include.
   */
  public ProbCommonActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ProbCommonActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.prinetra.university.aachartcorelib.aachartcreator.AAChartView) bindings[28]
        , (android.widget.FrameLayout) bindings[14]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[27]
        , (com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding) bindings[34]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[32]
        , (com.prinetra.university.component_prob.view.ProbRankView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[22]
        );
    // Registers the title binding as a child. A rebind that the child requests is then routed
    // through this binding instead of running on its own.
    setContainedBinding(this.layoutTitle);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind() on the same view returns this
    // instance.
    setRootTag(root);
    // Forces a first full pass, so the title bean, even while still null, is pushed to the title
    // layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 3L sets bit 0x1, the one setTitleCommon raises, together with bit 0x2, so a full
      // invalidation always reads as dirty.
      mDirtyFlags = 3L;
    }
    // The title binding keeps its own flags, so it must be invalidated separately or its views
    // keep old values.
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.titleCommon == variableId) {
      setTitleCommon((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleCommon(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommon) {
    this.mTitleCommon = titleCommon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleCommon);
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
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommon = mTitleCommon;
    layoutTitle.setBean(titleCommon);
    executeBindingsOn(layoutTitle);
  }
}
