/*
 * Gives typed, final access to the views of the prob_group_activity_major layout, which shows a
 * college header, 985/211/syl tags, a danmaku container, and two RecyclerViews for major groups
 * and majors. It also holds the bindable TitleCommonBean for the included title layout. The
 * inflate and bind methods all pass R.layout.prob_group_activity_major to the ViewDataBinding
 * helpers, so they return whatever ProbDataBinderMapper builds for that layout. The subclass
 * implements setTitle, which stores mTitle and pushes it into the included title binding.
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
 * Binding for prob_group_activity_major: a school with its major groups (or, on the special-major page, its majors); the title is reachable as includeTitle and titleBar.
 */
public abstract class ActivityProbMajorGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.FrameLayout danmakuContainer;

  /**
   * This is the binding of the included prob_layout_title layout, not a plain View. Its own
   * variables are set through it by the subclass.
   */
  @NonNull
  public final com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivCollegeLogo;

  @NonNull
  public final android.widget.LinearLayout layoutCollege;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.view.View line211;

  @NonNull
  public final android.view.View line985;

  @NonNull
  public final android.view.View lineSyl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMajor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMajorGroup;

  @NonNull
  public final android.view.View space211;

  @NonNull
  public final android.view.View space985;

  @NonNull
  public final android.view.View spaceSyl;

  @NonNull
  public final android.widget.TextView tag211;

  @NonNull
  public final android.widget.TextView tag985;

  @NonNull
  public final android.widget.TextView tagSyl;

  @NonNull
  public final android.widget.TextView tv211;

  @NonNull
  public final android.widget.TextView tv985;

  @NonNull
  public final android.widget.TextView tvCollegeName;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvSyl;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The constructor assigns includeTitle to this field, so titleBar and includeTitle are the same
   * object. A change made through either one is seen through both.
   */
  @NonNull
  public final com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding titleBar;

  /**
   * This field is written only by the subclass's setTitle and read back by getTitle. It stays null
   * until setTitle is called.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The arguments are matched to fields by position. The subclass casts entries of its bindings
   * array into this same order, so reordering these parameters breaks that mapping.
   */
  protected ActivityProbMajorGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      android.widget.FrameLayout danmakuContainer,
      com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding includeTitle,
      android.widget.ImageView ivCollegeLogo,
      android.widget.LinearLayout layoutCollege,
      android.widget.LinearLayout layoutContent,
      android.view.View line211,
      android.view.View line985,
      android.view.View lineSyl,
      androidx.recyclerview.widget.RecyclerView rvMajor,
      androidx.recyclerview.widget.RecyclerView rvMajorGroup,
      android.view.View space211,
      android.view.View space985,
      android.view.View spaceSyl,
      android.widget.TextView tag211,
      android.widget.TextView tag985,
      android.widget.TextView tagSyl,
      android.widget.TextView tv211,
      android.widget.TextView tv985,
      android.widget.TextView tvCollegeName,
      android.widget.TextView tvLevel,
      android.widget.TextView tvSyl,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.danmakuContainer = danmakuContainer;
    this.includeTitle = includeTitle;
    this.ivCollegeLogo = ivCollegeLogo;
    this.layoutCollege = layoutCollege;
    this.layoutContent = layoutContent;
    this.line211 = line211;
    this.line985 = line985;
    this.lineSyl = lineSyl;
    this.rvMajor = rvMajor;
    this.rvMajorGroup = rvMajorGroup;
    this.space211 = space211;
    this.space985 = space985;
    this.spaceSyl = spaceSyl;
    this.tag211 = tag211;
    this.tag985 = tag985;
    this.tagSyl = tagSyl;
    this.tv211 = tv211;
    this.tv985 = tv985;
    this.tvCollegeName = tvCollegeName;
    this.tvLevel = tvLevel;
    this.tvSyl = tvSyl;
    this.tvType = tvType;
    this.titleBar = includeTitle;
  }

  /**
   * Implementations store the bean, mark the binding dirty and schedule a rebind. The title does
   * not reach the views until bindings execute.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true and root
   * is not null, the inflated view is added to root.
   */
  @NonNull
  public static ActivityProbMajorGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate variant ends here or in the other deprecated form. The layout id is fixed, so the
   * mapper always picks the prob_group_activity_major case.
   */
  @NonNull
  @Deprecated
  public static ActivityProbMajorGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProbMajorGroupBinding>inflateInternal(inflater, R.layout.prob_group_activity_major, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The layout params of the root are then not
   * taken from any parent.
   */
  @NonNull
  public static ActivityProbMajorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProbMajorGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProbMajorGroupBinding>inflateInternal(inflater, R.layout.prob_group_activity_major, null, false, component);
  }

  /**
   * The view must be a root inflated from prob_group_activity_major with its layout tag. Otherwise
   * the mapper throws while building the binding.
   */
  public static ActivityProbMajorGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProbMajorGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns an ActivityProbMajorGroupBindingImpl for this
    // layout id.
    return (ActivityProbMajorGroupBinding)bind(component, view, R.layout.prob_group_activity_major);
  }
}
