/*
 * Wires up the home layout. Static tables tell mapBindings where each view and the included title
 * land in a 13-slot array, and the constructor casts those slots into the parent's fields. Setting
 * the title bean marks a dirty bit and schedules a rebind. executeBindings then hands the bean to
 * includeTitle and runs the title's bindings at once. invalidateAll and hasPendingBindings also
 * reach into includeTitle, so the two bindings act as one unit.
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

public class RaiseHomeBindingImpl extends RaiseHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: the root at 0, eleven id views at 1 to 11, and the include at 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits directly under the root (index 0), and its binding goes into slot 12.
    sIncludes.setIncludes(0,
        new String[] {"raise_layout_title"},
        new int[] {12},
        new int[] {R.layout.raise_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.rv_indicator, 2);
    sViewsWithIds.put(R.id.btn_top_teacher, 3);
    sViewsWithIds.put(R.id.btn_exercise, 4);
    sViewsWithIds.put(R.id.btn_wrong, 5);
    sViewsWithIds.put(R.id.btn_old, 6);
    sViewsWithIds.put(R.id.layout_guess, 7);
    sViewsWithIds.put(R.id.btn_change, 8);
    sViewsWithIds.put(R.id.rv_guess, 9);
    sViewsWithIds.put(R.id.layout_refresh, 10);
    sViewsWithIds.put(R.id.rv_recommend, 11);
  }

  private long mDirtyFlags = -1L;

  public RaiseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This 13 must match the IncludedLayouts size, which is the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RaiseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.bingoogolapple.bgabanner.BGABanner) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.prinetra.university.component_raise.databinding.RaiseLayoutTitleBinding) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
    // Links includeTitle to this binding as its container before the first invalidate.
    setContainedBinding(this.includeTitle);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0, the title-bean bit that setTitleBean also sets. executeBindings does not read
      // individual bits, so any nonzero value means a full pass.
      mDirtyFlags = 3L;
    }
    // The title binding keeps its own dirty flags, so it has to be invalidated separately.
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
    // Pending work in the include counts as pending here, so a caller that checks this binding
    // also sees title changes.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.titleBean is accepted. The value is cast, so an object that is not a TitleCommonBean
    // throws ClassCastException.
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
    // Notifies this binding's property observers before the rebind is requested.
    notifyPropertyChanged(BR.titleBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the bean is read. A setTitleBean call that arrives during the pass
    // therefore marks the binding dirty again instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
    // The title binding receives the same reference, null included. executeBindingsOn then runs
    // its pending pass now instead of waiting for its own scheduled rebind.
    includeTitle.setBean(titleBean);
    executeBindingsOn(includeTitle);
  }
}
