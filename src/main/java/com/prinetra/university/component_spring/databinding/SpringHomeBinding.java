/*
 * Declares typed references to the views of the spring home layout, plus the static factories that
 * inflate or bind it. The fields are set once in the constructor, and the generated Impl subclass
 * supplies setTitle and the binding logic. The inflate variants go through
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view that is already
 * inflated; the variants that take a component are deprecated in favour of the default component.
 */
package com.prinetra.university.component_spring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.R;

/**
 * Binding for spring_activity_home: the title with the province search, banner, local score, entries, colleges and news.
 */
public abstract class SpringHomeBinding extends ViewDataBinding {
  /**
   * Binding of the included banner layout, not a plain view; the banner's own views are its
   * fields.
   */
  @NonNull
  public final com.prinetra.university.component_spring.databinding.SpringLayoutBannerBinding banner;

  @NonNull
  public final android.widget.LinearLayout layoutGrade;

  @NonNull
  public final android.widget.LinearLayout layoutNews;

  /**
   * The refresh container of the page.
   */
  @NonNull
  public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollege;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNews;

  /**
   * Binding of the included title layout.
   */
  @NonNull
  public final com.prinetra.university.component_spring.databinding.SpringLayoutTitleBinding titleBar;

  @NonNull
  public final android.widget.TextView tvEnrollPlan;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvHotMore;

  @NonNull
  public final android.widget.TextView tvMajorLibrary;

  @NonNull
  public final android.widget.TextView tvNewsMore;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvOldData;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvScoreSegment;

  @NonNull
  public final android.widget.TextView tvUnivLibrary;

  /**
   * Current title bean; it is null until setTitle is called and is read back through getTitle.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  protected SpringHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.component_spring.databinding.SpringLayoutBannerBinding banner,
      android.widget.LinearLayout layoutGrade,
      android.widget.LinearLayout layoutNews,
      com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvCollege,
      androidx.recyclerview.widget.RecyclerView rvNews,
      com.prinetra.university.component_spring.databinding.SpringLayoutTitleBinding titleBar,
      android.widget.TextView tvEnrollPlan,
      android.widget.TextView tvGrade,
      android.widget.TextView tvHotMore,
      android.widget.TextView tvMajorLibrary,
      android.widget.TextView tvNewsMore,
      android.widget.TextView tvNickName,
      android.widget.TextView tvOldData,
      android.widget.TextView tvRank,
      android.widget.TextView tvScoreSegment,
      android.widget.TextView tvUnivLibrary) {
    // _localFieldCount tells the base class how many observable fields the Impl tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutGrade = layoutGrade;
    this.layoutNews = layoutNews;
    this.refreshLayout = refreshLayout;
    this.rvCollege = rvCollege;
    this.rvNews = rvNews;
    this.titleBar = titleBar;
    this.tvEnrollPlan = tvEnrollPlan;
    this.tvGrade = tvGrade;
    this.tvHotMore = tvHotMore;
    this.tvMajorLibrary = tvMajorLibrary;
    this.tvNewsMore = tvNewsMore;
    this.tvNickName = tvNickName;
    this.tvOldData = tvOldData;
    this.tvRank = tvRank;
    this.tvScoreSegment = tvScoreSegment;
    this.tvUnivLibrary = tvUnivLibrary;
  }

  /**
   * Implemented by the generated Impl, which stores the value in mTitle.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static SpringHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot has LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding through the data-binding
    // mappers, so the root tag check runs here.
    return ViewDataBinding.<SpringHomeBinding>inflateInternal(inflater, R.layout.spring_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static SpringHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout_ parameters on the XML root are not applied.
    return ViewDataBinding.<SpringHomeBinding>inflateInternal(inflater, R.layout.spring_activity_home, null, false, component);
  }

  public static SpringHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning SpringHomeBindingImpl for this layout; a view whose
    // tag does not match is rejected by the mapper's tag check.
    return (SpringHomeBinding)bind(component, view, R.layout.spring_activity_home);
  }
}
