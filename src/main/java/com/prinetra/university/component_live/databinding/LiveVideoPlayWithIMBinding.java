/*
 * Declares the views and two bindable variables for the live video playback layout with instant
 * messaging. It holds a frame for the video player, a layout with an intro text shown for non-live
 * content, a frame for the chat panel and an included title bar. The title model is meant for the
 * title bar and the detail bean carries the lesson data. A concrete subclass implements the
 * setters, and inflate and bind create it through the default binding component for
 * R.layout.live_activity_live_video_play_with_im.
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
 * Binding for live_activity_live_video_play_with_im.
 */
public abstract class LiveVideoPlayWithIMBinding extends ViewDataBinding {
  /**
   * Container into which the caller places the video player.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentVideo;

  /**
   * Exposed as a typed field, so callers can show or hide the whole group as one view.
   */
  @NonNull
  public final android.widget.LinearLayout layoutNonLive;

  @NonNull
  public final android.widget.TextView tvIntro;

  /**
   * Container into which the caller places the chat panel.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentIm;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * getTitleModel reads this field; it is written through the subclass setter, which also requests
   * a rebind.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleModel;

  /**
   * Set through setDetail and read back by getDetail; it may be null.
   */
  @Bindable
  protected com.prinetra.university.component_live.bean.LessonIMBean mDetail;

  protected LiveVideoPlayWithIMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentVideo,
      android.widget.LinearLayout layoutNonLive,
      android.widget.TextView tvIntro,
      android.widget.FrameLayout fragmentIm,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVideo = fragmentVideo;
    this.layoutNonLive = layoutNonLive;
    this.tvIntro = tvIntro;
    this.fragmentIm = fragmentIm;
    this.titleBar = titleBar;
  }

  public abstract void setTitleModel(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleModel);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleModel() {
    return mTitleModel;
  }

  public abstract void setDetail(@Nullable com.prinetra.university.component_live.bean.LessonIMBean detail);

  @Nullable
  public com.prinetra.university.component_live.bean.LessonIMBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static LiveVideoPlayWithIMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // view is not attached to it.
    return ViewDataBinding.<LiveVideoPlayWithIMBinding>inflateInternal(inflater, R.layout.live_activity_live_video_play_with_im, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveVideoPlayWithIMBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast relies on the layout resource
    // matching.
    return (LiveVideoPlayWithIMBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_activity_live_video_play_with_im);
  }
}
