/*
 * Implements the volunteer-intro binding by tracking pending work in the dirty-bit field
 * mDirtyFlags. The constructor maps the tagged views, sets the full-refresh bit and requests a
 * rebind. setClick, reached directly or through setVariable, stores the listener and sets bit 0x1.
 * executeBindings then copies and clears the bits under the object lock and reapplies the listener
 * to rlCommonQuestion whenever bit 0x1 or the full-refresh bit 0x2 is set. A single
 * OnClickListenerImpl is created lazily and re-pointed on later passes, so repeated binds do not
 * allocate new wrappers.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;

public class VipFragmentVipVolunteerIntroBindingImpl extends VipFragmentVipVolunteerIntroBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
    // is why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_function, 1);
    sViewsWithIds.put(R.id.tv_note, 2);
    sViewsWithIds.put(R.id.rl_common_question, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private OnClickListenerImpl mClickOnClick;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1;

  public VipFragmentVipVolunteerIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the root plus the three id-mapped views, indexed as in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VipFragmentVipVolunteerIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, since nothing observable is tracked; this matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so it does not keep an unrelated value.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; a pending 0x1 is lost, but executeBindings still rebinds the
      // listener because its mask 0x3 includes 0x2.
      mDirtyFlags = 0x2L;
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
    // Only the CODE_12 id is accepted; any other id returns false, telling the caller this layout
    // has no such variable.
    if (VipRequestCodes.CODE_12 == variableId) {
      setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // OR keeps other pending bits; for example, right after construction the flags go from 0x2
      // to 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running on another thread marks bits
      // for the next pass instead of having them wiped after being read.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
    android.view.View.OnClickListener clickOnClick = null;
    // 0x3 covers both the click bit 0x1 and the full-refresh bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
      if (click != null) {
        // Creates the wrapper on first use and re-points it afterwards; setValue returns the
        // wrapper itself because click is non-null here.
        clickOnClick = ((mClickOnClick == null) ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click);
      }
      // Runs even when click is null, so clearing the variable passes null and removes the view's
      // listener.
      this.rlCommonQuestion.setOnClickListener(clickOnClick);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.prinetra.university.common_work.listener.ViewClickListener value;

    /**
     * Returns null for a null value so the result can go straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view unchanged to the stored ViewClickListener.
      this.value.onClick(arg0);
    }
  }
}
