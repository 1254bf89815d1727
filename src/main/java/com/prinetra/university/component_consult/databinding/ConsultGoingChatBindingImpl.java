/*
 * Implements the chat-screen binding with a dirty-flag word. Each setter stores its value, sets
 * its bit and requests a rebind. executeBindings then clears the word and rewrites the unread
 * label's text, visibility and click handler from the stored values. hasPendingBindings reports
 * true while any bit is set.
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

public class ConsultGoingChatBindingImpl extends ConsultGoingChatBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so the array needs
    // three entries.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.tv_unread, 2);
  }

  /**
   * Starting at -1 marks everything pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ConsultGoingChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ConsultGoingChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the whole-binding bit and replaces any earlier bits, since executeBindings rewrites
      // every view whichever bit is set.
      mDirtyFlags = 0x4L;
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
    // Unknown ids return false, so the caller can tell that the variable does not belong to this
    // layout.
    if (BR.unreadHint == variableId) {
      setUnreadHint((String) variable);
    }
    else if (BR.onUnreadClickListener == variableId) {
      setOnUnreadClickListener((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnreadHint(@Nullable String unreadHint) {
    this.mUnreadHint = unreadHint;
    synchronized(this) {
      // Bit 0x1 marks the hint; setOnUnreadClickListener uses 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.unreadHint);
    super.requestRebind();
  }

  @Override
  public void setOnUnreadClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener onUnreadClickListener) {
    this.mOnUnreadClickListener = onUnreadClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onUnreadClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the fields are read, so a setter that runs after this point sets
      // its bit again and triggers another pass.
      mDirtyFlags = 0;
    }
    final String unreadHint = mUnreadHint;
    final com.prinetra.university.common_work.listener.ViewClickListener onUnreadClickListener = mOnUnreadClickListener;
    this.tvUnread.setText(unreadHint);
    // Only null hides the label; any non-null hint, even an empty one, keeps it visible.
    this.tvUnread.setVisibility(unreadHint != null ? View.VISIBLE : View.GONE);
    // The wrapper captures the listener current at bind time; a null listener removes the click
    // handler.
    this.tvUnread.setOnClickListener(onUnreadClickListener == null ? null : new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onUnreadClickListener.onClick(v);
      }
    });
  }
}
