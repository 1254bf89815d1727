/*
 * Binds the title bar to a TitleCommonBean. The title text, an optional text color and an optional
 * back-arrow image come from three observable fields of the bean, and a click on the back arrow
 * goes to the bean's common click. setBean sets dirty bit 0x8; a change in one of the watched
 * fields, registered as local fields 0–2, sets bit 0x1, 0x2 or 0x4 through onFieldChange. Either
 * path ends in executeBindings, which rereads every value from the bean.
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

public class ScoretableLayoutTitleBindingImpl extends ScoretableLayoutTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.layout_title_right, 3);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 are the observed title, color and arrow fields, and 0x8 is the bean; 0xf
   * marks all four.
   */
  private long mDirtyFlags = -1L;

  public ScoretableLayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ScoretableLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, for the observables registered in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0xfL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.bean == variableId) {
      setBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Local field 0, 1 or 2 maps to bit 0x1, 0x2 or 0x4; for example, a title change on field 0
      // sets 0x1. Returning true tells the base class to rebind.
      mDirtyFlags |= 0x1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    final com.prinetra.university.common_work.viewbean.TitleCommonBean bean = mBean;
    // With no bean, only the click listener is cleared; the text, color and image keep what they
    // last showed.
    if (bean == null) {
      ivBack.setOnClickListener(null);
      return;
    }
    // Each registration points a local field id at the current bean's observable, so a change
    // there reaches onFieldChange.
    updateRegistration(0, bean.title);
    updateRegistration(1, bean.titleTextColor);
    updateRegistration(2, bean.backArrow);
    tvTitle.setText(bean.title.get());
    // Color and arrow are applied only when set, so a null keeps the previous color or image. The
    // color is a resource id resolved through ContextCompat.
    if (bean.titleTextColor.get() != null) {
      tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(tvTitle.getContext(), bean.titleTextColor.get()));
    }
    if (bean.backArrow.get() != null) {
      ivBack.setImageResource(bean.backArrow.get());
    }
    // A bean without a common click leaves the arrow with no listener; otherwise each click is
    // forwarded to it.
    ivBack.setOnClickListener(bean.getCommonClick() == null ? null : new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        bean.getCommonClick().onClick(v);
      }
    });
  }
}
