/*
 * Implements the title layout binding. The constructor maps the root, back arrow, title frame and
 * stub into four slots, wraps the stub in a ViewStubProxy and queues a first bind. setBean stores
 * the bean, marks bit 0x1 dirty and requests a rebind; executeBindings then clears the flags and
 * installs the bean's common click on the back arrow. The click is read only at bind time, so a
 * bean whose click changes later needs setBean again.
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

public class SpringLayoutTitleBindingImpl extends SpringLayoutTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes here; three views are located by id into slots 1 to 3.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.title_layout, 2);
    sViewsWithIds.put(R.id.title_stub, 3);
  }

  private long mDirtyFlags = -1L;

  public SpringLayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SpringLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        );
    // Gives the proxy this binding as its container, used when the stub is later inflated.
    this.titleStub.setContainingBinding(this);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bits 0x1 and 0x2, so the next pass runs even before any bean is set.
      mDirtyFlags = 3L;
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
    // Accepts only BR.bean; SpringHomeBindingImpl calls setBean directly instead of going through
    // this method.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so a setBean during the pass marks the binding dirty again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean bean = mBean;
    // A null bean and a bean with no common click both leave the back arrow with no listener, so a
    // listener from an earlier bean is removed.
    if (bean != null) {
      final com.prinetra.university.common_work.listener.ViewClickListener commonClick = bean.getCommonClick();
      // The lambda captures commonClick and forwards the clicked view to it.
      ivBack.setOnClickListener(commonClick == null ? null : v -> commonClick.onClick(v));
    } else {
      ivBack.setOnClickListener(null);
    }
  }
}
