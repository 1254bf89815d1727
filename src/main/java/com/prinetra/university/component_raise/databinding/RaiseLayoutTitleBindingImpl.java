/*
 * Binds the title bar to a TitleCommonBean. setBean sets dirty bit 3 and schedules a rebind.
 * executeBindings then registers listeners on the bean's title, menuIcon and menuClick as local
 * fields 0, 1 and 2, and copies their current values into the views. A later change to one of
 * those observables reaches onFieldChange, which sets that field's bit, so the next pass reads all
 * the values again.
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

public class RaiseLayoutTitleBindingImpl extends RaiseLayoutTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.layout_center, 3);
    // The stub occupies slot 4; the constructor wraps it in a ViewStubProxy rather than casting it
    // to a field type.
    sViewsWithIds.put(R.id.stub_center, 4);
    sViewsWithIds.put(R.id.iv_menu, 5);
  }

  private long mDirtyFlags = -1L;

  public RaiseLayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RaiseLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count, one for each observable registered in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
        , (android.widget.TextView) bindings[2]
        );
    // Lets the layout inflated from the stub find this binding as its container.
    this.stubCenter.setContainingBinding(this);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 15 sets bits 0 to 3, covering the three observed fields plus the bean, so the first pass
      // covers everything.
      mDirtyFlags = 15L;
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
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
      // Maps local field n to bit n. For example, a menuIcon change (field 1) ORs in 0x2.
      // Returning true tells the base class that a rebind is needed.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all bits up front; the pass below rebinds every view regardless of which bit was
      // set.
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean bean = mBean;
    // Registering against the current bean's observables moves the listeners when the bean
    // changes; passing null drops the old registration.
    updateRegistration(0, bean == null ? null : bean.title);
    updateRegistration(1, bean == null ? null : bean.menuIcon);
    updateRegistration(2, bean == null ? null : bean.menuClick);
    if (bean != null) {
      // Reads the title observable directly, so bean.title must be non-null whenever the bean is.
      tvTitle.setText(bean.title.get());
      final com.prinetra.university.common_work.listener.ViewClickListener commonClick = bean.getCommonClick();
      // The lambda adapts the project's ViewClickListener to View.OnClickListener; a null listener
      // leaves the view without one.
      ivBack.setOnClickListener(commonClick == null ? null : v -> commonClick.onClick(v));
      Integer menuIcon = bean.menuIcon.get();
      // Unboxing a null Integer would throw, so a null icon maps to resource 0.
      ivMenu.setImageResource(menuIcon == null ? 0 : menuIcon);
      final com.prinetra.university.common_work.listener.ViewClickListener menuClick = bean.menuClick.get();
      ivMenu.setOnClickListener(menuClick == null ? null : v -> menuClick.onClick(v));
    } else {
      // With no bean, only the listeners are removed; the title text and menu image keep what they
      // last showed.
      ivBack.setOnClickListener(null);
      ivMenu.setOnClickListener(null);
    }
  }
}
