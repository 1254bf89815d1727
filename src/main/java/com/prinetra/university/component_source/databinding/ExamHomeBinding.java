/*
 * Gives typed access to the views of source_fragment_exam_home: btnMore, three tab text views and
 * a RecyclerView, each held in a public field set once in the constructor. The static inflate
 * overloads create the view tree from that layout, and bind wraps a tree already inflated from it.
 * The short forms pass DataBindingUtil's default component to the longer ones, which call into
 * ViewDataBinding.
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
 * Binding for source_fragment_exam_home: the three exam tabs, their list and the more button.
 */
public abstract class ExamHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tabMockExam;

  @NonNull
  public final android.widget.TextView tabRealExam;

  @NonNull
  public final android.widget.TextView tabSubjectZone;

  /**
   * The views are stored in the order given. All are TextViews except recyclerView, so passing two
   * tabs in swapped order would compile and still bind the wrong view.
   */
  protected ExamHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnMore,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tabMockExam,
      android.widget.TextView tabRealExam,
      android.widget.TextView tabSubjectZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerView = recyclerView;
    this.tabMockExam = tabMockExam;
    this.tabRealExam = tabRealExam;
    this.tabSubjectZone = tabSubjectZone;
  }

  @NonNull
  public static ExamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the tree is not added to root; root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamHomeBinding>inflateInternal(inflater, R.layout.source_fragment_exam_home, root, attachToRoot, component);
  }

  @NonNull
  public static ExamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params of the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<ExamHomeBinding>inflateInternal(inflater, R.layout.source_fragment_exam_home, null, false, component);
  }

  public static ExamHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamHomeBinding)bind(component, view, R.layout.source_fragment_exam_home);
  }
}
