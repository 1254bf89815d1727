/*
 * Abstract binding that exposes the views of the download-class screen as final fields and holds
 * one bindable title bean; the generated Impl subclass fills the fields and implements
 * setTitleBean. Callers get an instance from inflate, which inflates
 * source_activity_download_class, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component.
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
 * Binding for source_activity_download_class: the two download tabs and the delete bar.
 */
public abstract class SourceDownloadClassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.widget.FrameLayout bottomLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  /**
   * Binding of the included title bar; the subclass hands it mTitleBean on every rebind.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Read through getTitleBean and written only by the subclass's setTitleBean, which also marks it
   * dirty and schedules a rebind.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  protected SourceDownloadClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionButton,
      android.widget.FrameLayout bottomLayout,
      android.widget.FrameLayout fragmentContainer,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static SourceDownloadClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceDownloadClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<SourceDownloadClassBinding>inflateInternal(inflater, R.layout.source_activity_download_class, root, attachToRoot, component);
  }

  @NonNull
  public static SourceDownloadClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceDownloadClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<SourceDownloadClassBinding>inflateInternal(inflater, R.layout.source_activity_download_class, null, false, component);
  }

  public static SourceDownloadClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceDownloadClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from source_activity_download_class, because the cast relies on the
    // layout id matching this binding type.
    return (SourceDownloadClassBinding)bind(component, view, R.layout.source_activity_download_class);
  }
}
