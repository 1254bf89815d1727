/*
 * Abstract data binding for the live collection layout. It holds a frame that hosts a fragment,
 * the included title bar, and the titleBean variable that a concrete subclass sets. Unlike the job
 * detail binding, its inflate and bind have no overloads that take a component. Both use the
 * default component directly, with the layout id live_activity_live_collection.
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
 * Binding for live_activity_live_collection.
 */
public abstract class LiveCollectionBinding extends ViewDataBinding {
  /**
   * Non-null and final: assigned once, from the views found when the layout is mapped.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentContent;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  /**
   * _localFieldCount counts the observable fields that the binding watches.
   */
  protected LiveCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContent,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.titleBar = titleBar;
  }

  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static LiveCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument on inflateInternal gives a typed result without a cast, and the default
    // component is used in every case.
    return ViewDataBinding.<LiveCollectionBinding>inflateInternal(inflater, R.layout.live_activity_live_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveCollectionBinding bind(@NonNull View view) {
    // bind looks up the binding by this layout id and returns the base type, so the result is
    // cast.
    return (LiveCollectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_activity_live_collection);
  }
}
