/*
 * Implements the raise_item_guess_recome binding. The static id table lets mapBindings collect the
 * four views into an array, and the constructor hands them to the superclass. A dirty-flag word,
 * read and written under synchronized(this), records what still has to be bound. setVideo and
 * invalidateAll set flag bits and request a rebind. executeBindings later clears the flags and
 * copies the video title into tvTitle.
 */
package com.prinetra.university.component_raise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.BR;
import com.prinetra.university.component_raise.R;

public class ItemGuessRecomeBindingImpl extends ItemGuessRecomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; slot 0 is the root, so the array needs 5
    // entries, matching the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_watching, 2);
    sViewsWithIds.put(R.id.tv_progress, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  /**
   * Bit 0x1 marks the video as changed and bit 0x2 a full invalidation; the constructor's
   * invalidateAll call replaces the -1 start value with 3.
   */
  private long mDirtyFlags = -1L;

  public ItemGuessRecomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemGuessRecomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: tvProgress comes from slot
    // 3, tvTitle from slot 4 and tvWatching from slot 2, per the id table.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Stores this binding on the root view so later lookups from that view find it; the root's
    // layout tag was cleared on the line above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 3 sets both flag bits, so the next pass treats the video and everything else as stale.
      mDirtyFlags = 3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings has not run since the last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the video variable exists here; any other id returns false so callers know it was not
    // applied.
    if (BR.video == variableId) {
      setVideo((com.prinetra.university.common_work.bean.RaiseVideo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable com.prinetra.university.common_work.bean.RaiseVideo video) {
    this.mVideo = video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.video);
    // notifyPropertyChanged first tells observers of this binding that video changed; the rebind
    // request then schedules executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change ever
    // needs to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.bean.RaiseVideo video = mVideo;
    // A null video writes null text, which shows an empty title; the other three views are not set
    // here.
    tvTitle.setText(video == null ? null : video.getVideoTitle());
  }
}
