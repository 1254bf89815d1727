/*
 * Holds the views of the home tab's match, probability and form card, and five values that drive
 * them: three selection flags, the chosen university and one shared click listener. Each setter is
 * left to the subclass, which marks the value dirty and schedules a rebind, so a change shows on
 * the next binding pass. The selection flags decide whether layoutMatch, layoutProbGroup and
 * layoutFormGroup are visible. Each flag is read on its own, so showing one group and hiding
 * another takes two setter calls. Views without a bound value, such as the grade and batch
 * choosers and tabLayout, are reached only through their fields.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_hp.R;

/**
 * Binding for hp_fragment_main_common: the match/probability/form card. The tab chosen (matchSelected, probSelected, formSelected) shows its buttons; univ is the university chosen for the probability test; click handles the card's buttons.
 */
public abstract class HpMainBinding extends ViewDataBinding {
  /**
   * Batch chooser container; no binding expression touches it.
   */
  @NonNull
  public final android.widget.FrameLayout layoutBatchChooser;

  @NonNull
  public final android.widget.LinearLayout layoutEssay;

  @NonNull
  public final android.widget.LinearLayout layoutFormGroup;

  @NonNull
  public final android.widget.FrameLayout layoutGradeChooser;

  /**
   * Clickable text whose taps go to click; its text is not bound.
   */
  @NonNull
  public final android.widget.TextView layoutIndependent;

  /**
   * Visible only when matchSelected is true; taps also go to click.
   */
  @NonNull
  public final android.widget.TextView layoutMatch;

  @NonNull
  public final android.widget.TextView layoutProb;

  /**
   * Visible only while probSelected is true.
   */
  @NonNull
  public final android.widget.LinearLayout layoutProbGroup;

  /**
   * Taps go to click; nothing else is bound.
   */
  @NonNull
  public final android.widget.TextView layoutShrink;

  @NonNull
  public final android.widget.TextView layoutSmart;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvGradeHint;

  /**
   * Shows univ's name, or no text when univ is null, and passes taps to click.
   */
  @NonNull
  public final android.widget.TextView tvUniv;

  /**
   * One listener for the card's six clickable views; setting null removes it from all six.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClick;

  /**
   * Null counts as false, so layoutMatch stays hidden until this is set true.
   */
  @Bindable
  protected java.lang.Boolean mMatchSelected;

  /**
   * Null counts as false, which hides layoutProbGroup.
   */
  @Bindable
  protected java.lang.Boolean mProbSelected;

  /**
   * Null counts as false, which hides layoutFormGroup.
   */
  @Bindable
  protected java.lang.Boolean mFormSelected;

  /**
   * Only its name is used, shown in tvUniv.
   */
  @Bindable
  protected com.prinetra.university.common_work.bean.Univ mUniv;

  protected HpMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutBatchChooser,
      android.widget.LinearLayout layoutEssay,
      android.widget.LinearLayout layoutFormGroup,
      android.widget.FrameLayout layoutGradeChooser,
      android.widget.TextView layoutIndependent,
      android.widget.TextView layoutMatch,
      android.widget.TextView layoutProb,
      android.widget.LinearLayout layoutProbGroup,
      android.widget.TextView layoutShrink,
      android.widget.TextView layoutSmart,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvGradeHint,
      android.widget.TextView tvUniv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBatchChooser = layoutBatchChooser;
    this.layoutEssay = layoutEssay;
    this.layoutFormGroup = layoutFormGroup;
    this.layoutGradeChooser = layoutGradeChooser;
    this.layoutIndependent = layoutIndependent;
    this.layoutMatch = layoutMatch;
    this.layoutProb = layoutProb;
    this.layoutProbGroup = layoutProbGroup;
    this.layoutShrink = layoutShrink;
    this.layoutSmart = layoutSmart;
    this.tabLayout = tabLayout;
    this.tvGradeHint = tvGradeHint;
    this.tvUniv = tvUniv;
  }

  /**
   * Abstract like every setter here; the subclass records which value changed so the next pass
   * updates only that value's views.
   */
  public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
    return mClick;
  }

  public abstract void setMatchSelected(@Nullable java.lang.Boolean matchSelected);

  @Nullable
  public java.lang.Boolean getMatchSelected() {
    return mMatchSelected;
  }

  public abstract void setProbSelected(@Nullable java.lang.Boolean probSelected);

  @Nullable
  public java.lang.Boolean getProbSelected() {
    return mProbSelected;
  }

  public abstract void setFormSelected(@Nullable java.lang.Boolean formSelected);

  @Nullable
  public java.lang.Boolean getFormSelected() {
    return mFormSelected;
  }

  public abstract void setUniv(@Nullable com.prinetra.university.common_work.bean.Univ univ);

  @Nullable
  public com.prinetra.university.common_work.bean.Univ getUniv() {
    return mUniv;
  }

  /**
   * With attachToRoot false the card's root comes back unattached, and root only supplies its
   * layout params.
   */
  @NonNull
  public static HpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static HpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HpMainBinding>inflateInternal(inflater, R.layout.hp_fragment_main_common, root, attachToRoot, component);
  }

  @NonNull
  public static HpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HpMainBinding>inflateInternal(inflater, R.layout.hp_fragment_main_common, null, false, component);
  }

  /**
   * The view must be the root of hp_fragment_main_common, whose tag names the layout.
   */
  public static HpMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (HpMainBinding)bind(component, view, R.layout.hp_fragment_main_common);
  }
}
