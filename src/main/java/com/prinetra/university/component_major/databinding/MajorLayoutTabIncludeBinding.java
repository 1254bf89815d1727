package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

/**
 * Binding for major_layout_tab_include: a row whose container (tabContainer) holds a stub (tabStub) that the page fills with its tabs.
 */
public abstract class MajorLayoutTabIncludeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout tabContainer;

  @NonNull
  public final androidx.databinding.ViewStubProxy tabStub;

  protected MajorLayoutTabIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout tabContainer,
      androidx.databinding.ViewStubProxy tabStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabStub = tabStub;
  }

  @NonNull
  public static MajorLayoutTabIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static MajorLayoutTabIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MajorLayoutTabIncludeBinding>inflateInternal(inflater, R.layout.major_layout_tab_include, root, attachToRoot, component);
  }

  @NonNull
  public static MajorLayoutTabIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorLayoutTabIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MajorLayoutTabIncludeBinding>inflateInternal(inflater, R.layout.major_layout_tab_include, null, false, component);
  }

  /**
   * The view must be the root of major_layout_tab_include, whose tag names the layout.
   */
  public static MajorLayoutTabIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorLayoutTabIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MajorLayoutTabIncludeBinding)bind(component, view, R.layout.major_layout_tab_include);
  }
}
