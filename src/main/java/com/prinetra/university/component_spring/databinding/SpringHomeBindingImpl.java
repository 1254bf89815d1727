/*
 * Binds the spring home layout. The constructor gathers its views and two included layouts into a
 * 19-slot array, hands them to SpringHomeBinding, then queues a first bind. The only variable is
 * the title bean: setTitle stores it in mTitle, sets a dirty bit and requests a rebind.
 * executeBindings later clears the bits, passes mTitle to the included title bar, and flushes the
 * title and banner bindings. mDirtyFlags, guarded by the instance lock, is the state these methods
 * share, and hasPendingBindings also asks both children.
 */
package com.prinetra.university.component_spring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.BR;
import com.prinetra.university.component_spring.R;

public class SpringHomeBindingImpl extends SpringHomeBinding {
  /**
   * Under the root (slot 0) the include tagged spring_layout_title becomes slot 17, and under slot
   * 1 the spring_layout_banner include becomes slot 18; 19 is the total slot count.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views found by id go to slots 2 to 16, and the private constructor's casts read the same
   * indices, so a change here must be matched there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0,
        new String[] {"spring_layout_title"},
        new int[] {17},
        new int[] {R.layout.spring_layout_title});
    sIncludes.setIncludes(1,
        new String[] {"spring_layout_banner"},
        new int[] {18},
        new int[] {R.layout.spring_layout_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_grade, 2);
    sViewsWithIds.put(R.id.layout_news, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.rv_college, 5);
    sViewsWithIds.put(R.id.rv_news, 6);
    sViewsWithIds.put(R.id.tv_enroll_plan, 7);
    sViewsWithIds.put(R.id.tv_grade, 8);
    sViewsWithIds.put(R.id.tv_hot_more, 9);
    sViewsWithIds.put(R.id.tv_major_library, 10);
    sViewsWithIds.put(R.id.tv_news_more, 11);
    sViewsWithIds.put(R.id.tv_nick_name, 12);
    sViewsWithIds.put(R.id.tv_old_data, 13);
    sViewsWithIds.put(R.id.tv_rank, 14);
    sViewsWithIds.put(R.id.tv_score_segment, 15);
    sViewsWithIds.put(R.id.tv_univ_library, 16);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as dirty before the constructor's
   * invalidateAll sets it to 3.
   */
  private long mDirtyFlags = -1L;

  public SpringHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 19-entry array from the root using the two tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SpringHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (com.prinetra.university.component_spring.databinding.SpringLayoutBannerBinding) bindings[18]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.prinetra.university.component_spring.databinding.SpringLayoutTitleBinding) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    // Makes this binding the container of the two include bindings, which this class invalidates
    // and flushes itself.
    setContainedBinding(this.titleBar);
    setContainedBinding(this.banner);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[1]).setTag(null);
    setRootTag(root);
    // Queues the first bind, so the title bar receives mTitle, still null here, even if setTitle
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bits 0x1 and 0x2; any nonzero value is enough for hasPendingBindings to report true.
      mDirtyFlags = 3L;
    }
    // The children are marked dirty too, so the executeBindingsOn calls in the next pass redo
    // them.
    titleBar.invalidateAll();
    banner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending for the whole screen.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    if (banner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.title is accepted; any other id changes nothing and returns false. A non-null
    // variable of another type fails the cast with ClassCastException.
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
    // The field is written before the bit is set; the views change only when the requested rebind
    // runs executeBindings.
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
    // Flags are cleared before mTitle is read, so a setTitle arriving during the pass sets its bit
    // again and triggers another rebind instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitle;
    // A null title is passed on unchanged to the title bar's setBean.
    titleBar.setBean(titleBean);
    executeBindingsOn(titleBar);
    executeBindingsOn(banner);
  }
}
