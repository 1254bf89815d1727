/*
 * Data binding for one tab item, built from the hp_item_tablayout_main layout. The static inflate
 * and bind methods create it, either from the layout or from a root view that is already inflated.
 * The generated subclass fills the two view fields and copies the name into the text view. A value
 * passed to setName reaches the screen on the next binding pass, not at once.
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
 * Binding for hp_item_tablayout_main: a tab of the home card, its icon and its name.
 */
public abstract class HpTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageIcon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Holds the last value given to setName, and is null until then. getName returns it unchanged,
   * and the subclass reads it when it copies the name into tvName.
   */
  @Bindable
  protected java.lang.String mName;

  protected HpTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageIcon,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies the layout parameters.
   */
  @NonNull
  public static HpTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static HpTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HpTabItemBinding>inflateInternal(inflater, R.layout.hp_item_tablayout_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is not attached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static HpTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HpTabItemBinding>inflateInternal(inflater, R.layout.hp_item_tablayout_main, null, false, component);
  }

  /**
   * The view must be the root of hp_item_tablayout_main, whose tag names the layout.
   */
  public static HpTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HpTabItemBinding)bind(component, view, R.layout.hp_item_tablayout_main);
  }
}
