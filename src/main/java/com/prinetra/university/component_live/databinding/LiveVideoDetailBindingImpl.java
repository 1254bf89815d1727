/*
 * Binds the live video detail layout: the title, live hint, tabs with a pager, the collect and
 * study buttons, and an included title bar. Each of the five setters sets its own dirty bit, from
 * 0x1 to 0x10, and requests a rebind. executeBindings clears all the flags and then rewrites every
 * bound view from the current fields, whichever bits were set. It finishes by running the nested
 * title bar's bindings in the same pass.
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

public class LiveVideoDetailBindingImpl extends LiveVideoDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: slot 0 is the root hosting the title_bar_bind include, slots 1 to 7 are views
    // found by id and slot 8 holds the title bar binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {8},
        new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.rl_live_hint, 2);
    sViewsWithIds.put(R.id.tv_live_hint, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.tv_enshrine, 6);
    sViewsWithIds.put(R.id.tv_study, 7);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x3f.
   */
  private long mDirtyFlags = -1L;

  public LiveVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LiveVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[8]
        );
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3f raises six low bits, covering the five setter bits 0x1 to 0x10 plus 0x20, and
      // executeBindings clears them all.
      mDirtyFlags = 0x3fL;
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids are compared in a fixed order; an id matching none of the five leaves the state
    // untouched and returns false.
    if (BR.titleModel == variableId) {
      setTitleModel((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else if (BR.studyText == variableId) {
      setStudyText((java.lang.String) variable);
    }
    else if (BR.course == variableId) {
      setCourse((com.prinetra.university.component_live.bean.CourseBean) variable);
    }
    else if (BR.lesson == variableId) {
      setLesson((com.prinetra.university.common_work.bean.LessonBean) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.prinetra.university.common_work.listener.CommonClickListener) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleModel);
    super.requestRebind();
  }

  @Override
  public void setStudyText(@Nullable java.lang.String studyText) {
    this.mStudyText = studyText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.studyText);
    super.requestRebind();
  }

  @Override
  public void setCourse(@Nullable com.prinetra.university.component_live.bean.CourseBean course) {
    this.mCourse = course;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.course);
    super.requestRebind();
  }

  @Override
  public void setLesson(@Nullable com.prinetra.university.common_work.bean.LessonBean lesson) {
    this.mLesson = lesson;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.lesson);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.prinetra.university.common_work.listener.CommonClickListener click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, so every call rebinds every view; a setter
      // racing with this pass sets a fresh bit and schedules another pass.
      mDirtyFlags = 0;
    }
    titleBar.setBean(mTitleModel);
    // Runs unconditionally, so a null study text is passed to setText as well.
    tvStudy.setText(mStudyText);
    if (mCourse != null) {
      // Example: with a course whose isEnshrine() is true, the title shows getCourse_title() and
      // the button shows live_collected; with a null course both views keep their previous text.
      tvTitle.setText(mCourse.getCourse_title());
      tvEnshrine.setText(mCourse.isEnshrine() ? R.string.live_collected : R.string.live_collect);
    }
    // The row is hidden with GONE, not INVISIBLE, so it takes up no space when there is no lesson.
    rlLiveHint.setVisibility(mLesson == null ? View.GONE : View.VISIBLE);
    if (mLesson != null) {
      tvLiveHint.setText(mLesson.getCourse_title_show());
    }
    final com.prinetra.university.common_work.listener.CommonClickListener click = mClick;
    // A fresh wrapper is built on every pass; the final local captures the listener as it was at
    // bind time, and a null click removes the handlers from all three views.
    View.OnClickListener listener = click == null ? null : new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        click.onClick(v);
      }
    };
    tvStudy.setOnClickListener(listener);
    tvEnshrine.setOnClickListener(listener);
    rlLiveHint.setOnClickListener(listener);
    // The title bean was handed over above, so running the child's bindings here applies it in the
    // same pass.
    executeBindingsOn(titleBar);
  }
}
