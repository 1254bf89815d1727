/*
 * Binds a screen made of a content FrameLayout and an included title bar, with one bindable
 * variable, the title bean, that is forwarded into the nested title-bar binding. setTitleBean
 * stores the bean, marks it dirty and asks for a rebind. executeBindings later clears the flags,
 * hands the bean to the title bar and runs the title bar's own bindings in the same pass. The
 * title bar is registered as a contained binding, so invalidateAll and hasPendingBindings reach
 * into it as well.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.BR;
import com.prinetra.university.component_live.R;

public class LiveCollectionBindingImpl extends LiveCollectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: slot 0 is the root, which hosts the title_bar_bind include; the
    // include's binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {2},
        new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    // The content frame is found by id and placed in slot 1, which is the slot the constructor
    // casts to FrameLayout.
    sViewsWithIds.put(R.id.fragment_content, 1);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before anything is bound; the
   * constructor's invalidateAll then narrows it to 0x3.
   */
  private long mDirtyFlags = -1L;

  public LiveCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LiveCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[2]
        );
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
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
    // Even when this binding's own flags are clear, work still queued in the included title bar
    // counts as pending.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
      // Bit 0x1 belongs to the title bean; invalidateAll raises both low bits, and executeBindings
      // clears all of them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleBean);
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
    // The bean is passed on unchanged, null included, and executeBindingsOn makes the title bar
    // apply it now rather than waiting for its own rebind.
    titleBar.setBean(mTitleBean);
    executeBindingsOn(titleBar);
  }
}
