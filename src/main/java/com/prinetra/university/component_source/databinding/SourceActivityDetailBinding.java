/*
 * Declares the detail screen's binding. It has 26 view fields for file info, prices, warnings, the
 * buy guide and the download button, plus the included titleBar binding and one bindable variable,
 * mTitle. Callers reach it through inflate or bind. Each public overload forwards
 * DataBindingUtil's default component to a deprecated overload that names
 * R.layout.source_activity_detail. setTitle is abstract, so storing the title and scheduling a
 * rebind are left to the subclass, while getTitle only reads the stored field.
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
 * Binding for source_activity_detail: a data file with its prices and buy guide, under the title bar of the title variable.
 */
public abstract class SourceActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView choiceTag;

  @NonNull
  public final android.widget.ImageView ivPreview;

  @NonNull
  public final android.widget.LinearLayout layoutBuyGuide;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.LinearLayout layoutFileInfo;

  @NonNull
  public final android.widget.FrameLayout layoutFileType;

  @NonNull
  public final android.widget.LinearLayout layoutIntroduction;

  @NonNull
  public final android.widget.LinearLayout layoutPrice;

  @NonNull
  public final android.widget.LinearLayout layoutValueDesc;

  @NonNull
  public final android.widget.LinearLayout layoutVipPrice;

  @NonNull
  public final android.widget.LinearLayout layoutWarnTip;

  /**
   * Holds a ViewDataBinding for the included title bar rather than a View. Callers reach the title
   * bar's views through this object.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  @NonNull
  public final android.widget.TextView tvBuyGuideTip;

  @NonNull
  public final android.widget.TextView tvContactService;

  @NonNull
  public final android.widget.TextView tvDownloadNow;

  @NonNull
  public final android.widget.TextView tvDownloadNum;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.TextView tvFileSize;

  @NonNull
  public final android.widget.TextView tvFileType;

  @NonNull
  public final android.widget.TextView tvFreeDownload;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRegion;

  @NonNull
  public final android.widget.TextView tvValueDesc;

  @NonNull
  public final android.widget.TextView tvVipPrice;

  @NonNull
  public final android.widget.TextView tvWarnTip;

  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The subclass passes views by position. Reordering these parameters would change which slot
   * lands in which field without any compile error, since most of them share the TextView type.
   */
  protected SourceActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView choiceTag,
      android.widget.ImageView ivPreview,
      android.widget.LinearLayout layoutBuyGuide,
      android.widget.LinearLayout layoutContent,
      android.widget.LinearLayout layoutFileInfo,
      android.widget.FrameLayout layoutFileType,
      android.widget.LinearLayout layoutIntroduction,
      android.widget.LinearLayout layoutPrice,
      android.widget.LinearLayout layoutValueDesc,
      android.widget.LinearLayout layoutVipPrice,
      android.widget.LinearLayout layoutWarnTip,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar,
      android.widget.TextView tvBuyGuideTip,
      android.widget.TextView tvContactService,
      android.widget.TextView tvDownloadNow,
      android.widget.TextView tvDownloadNum,
      android.widget.TextView tvFileName,
      android.widget.TextView tvFileSize,
      android.widget.TextView tvFileType,
      android.widget.TextView tvFreeDownload,
      android.widget.TextView tvIntroduction,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRegion,
      android.widget.TextView tvValueDesc,
      android.widget.TextView tvVipPrice,
      android.widget.TextView tvWarnTip) {
    // _localFieldCount is the number of observable fields the subclass watches. The subclass
    // passes 0, and mTitle is stored directly rather than observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceTag = choiceTag;
    this.ivPreview = ivPreview;
    this.layoutBuyGuide = layoutBuyGuide;
    this.layoutContent = layoutContent;
    this.layoutFileInfo = layoutFileInfo;
    this.layoutFileType = layoutFileType;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutPrice = layoutPrice;
    this.layoutValueDesc = layoutValueDesc;
    this.layoutVipPrice = layoutVipPrice;
    this.layoutWarnTip = layoutWarnTip;
    this.titleBar = titleBar;
    this.tvBuyGuideTip = tvBuyGuideTip;
    this.tvContactService = tvContactService;
    this.tvDownloadNow = tvDownloadNow;
    this.tvDownloadNum = tvDownloadNum;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileType = tvFileType;
    this.tvFreeDownload = tvFreeDownload;
    this.tvIntroduction = tvIntroduction;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRegion = tvRegion;
    this.tvValueDesc = tvValueDesc;
    this.tvVipPrice = tvVipPrice;
    this.tvWarnTip = tvWarnTip;
  }

  /**
   * The annotation allows a null title. The subclass is expected to store the bean and request a
   * rebind.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    // Returns what the last setTitle stored, or null before any call.
    return mTitle;
  }

  @NonNull
  public static SourceActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view joins root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<SourceActivityDetailBinding>inflateInternal(inflater, R.layout.source_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SourceActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<SourceActivityDetailBinding>inflateInternal(inflater, R.layout.source_activity_detail, null, false, component);
  }

  public static SourceActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a source_activity_detail layout.
    return (SourceActivityDetailBinding)bind(component, view, R.layout.source_activity_detail);
  }
}
