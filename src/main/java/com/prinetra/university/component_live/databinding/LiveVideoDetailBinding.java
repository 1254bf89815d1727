/*
 * Declares the views and five bindable variables for the live video detail layout: a title model
 * for the included title bar, a study-button text, a course, a lesson and a click listener. The
 * course drives the title and collect label, and the lesson drives the live-hint row. The click
 * listener serves the study, collect and hint views. A concrete subclass implements the setters
 * and pushes the values into the views, and inflate and bind resolve that subclass through the
 * default binding component.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;

/**
 * Binding for live_activity_live_video_detail.
 */
public abstract class LiveVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The live-hint row: the subclass hides it with GONE when mLesson is null and shows it
   * otherwise, and it is also clickable.
   */
  @NonNull
  public final android.widget.LinearLayout rlLiveHint;

  /**
   * Holds the lesson's display title; it is written only when a lesson is set.
   */
  @NonNull
  public final android.widget.TextView tvLiveHint;

  /**
   * Exposed for the caller to attach to viewPager; no bindable variable touches either view.
   */
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The collect button; its label switches between the collected and not-collected string
   * resources according to the course.
   */
  @NonNull
  public final android.widget.TextView tvEnshrine;

  /**
   * Shows mStudyText and forwards clicks to mClick.
   */
  @NonNull
  public final android.widget.TextView tvStudy;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Passed to the included title bar as its bean.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleModel;

  @Bindable
  protected java.lang.String mStudyText;

  /**
   * Supplies the course title and collected state; while it is null, tvTitle and tvEnshrine are
   * left unchanged.
   */
  @Bindable
  protected com.prinetra.university.component_live.bean.CourseBean mCourse;

  /**
   * Its presence alone decides whether rlLiveHint is visible.
   */
  @Bindable
  protected com.prinetra.university.common_work.bean.LessonBean mLesson;

  /**
   * One listener is shared by tvStudy, tvEnshrine and rlLiveHint, so it must tell them apart by
   * the view passed in.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.CommonClickListener mClick;

  protected LiveVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.LinearLayout rlLiveHint,
      android.widget.TextView tvLiveHint,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.TextView tvEnshrine,
      android.widget.TextView tvStudy,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rlLiveHint = rlLiveHint;
    this.tvLiveHint = tvLiveHint;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tvEnshrine = tvEnshrine;
    this.tvStudy = tvStudy;
    this.titleBar = titleBar;
  }

  public abstract void setTitleModel(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleModel);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleModel() {
    return mTitleModel;
  }

  public abstract void setStudyText(@Nullable java.lang.String studyText);

  @Nullable
  public java.lang.String getStudyText() {
    return mStudyText;
  }

  public abstract void setCourse(@Nullable com.prinetra.university.component_live.bean.CourseBean course);

  @Nullable
  public com.prinetra.university.component_live.bean.CourseBean getCourse() {
    return mCourse;
  }

  public abstract void setLesson(@Nullable com.prinetra.university.common_work.bean.LessonBean lesson);

  @Nullable
  public com.prinetra.university.common_work.bean.LessonBean getLesson() {
    return mLesson;
  }

  public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.CommonClickListener click);

  @Nullable
  public com.prinetra.university.common_work.listener.CommonClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LiveVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // view is not attached.
    return ViewDataBinding.<LiveVideoDetailBinding>inflateInternal(inflater, R.layout.live_activity_live_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveVideoDetailBinding bind(@NonNull View view) {
    return (LiveVideoDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_activity_live_video_detail);
  }
}
