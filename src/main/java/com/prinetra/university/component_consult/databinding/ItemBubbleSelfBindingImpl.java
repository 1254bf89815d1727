/*
 * Implements the self bubble binding with a dirty-flag word. Each setter stores its value, sets
 * its bit and requests a rebind, and executeBindings rewrites the views from the stored values.
 * msgType selects text, an image loaded with Glide, or the voice row with its duration. The
 * message's status decides whether the sending label or the resend label shows. The audio row and
 * the resend label get their click handlers wrapped again on every pass; the image gets none here.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.BR;
import com.prinetra.university.component_consult.R;

public class ItemBubbleSelfBindingImpl extends ItemBubbleSelfBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 11 follow these ids and slot 0 is the root, so mapBindings gets twelve entries.
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.content_view, 2);
    sViewsWithIds.put(R.id.tv_text, 3);
    sViewsWithIds.put(R.id.iv_image, 4);
    sViewsWithIds.put(R.id.layout_audio, 5);
    sViewsWithIds.put(R.id.play_icon, 6);
    sViewsWithIds.put(R.id.audio_seek_bar, 7);
    sViewsWithIds.put(R.id.tv_duration, 8);
    sViewsWithIds.put(R.id.duration_bubble, 9);
    sViewsWithIds.put(R.id.tv_sending, 10);
    sViewsWithIds.put(R.id.tv_resend, 11);
  }

  /**
   * -1 marks every bit dirty until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemBubbleSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemBubbleSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are 0x1 message, 0x2 showTime, 0x4 durationText, 0x8 audio listener and 0x10
      // resend listener. 0x20 stands for the whole binding, and any set bit leads to the same full
      // rewrite.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.message == variableId) {
      bindMessage((com.prinetra.university.component_consult.bean.IMMsgBean) variable);
    }
    else if (BR.showTime == variableId) {
      // The variable must be a non-null Boolean, since it is unboxed.
      setShowTime((Boolean) variable);
    }
    else if (BR.durationText == variableId) {
      setDurationText((String) variable);
    }
    else if (BR.onAudioClickListener == variableId) {
      setOnAudioClickListener((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else if (BR.onResendClickListener == variableId) {
      setOnResendClickListener((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindMessage(@Nullable com.prinetra.university.component_consult.bean.IMMsgBean message) {
    this.mMessage = message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void setShowTime(boolean showTime) {
    this.mShowTime = showTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showTime);
    super.requestRebind();
  }

  @Override
  public void setDurationText(@Nullable String durationText) {
    this.mDurationText = durationText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.durationText);
    super.requestRebind();
  }

  @Override
  public void setOnAudioClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener onAudioClickListener) {
    this.mOnAudioClickListener = onAudioClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onAudioClickListener);
    super.requestRebind();
  }

  @Override
  public void setOnResendClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener onResendClickListener) {
    this.mOnResendClickListener = onResendClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onResendClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before reading means a setter that runs afterwards marks the binding dirty again
      // and gets its own pass.
      mDirtyFlags = 0;
    }
    final com.prinetra.university.component_consult.bean.IMMsgBean message = mMessage;
    this.tvTime.setVisibility(mShowTime ? View.VISIBLE : View.GONE);
    this.durationBubble.setText(mDurationText);
    // Without a message, only the time's visibility, the duration bubble and the click handlers
    // are refreshed; the rest keeps the last pass's state.
    if (message != null) {
      int type = message.getMsgType();
      this.tvTime.setText(formatTime(message.getInsTime()));
      this.tvText.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
      // Non-text types clear the text, so a reused bubble shows no earlier message's words.
      this.tvText.setText(type == 0 ? message.getContent() : null);
      this.ivImage.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
      if (type == 1) {
        com.bumptech.glide.Glide.with(this.ivImage).load(message.getContentForImg()).into(this.ivImage);
      }
      this.layoutAudio.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
      // A duration of 5 shows as 5 followed by a double quote.
      this.tvDuration.setText(type == 2 ? message.getDuration() + "\"" : null);
      // SENDING shows the sending label and FAILED shows the resend label. SENT, or a status never
      // set and so null, hides both.
      this.tvSending.setVisibility(message.getStatus() == com.prinetra.university.component_consult.bean.IMMsgBean.STATUS.SENDING ? View.VISIBLE : View.GONE);
      this.tvResend.setVisibility(message.getStatus() == com.prinetra.university.component_consult.bean.IMMsgBean.STATUS.FAILED ? View.VISIBLE : View.GONE);
    }
    this.layoutAudio.setOnClickListener(click(mOnAudioClickListener));
    // The handler is replaced on every pass, so a null resend listener leaves the label without a
    // click handler.
    this.tvResend.setOnClickListener(click(mOnResendClickListener));
  }

  /**
   * Adapts a ViewClickListener to a View.OnClickListener; null maps to null, which removes the
   * handler.
   */
  private static View.OnClickListener click(final com.prinetra.university.common_work.listener.ViewClickListener listener) {
    return listener == null ? null : new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onClick(v);
      }
    };
  }

  /**
   * HH:mm for today, else yyyy-MM-dd HH:mm.
   */
  private static String formatTime(String insTime) {
    long time = com.prinetra.baselibrary.utils.temp.DataUtils.str2Long(insTime);
    java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINESE);
    // Compares calendar days as yyyy-MM-dd strings in the default time zone. A message sent at
    // 14:30 today shows 14:30, and one from another day shows the full date before the time.
    boolean today = day.format(new java.util.Date(time)).equals(day.format(new java.util.Date()));
    // New formatters on each call avoid sharing a SimpleDateFormat, which holds mutable state,
    // across calls.
    return new java.text.SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", java.util.Locale.CHINESE).format(new java.util.Date(time));
  }
}
