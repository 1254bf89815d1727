/*
 * Wires one data-binding layout for a lesson's video next to its chat. It maps six view slots: 0
 * is the root, 1 to 4 are the views with ids, and 5 is the included title bar. The two setters
 * store their value, set a dirty bit under synchronized(this) and request a rebind.
 * executeBindings then clears every bit, pushes the title model into the title bar binding and the
 * course intro into tvIntro, and runs the title bar's own pending bindings in the same pass.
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

public class LiveVideoPlayWithIMBindingImpl extends LiveVideoPlayWithIMBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all; setIncludes(0, ...) places the title_bar_bind include inside slot 0, the
    // root, and stores its binding in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {5},
        new int[] {R.layout.title_bar_bind});
    // mapBindings reads this id-to-slot table to fill slots 1 to 4 with the views found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_video, 1);
    sViewsWithIds.put(R.id.layout_non_live, 2);
    sViewsWithIds.put(R.id.tv_intro, 3);
    sViewsWithIds.put(R.id.fragment_im, 4);
  }

  private long mDirtyFlags = -1L;

  public LiveVideoPlayWithIMBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root once and returns the filled six-slot array that the
    // private constructor casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LiveVideoPlayWithIMBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[5]
        );
    // The included title bar binding is registered as contained, so the library treats it as part
    // of this binding rather than a separate one.
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass pushes the current values, null until a
    // setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x7L;
    }
    // The included binding is invalidated as well, so its views are rebuilt on the same pass.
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
    // Pending work in the included title bar also counts as pending here, even when this binding's
    // own flags are clear.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids make this return false, which tells a generic caller that this layout has no
    // such variable.
    if (BR.titleModel == variableId) {
      setTitleModel((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else if (BR.detail == variableId) {
      setDetail((com.prinetra.university.component_live.bean.LessonIMBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleModel(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleModel) {
    this.mTitleModel = titleModel;
    synchronized(this) {
      // Bit 0x1 marks titleModel and bit 0x2 marks detail; executeBindings clears both and then
      // rebinds everything regardless.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleModel);
    super.requestRebind();
  }

  @Override
  public void setDetail(@Nullable com.prinetra.university.component_live.bean.LessonIMBean detail) {
    this.mDetail = detail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no fields, so only the setters ever trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the fields are read, so a setter that runs during this pass
      // sets its bit again and requests another pass.
      mDirtyFlags = 0;
    }
    titleBar.setBean(mTitleModel);
    // With no detail or no course_info, tvIntro keeps whatever text it already showed.
    if (mDetail != null && mDetail.getCourse_info() != null) {
      tvIntro.setText(mDetail.getCourse_info().getIntro());
    }
    // Run after setBean so the title bar's views take the new bean in this pass rather than a
    // later frame.
    executeBindingsOn(titleBar);
  }
}
