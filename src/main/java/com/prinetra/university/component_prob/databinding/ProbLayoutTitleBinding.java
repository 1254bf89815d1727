/*
 * Exposes the thirteen views of the prob_layout_title bar, plus one bindable TitleCommonBean. The
 * views are the back and menu icons, the title text, frame slots for title or custom content, a
 * bottom divider and their containers. The concrete subclass reads the bean's observable fields
 * and keeps the views in step when the bean is replaced or one of those fields changes. Bindings
 * come from the inflate overloads, which build the tree from the layout resource, or from bind,
 * which wraps a tree already inflated. ProbSpecialMajorDetailBinding holds one as its titleBar
 * field.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

/**
 * Binding for prob_layout_title: the title of the probability pages (back, title or a custom middle part, menu icon), kept in step with the bean's observable fields.
 */
public abstract class ProbLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.FrameLayout layoutCustom;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.LinearLayout layoutTitle;

  @NonNull
  public final android.widget.FrameLayout layoutTitleContent;

  @NonNull
  public final android.widget.FrameLayout rightLayout;

  @NonNull
  public final android.widget.FrameLayout titleBar;

  @NonNull
  public final android.widget.FrameLayout titleContent;

  @NonNull
  public final android.widget.LinearLayout titleRoot;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewBottomLine;

  /**
   * Written by setBean in the concrete binding, which also sends the change notification and
   * requests a rebind; writing the field directly skips both.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mBean;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the concrete title
   * binding passes 6.
   */
  protected ProbLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivMenu,
      android.widget.FrameLayout layoutCustom,
      android.widget.LinearLayout layoutRoot,
      android.widget.LinearLayout layoutTitle,
      android.widget.FrameLayout layoutTitleContent,
      android.widget.FrameLayout rightLayout,
      android.widget.FrameLayout titleBar,
      android.widget.FrameLayout titleContent,
      android.widget.LinearLayout titleRoot,
      android.widget.LinearLayout toolbar,
      android.widget.TextView tvTitle,
      android.view.View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutCustom = layoutCustom;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.layoutTitleContent = layoutTitleContent;
    this.rightLayout = rightLayout;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.titleRoot = titleRoot;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * The concrete binding stores the bean and schedules a rebind; null removes both click listeners
   * but leaves text, icons and colour as they were.
   */
  public abstract void setBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean bean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getBean() {
    // Null until setBean is first called; the returned bean is the stored instance, so edits to
    // its observable fields reach the views.
    return mBean;
  }

  @NonNull
  public static ProbLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, yet the binding still wraps the title
    // layout's own root view.
    return ViewDataBinding.<ProbLayoutTitleBinding>inflateInternal(inflater, R.layout.prob_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static ProbLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProbLayoutTitleBinding>inflateInternal(inflater, R.layout.prob_layout_title, null, false, component);
  }

  public static ProbLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProbLayoutTitleBinding)bind(component, view, R.layout.prob_layout_title);
  }
}
