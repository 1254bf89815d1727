/*
 * Declares the binding for the ongoing-chat screen. The message list and the unread-hint label are
 * looked up once and held as final fields. Two bindable variables, the hint text and its click
 * listener, are stored here, while a subclass implements their setters and the view updates. Both
 * inflate and bind go through the default binding component with the chat layout.
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.R;

/**
 * Binding for consult_fragment_consult_going_chat.
 */
public abstract class ConsultGoingChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvUnread;

  /**
   * The implementation shows the unread label only while this text is non-null.
   */
  @Bindable
  protected String mUnreadHint;

  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mOnUnreadClickListener;

  /**
   * Views arrive in the order recyclerView then tvUnread, which matches the implementation's slots
   * 1 and 2.
   */
  protected ConsultGoingChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvUnread = tvUnread;
  }

  public abstract void setUnreadHint(@Nullable String unreadHint);

  public abstract void setOnUnreadClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener onUnreadClickListener);

  public String getUnreadHint() {
    return mUnreadHint;
  }

  public com.prinetra.university.common_work.listener.ViewClickListener getOnUnreadClickListener() {
    return mOnUnreadClickListener;
  }

  @NonNull
  public static ConsultGoingChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ConsultGoingChatBinding>inflateInternal(inflater, R.layout.consult_fragment_consult_going_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConsultGoingChatBinding bind(@NonNull View view) {
    return (ConsultGoingChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.consult_fragment_consult_going_chat);
  }
}
