/*
 * Holds typed references to the four views of the raise_item_guess_recome layout and one bindable
 * RaiseVideo variable, and offers static inflate and bind entry points that all pass that layout
 * id to ViewDataBinding. Callers inflate, or bind an existing view, and then call setVideo. The
 * concrete subclass stores the video in mVideo and schedules a rebind that writes the video's
 * title into tvTitle. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work.
 */
package com.prinetra.university.component_raise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/**
 * Binding for raise_item_guess_recome: a guessed video, titled from the video variable.
 */
public abstract class ItemGuessRecomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWatching;

  /**
   * Last video given to setVideo, or null until one is set; while it is null, tvTitle gets null
   * text.
   */
  @Bindable
  protected com.prinetra.university.common_work.bean.RaiseVideo mVideo;

  protected ItemGuessRecomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvProgress,
      android.widget.TextView tvTitle,
      android.widget.TextView tvWatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvWatching = tvWatching;
  }

  /**
   * Implementations store the video, mark it dirty and request a rebind, so the view text changes
   * on the next binding pass rather than during this call.
   */
  public abstract void setVideo(@Nullable com.prinetra.university.common_work.bean.RaiseVideo video);

  @Nullable
  public com.prinetra.university.common_work.bean.RaiseVideo getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemGuessRecomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuessRecomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the returned root is not
    // yet added to it.
    return ViewDataBinding.<ItemGuessRecomeBinding>inflateInternal(inflater, R.layout.raise_item_guess_recome, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuessRecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuessRecomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it to one.
    return ViewDataBinding.<ItemGuessRecomeBinding>inflateInternal(inflater, R.layout.raise_item_guess_recome, null, false, component);
  }

  public static ItemGuessRecomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuessRecomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from raise_item_guess_recome; the layout id
    // tells the mapper which binding class to create.
    return (ItemGuessRecomeBinding)bind(component, view, R.layout.raise_item_guess_recome);
  }
}
