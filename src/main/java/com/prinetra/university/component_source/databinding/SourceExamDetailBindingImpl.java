/*
 * Concrete binding for the exam-detail layout. It maps twenty slots from the inflated tree into
 * the base class's fields, and it forwards the title bean to the included title bar on every
 * rebind. Dirty bit 0 marks a new title and bit 1 a full invalidation. invalidateAll and
 * hasPendingBindings also cover the title bar, so the two stay in step.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.BR;
import com.prinetra.university.component_source.R;

public class SourceExamDetailBindingImpl extends SourceExamDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty slots: the root at 0, the eighteen views with ids at 1–18, and the included title bar
    // at 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {19},
        new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot, and the constructor casts bindings[n] with the same numbers;
    // for example, iv_preview is put at 7 and bindings[7] becomes ivPreview.
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.layout_file_type, 4);
    sViewsWithIds.put(R.id.tv_file_type, 5);
    sViewsWithIds.put(R.id.tv_download_num, 6);
    sViewsWithIds.put(R.id.iv_preview, 7);
    sViewsWithIds.put(R.id.layout_buy_guide, 8);
    sViewsWithIds.put(R.id.tv_buy_guide, 9);
    sViewsWithIds.put(R.id.iv_switch, 10);
    sViewsWithIds.put(R.id.tv_contact_service, 11);
    sViewsWithIds.put(R.id.tv_free_download, 12);
    sViewsWithIds.put(R.id.layout_price, 13);
    sViewsWithIds.put(R.id.tv_price, 14);
    sViewsWithIds.put(R.id.layout_vip_price, 15);
    sViewsWithIds.put(R.id.tv_vip_price, 16);
    sViewsWithIds.put(R.id.tv_original_price, 17);
    sViewsWithIds.put(R.id.layout_download, 18);
  }

  private long mDirtyFlags = -1L;

  public SourceExamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private SourceExamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameter order, which is why the slot
    // numbers jump around: 7, 10, 8, 2 and so on.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        );
    // Makes the title bar pass its rebind requests to this binding, so it is executed through
    // executeBindingsOn.
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 3 sets bit 0x1 for the title and bit 0x2 for invalidate-all.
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
    // A change pending only in the title bar still reports true, since it runs only through this
    // binding.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.title is accepted; any other id returns false. A value of the wrong type throws
    // ClassCastException at the cast.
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
      // The flag is set under the lock that executeBindings uses to clear it, so a set racing with
      // a rebind leaves the bit for the next pass.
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
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    // No dirty bit is checked here, so every pass hands the bean, possibly null, to the title bar.
    titleBar.setBean(title);
    executeBindingsOn(titleBar);
  }
}
