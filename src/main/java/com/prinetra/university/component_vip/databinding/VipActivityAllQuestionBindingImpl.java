/*
 * Concrete binding for vip_activity_all_question. It maps the inflated views into a three-slot
 * array, hands the frame container to the parent, and keeps the included title bar binding as a
 * child. State lives in one dirty-flag word: setTitle sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads and clears that word under the object lock, then pushes the title into the
 * title bar when either bit was set. Invalidation, pending checks, lifecycle owner and each
 * binding pass are all forwarded to the title bar.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;

public class VipActivityAllQuestionBindingImpl extends VipActivityAllQuestionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root LinearLayout, 1 the included title bar binding, 2 the fragment
    // container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The title_bar_bind include sits under the root (index 0), and its binding fills slot 1.
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {1},
        new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    // The only view with an id that needs a field; it lands in slot 2.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final com.prinetra.university.common_work.listener.TitleBarBindBinding titleLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * pass runs.
   */
  private long mDirtyFlags = -1;

  public VipActivityAllQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and fills the array from the include and id tables
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VipActivityAllQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      );
    this.titleLayout = (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1];
    // Registers the title bar binding as a child of this one.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the root carried from the layout now that mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup on that view finds it.
    setRootTag(root);
    // Marks everything dirty so the first pass pushes the initial, still null, title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, since 0x2 alone already makes executeBindings push the
      // title.
      mDirtyFlags = 0x2L;
    }
    // The title bar keeps its own dirty state, so it is invalidated separately.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has dirty bits or the child still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the title variable id is recognised; any other id returns false and changes nothing.
    if (VipRequestCodes.CODE_148 == variableId) {
      setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 marks the title; it is set under the same lock executeBindings uses to read and
      // clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_148);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setTitle during this pass sets a fresh bit and
    // schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    // Mask 0x3 covers the title bit and the invalidate bit. After setTitle alone the flags are
    // 0x1, and 0x1 & 0x3 = 1, so the bean is pushed; with flags 0 the title bar keeps its old
    // bean.
    if ((dirtyFlags & 0x3L) != 0) {
      titleLayout.setBean(title);
    }
    // Runs the title bar's pending bindings in this same pass.
    ViewDataBinding.executeBindingsOn(titleLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title bar uses the same lifecycle owner.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

}
