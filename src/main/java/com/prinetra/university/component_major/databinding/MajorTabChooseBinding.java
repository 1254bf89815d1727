/*
 * Defines the abstract binding for the tab-choose layout and exposes its SlidingTabLayout as
 * tabLayout. The static factories either inflate R.layout.major_tab_choose_1 or bind a view that
 * already exists. The plain variants pass DataBindingUtil's default component to the component
 * variants. ViewDataBinding's inflateInternal or bind then creates the concrete subclass for that
 * layout id.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.component_major.R;

public abstract class MajorTabChooseBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  protected MajorTabChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static MajorTabChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return MajorTabChooseBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorTabChooseBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the root is not added
    // to it.
    return MajorTabChooseBinding.inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MajorTabChooseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every factory names the same layout id, so the layout and this class must stay paired.
    return ViewDataBinding.<MajorTabChooseBinding>inflateInternal(inflater, R.layout.major_tab_choose_1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MajorTabChooseBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Same as inflateWithComponent, except that the parent and attach flag are passed through.
    return ViewDataBinding.<MajorTabChooseBinding>inflateInternal(inflater, R.layout.major_tab_choose_1, parent, attachToParent, component);
  }

  public static MajorTabChooseBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from major_tab_choose_1, using the default component.
    return MajorTabChooseBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorTabChooseBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind checks the view against the layout id and returns a general ViewDataBinding, which is
    // cast here.
    return (MajorTabChooseBinding)bind(component, view, R.layout.major_tab_choose_1);
  }
}
