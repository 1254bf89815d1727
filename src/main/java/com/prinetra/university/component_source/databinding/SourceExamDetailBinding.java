/*
 * Abstract binding for the exam-detail screen, exposing nineteen views, including the included
 * title bar, as final fields, plus a bindable title bean. The generated Impl subclass supplies the
 * views and implements setTitle. Instances come from inflate, for source_activity_exam_detail, or
 * from bind, for a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

/**
 * Binding for source_activity_exam_detail: the preview of a paper or its answers, with prices and the switch between them.
 */
public abstract class SourceExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPreview;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.LinearLayout layoutBuyGuide;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.FrameLayout layoutDownload;

  @NonNull
  public final android.widget.FrameLayout layoutFileType;

  @NonNull
  public final android.widget.LinearLayout layoutPrice;

  @NonNull
  public final android.widget.LinearLayout layoutVipPrice;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Included title bar binding; the subclass passes it mTitle on every rebind.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  @NonNull
  public final android.widget.TextView tvBuyGuide;

  @NonNull
  public final android.widget.TextView tvContactService;

  @NonNull
  public final android.widget.TextView tvDownloadNum;

  @NonNull
  public final android.widget.TextView tvFileType;

  @NonNull
  public final android.widget.TextView tvFreeDownload;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvVipPrice;

  /**
   * Set only through the subclass's setTitle, which also marks it dirty; getTitle just returns it.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. The Impl casts each
   * from its slot in this same order, so reordering here requires matching changes there.
   */
  protected SourceExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPreview,
      android.widget.ImageView ivSwitch,
      android.widget.LinearLayout layoutBuyGuide,
      android.widget.LinearLayout layoutContent,
      android.widget.FrameLayout layoutDownload,
      android.widget.FrameLayout layoutFileType,
      android.widget.LinearLayout layoutPrice,
      android.widget.LinearLayout layoutVipPrice,
      androidx.core.widget.NestedScrollView scrollView,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar,
      android.widget.TextView tvBuyGuide,
      android.widget.TextView tvContactService,
      android.widget.TextView tvDownloadNum,
      android.widget.TextView tvFileType,
      android.widget.TextView tvFreeDownload,
      android.widget.TextView tvName,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.ivSwitch = ivSwitch;
    this.layoutBuyGuide = layoutBuyGuide;
    this.layoutContent = layoutContent;
    this.layoutDownload = layoutDownload;
    this.layoutFileType = layoutFileType;
    this.layoutPrice = layoutPrice;
    this.layoutVipPrice = layoutVipPrice;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBuyGuide = tvBuyGuide;
    this.tvContactService = tvContactService;
    this.tvDownloadNum = tvDownloadNum;
    this.tvFileType = tvFileType;
    this.tvFreeDownload = tvFreeDownload;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvVipPrice = tvVipPrice;
  }

  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static SourceExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<SourceExamDetailBinding>inflateInternal(inflater, R.layout.source_activity_exam_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SourceExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller attaches getRoot() where needed.
    return ViewDataBinding.<SourceExamDetailBinding>inflateInternal(inflater, R.layout.source_activity_exam_detail, null, false, component);
  }

  public static SourceExamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from source_activity_exam_detail.
    return (SourceExamDetailBinding)bind(component, view, R.layout.source_activity_exam_detail);
  }
}
