/*
 * Holds the typed views of the form_fragment_major_choose_special layout, a single RecyclerView,
 * together with one bindable TitleCommonBean. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and the default
 * component when none is given. The abstract setTitleBean is implemented by the subclass that the
 * data-binding registry returns for the layout.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class MajorChooseSpecialBinding extends ViewDataBinding {

  /**
   * Read by the layout's binding expressions; only the subclass setter writes it, so it stays null
   * until setTitleBean is called.
   */
  @androidx.databinding.Bindable
  protected TitleCommonBean titleBean;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  protected MajorChooseSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

  @androidx.annotation.NonNull
  public static MajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The given parent supplies layout params; with attachToRoot false the caller still adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the root view is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_major_choose_special, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_major_choose_special, root, attachToRoot, component);
  }

  public static MajorChooseSpecialBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorChooseSpecialBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view's layout is form_fragment_major_choose_special.
    return (MajorChooseSpecialBinding) ViewDataBinding.bind(component, view, R.layout.form_fragment_major_choose_special);
  }
}
