/*
 * Exposes the home screen's views as typed fields: a banner, five text buttons, the included title
 * binding, a guess section with its list, a refresh layout and three RecyclerViews. The title bean
 * is the only bindable variable. getTitleBean reads the stored field, while the abstract setter
 * lets the subclass flag the change and pass the bean on to includeTitle. The inflate and bind
 * overloads without a component pass DataBindingUtil's default one to the forms that do the work.
 */
package com.prinetra.university.component_raise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/**
 * Binding for raise_activity_home: banner, entries, guessed and recommended videos.
 */
public abstract class RaiseHomeBinding extends ViewDataBinding {
  @NonNull
  public final cn.bingoogolapple.bgabanner.BGABanner banner;

  @NonNull
  public final android.widget.TextView btnChange;

  @NonNull
  public final android.widget.TextView btnExercise;

  @NonNull
  public final android.widget.TextView btnOld;

  @NonNull
  public final android.widget.TextView btnTopTeacher;

  @NonNull
  public final android.widget.TextView btnWrong;

  /**
   * The included title layout comes as its own binding rather than as a view, so its views and its
   * bean are reached through it.
   */
  @NonNull
  public final com.prinetra.university.component_raise.databinding.RaiseLayoutTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout layoutGuess;

  /**
   * Refresh container from the project's widget package; this class only holds the reference.
   */
  @NonNull
  public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGuess;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  /**
   * Called by the subclass with views cast from the mapped array, in exactly this parameter order.
   * Two TextView arguments swapped by mistake would still compile, because they share a type.
   */
  protected RaiseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.bingoogolapple.bgabanner.BGABanner banner,
      android.widget.TextView btnChange,
      android.widget.TextView btnExercise,
      android.widget.TextView btnOld,
      android.widget.TextView btnTopTeacher,
      android.widget.TextView btnWrong,
      com.prinetra.university.component_raise.databinding.RaiseLayoutTitleBinding includeTitle,
      android.widget.LinearLayout layoutGuess,
      com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh,
      androidx.recyclerview.widget.RecyclerView rvGuess,
      androidx.recyclerview.widget.RecyclerView rvIndicator,
      androidx.recyclerview.widget.RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnChange = btnChange;
    this.btnExercise = btnExercise;
    this.btnOld = btnOld;
    this.btnTopTeacher = btnTopTeacher;
    this.btnWrong = btnWrong;
    this.includeTitle = includeTitle;
    this.layoutGuess = layoutGuess;
    this.layoutRefresh = layoutRefresh;
    this.rvGuess = rvGuess;
    this.rvIndicator = rvIndicator;
    this.rvRecommend = rvRecommend;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. Null is allowed and is
   * passed on to the title binding as null.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static RaiseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RaiseHomeBinding>inflateInternal(inflater, R.layout.raise_activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RaiseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RaiseHomeBinding>inflateInternal(inflater, R.layout.raise_activity_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from raise_activity_home, using the default component.
   */
  public static RaiseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RaiseHomeBinding)bind(component, view, R.layout.raise_activity_home);
  }
}
