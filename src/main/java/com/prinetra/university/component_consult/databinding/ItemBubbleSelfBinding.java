/*
 * Declares the binding for a chat bubble the user sent. Eleven views of the bubble layout are held
 * as final fields. Five bindable variables are stored here: the message, whether to show the time,
 * a duration text, and the audio and resend click listeners. A subclass implements their setters
 * and the binding logic. Beyond the content views, the binding holds a sending label and a resend
 * label, which the subclass toggles from the message's status. Both inflate and bind create the
 * binding through the default binding component.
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
 * Binding for consult_item_im_bubble_myself.
 */
public abstract class ItemBubbleSelfBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Exposed to callers; executeBindings in the implementation sets no property on it.
   */
  @NonNull
  public final android.widget.FrameLayout contentView;

  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.LinearLayout layoutAudio;

  @NonNull
  public final android.widget.ImageView playIcon;

  @NonNull
  public final android.widget.SeekBar audioSeekBar;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView durationBubble;

  /**
   * The implementation shows this label only while the message status is SENDING.
   */
  @NonNull
  public final android.widget.TextView tvSending;

  /**
   * Visible only while the status is FAILED; a click on it goes to the resend listener.
   */
  @NonNull
  public final android.widget.TextView tvResend;

  @Bindable
  protected com.prinetra.university.component_consult.bean.IMMsgBean mMessage;

  @Bindable
  protected boolean mShowTime;

  @Bindable
  protected String mDurationText;

  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mOnAudioClickListener;

  /**
   * The implementation wraps this handler on each pass, and null leaves the resend label without a
   * click handler.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mOnResendClickListener;

  /**
   * Views must arrive in this order, which matches the implementation's slots 1 to 11.
   */
  protected ItemBubbleSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime,
      android.widget.FrameLayout contentView,
      android.widget.TextView tvText,
      android.widget.ImageView ivImage,
      android.widget.LinearLayout layoutAudio,
      android.widget.ImageView playIcon,
      android.widget.SeekBar audioSeekBar,
      android.widget.TextView tvDuration,
      android.widget.TextView durationBubble,
      android.widget.TextView tvSending,
      android.widget.TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.contentView = contentView;
    this.tvText = tvText;
    this.ivImage = ivImage;
    this.layoutAudio = layoutAudio;
    this.playIcon = playIcon;
    this.audioSeekBar = audioSeekBar;
    this.tvDuration = tvDuration;
    this.durationBubble = durationBubble;
    this.tvSending = tvSending;
    this.tvResend = tvResend;
  }

  /**
   * The message setter is named bindMessage, and the implementation's setVariable routes the
   * message variable here.
   */
  public abstract void bindMessage(@Nullable com.prinetra.university.component_consult.bean.IMMsgBean message);

  public abstract void setShowTime(boolean showTime);

  public abstract void setDurationText(@Nullable String durationText);

  public abstract void setOnAudioClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener onAudioClickListener);

  public abstract void setOnResendClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener onResendClickListener);

  public com.prinetra.university.component_consult.bean.IMMsgBean getMessage() {
    return mMessage;
  }

  public boolean getShowTime() {
    return mShowTime;
  }

  public String getDurationText() {
    return mDurationText;
  }

  public com.prinetra.university.common_work.listener.ViewClickListener getOnAudioClickListener() {
    return mOnAudioClickListener;
  }

  public com.prinetra.university.common_work.listener.ViewClickListener getOnResendClickListener() {
    return mOnResendClickListener;
  }

  @NonNull
  public static ItemBubbleSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBubbleSelfBinding>inflateInternal(inflater, R.layout.consult_item_im_bubble_myself, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBubbleSelfBinding bind(@NonNull View view) {
    return (ItemBubbleSelfBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.consult_item_im_bubble_myself);
  }
}
