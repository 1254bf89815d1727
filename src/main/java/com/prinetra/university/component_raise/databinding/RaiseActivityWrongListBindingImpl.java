/*
 * Implements the raise_activity_wrong_list binding. mapBindings walks the view tree with the id
 * table and the include table to fill a twelve-slot array. The constructor hands the views and the
 * title bar binding to the superclass, and a dirty-flag word records what still needs binding.
 * setTitle sets bit 0x1 and invalidateAll sets 3, each followed by a rebind request.
 * executeBindings then clears the flags, gives the current title bean to the title bar and runs
 * the title bar's own pass, while invalidateAll and hasPendingBindings also reach into titleBar.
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

public class RaiseActivityWrongListBindingImpl extends RaiseActivityWrongListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: the root at 0, ten id views at 1 to 10, and the title bar include at 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include is a child of slot 0, the root, and its TitleBarBindBinding lands in slot 11.
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {11},
        new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_filter, 1);
    sViewsWithIds.put(R.id.drop_mastery, 2);
    sViewsWithIds.put(R.id.drop_reason, 3);
    sViewsWithIds.put(R.id.drop_probability, 4);
    sViewsWithIds.put(R.id.layout_refresh, 5);
    sViewsWithIds.put(R.id.rv_wrong, 6);
    sViewsWithIds.put(R.id.layout_edit, 7);
    sViewsWithIds.put(R.id.tv_select_all, 8);
    sViewsWithIds.put(R.id.tv_remove, 9);
    sViewsWithIds.put(R.id.tv_action, 10);
  }

  /**
   * Bit 0x1 marks the title as changed and bit 0x2 a full invalidation; the constructor's
   * invalidateAll replaces -1 with 3.
   */
  private long mDirtyFlags = -1L;

  public RaiseActivityWrongListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RaiseActivityWrongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order; for example, dropProbability reads
    // slot 4 and dropReason slot 3, because the table lists drop_reason before drop_probability.
    super(bindingComponent, root, 0
        , (com.prinetra.university.component_raise.widget.DropFilterView) bindings[2]
        , (com.prinetra.university.component_raise.widget.DropFilterView) bindings[4]
        , (com.prinetra.university.component_raise.widget.DropFilterView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    // Links titleBar to this binding, so its rebind requests are routed through this one.
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 3 sets both bits: title changed plus full invalidation.
      mDirtyFlags = 3L;
    }
    // Also invalidates the title bar, so its own views are rebound on the next pass.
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
    // Pending work in the title bar alone is enough to report true.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the title variable is known; other ids return false and are not applied.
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
    // Observers hear of the change first; the rebind request then schedules executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 local fields are observed, so changes inside the bean do not trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    // Passes the bean on every pass, whichever bits were set, and passes null when no title was
    // given; executeBindingsOn then flushes the title bar's pending work in this same pass.
    titleBar.setBean(title);
    executeBindingsOn(titleBar);
  }
}
