/*
 * Base binding type for the title bar layout. It exposes the back ImageView, the title TextView
 * and the right-hand FrameLayout, and holds the TitleCommonBean that the implementation draws
 * from. Callers set the bean through setBean, which the implementation overrides to mark the bean
 * dirty and request a rebind; getBean only reads mBean back. The static inflate and bind go
 * through the default DataBindingComponent with this layout id.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_scoretable.R;

/**
 * Binding for scoretable_layout_title: the back arrow and the title of a TitleCommonBean (bean),
 * and a frame at the right for the page's own views.
 */
public abstract class ScoretableLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.FrameLayout layoutTitleRight;

  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mBean;

  /**
   * The main screen's binding calls this from its executeBindings to pass on its title.
   */
  public abstract void setBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean bean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getBean() {
    // Null until setBean is first called with a bean.
    return mBean;
  }

  protected ScoretableLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvTitle,
      android.widget.FrameLayout layoutTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.layoutTitleRight = layoutTitleRight;
  }

  @NonNull
  public static ScoretableLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScoretableLayoutTitleBinding>inflateInternal(inflater, R.layout.scoretable_layout_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScoretableLayoutTitleBinding bind(@NonNull View view) {
    return (ScoretableLayoutTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scoretable_layout_title);
  }
}
