/*
 * Holds the seven views of the multi-type search screen as final fields and creates the binding
 * for that layout. The inflate overloads build the screen from the layout, and the bind overloads
 * wrap an existing root. The shorter overloads fill in the default component, and every call ends
 * in ViewDataBinding with the layout id, which returns the binding registered for it. Two fields
 * use this module's own view classes and one uses a SlidingTabLayout, so the layout must declare
 * those same classes for the concrete binding's casts to hold.
 */
package com.prinetra.university.component_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

/**
 * Binding for search_activity_multi_type: the search bar, the history (historyLayout, fragmentContainer) and the tabs of the types (resultContainer).
 */
public abstract class SearchMultiTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.LinearLayout historyLayout;

  @NonNull
  public final android.widget.LinearLayout resultContainer;

  /**
   * Typed as this module's SearchBarView, so the layout's search_bar view must be that class.
   */
  @NonNull
  public final com.prinetra.university.component_search.view.SearchBarView searchBar;

  @NonNull
  public final android.widget.FrameLayout tabHeaderContainer;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final com.prinetra.university.component_search.view.NoScrollViewPager viewPager;

  /**
   * Views are listed by field name, from fragmentContainer to viewPager, not by their slots 1 to 7
   * in the concrete binding.
   */
  protected SearchMultiTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer,
      android.widget.LinearLayout historyLayout,
      android.widget.LinearLayout resultContainer,
      com.prinetra.university.component_search.view.SearchBarView searchBar,
      android.widget.FrameLayout tabHeaderContainer,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      com.prinetra.university.component_search.view.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.historyLayout = historyLayout;
    this.resultContainer = resultContainer;
    this.searchBar = searchBar;
    this.tabHeaderContainer = tabHeaderContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SearchMultiTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static SearchMultiTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchMultiTypeBinding>inflateInternal(inflater, R.layout.search_activity_multi_type, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMultiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMultiTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params,
    // and the root is returned unattached.
    return ViewDataBinding.<SearchMultiTypeBinding>inflateInternal(inflater, R.layout.search_activity_multi_type, null, false, component);
  }

  /**
   * The view must be the root of search_activity_multi_type, whose tag names the layout.
   */
  public static SearchMultiTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMultiTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for search_activity_multi_type.
    return (SearchMultiTypeBinding)bind(component, view, R.layout.search_activity_multi_type);
  }
}
