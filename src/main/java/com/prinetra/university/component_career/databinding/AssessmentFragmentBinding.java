/*
 * Holds typed references to the two views of the career_fragment_assessment layout. It creates the
 * binding either by inflating that layout or by binding a view that is already inflated. The short
 * inflate and bind overloads pass DataBindingUtil's default component on to their deprecated
 * counterparts.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Binding for career_fragment_assessment: the status-bar spacer and the frame of the web page.
 */
public abstract class AssessmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutFile;

  @NonNull
  public final android.view.View statusBarView;

  /**
   * The subclass passes both views after locating them in the inflated tree, and each is kept in a
   * final field.
   */
  protected AssessmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutFile, android.view.View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFile = layoutFile;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers need no binding component of their own, because the default one is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssessmentFragmentBinding>inflateInternal(inflater, R.layout.career_fragment_assessment, root, attachToRoot, component);
  }

  public static AssessmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against career_fragment_assessment, the same layout id that inflate uses.
    return (AssessmentFragmentBinding)bind(component, view, R.layout.career_fragment_assessment);
  }
}
