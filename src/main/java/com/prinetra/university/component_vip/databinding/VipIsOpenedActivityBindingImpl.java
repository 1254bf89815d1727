/*
 * Implements the VIP-opened screen binding with a two-bit dirty field: 0x1 when the click listener
 * changes and 0x2 for a full refresh. The constructor maps all 26 views plus the root, clears the
 * root tag and marks a full refresh. setOnClickListener, or setVariable with ON_CLICK_LISTENER,
 * stores the listener and sets 0x1. executeBindings copies and clears the bits under the lock. If
 * either bit is set, it gives the same wrapper to five views: the common-question row, the upgrade
 * banner, the upgrade text, the back arrow and the "more" text.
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

public class VipIsOpenedActivityBindingImpl extends VipIsOpenedActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 through 26 follow the layout's view order; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_right, 5);
    sViewsWithIds.put(R.id.tvMore, 6);
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.layout_banner, 8);
    sViewsWithIds.put(R.id.layout_top_card, 9);
    sViewsWithIds.put(R.id.iv_avatar, 10);
    sViewsWithIds.put(R.id.tv_nickname, 11);
    sViewsWithIds.put(R.id.tv_grade, 12);
    sViewsWithIds.put(R.id.tv_vip_type, 13);
    sViewsWithIds.put(R.id.tv_validity, 14);
    sViewsWithIds.put(R.id.focus_view, 15);
    sViewsWithIds.put(R.id.layout_upgrade_banner, 16);
    sViewsWithIds.put(R.id.iv_ad, 17);
    sViewsWithIds.put(R.id.tv_price, 18);
    sViewsWithIds.put(R.id.btn_open, 19);
    sViewsWithIds.put(R.id.tv_upgrade, 20);
    sViewsWithIds.put(R.id.tv_title_left, 21);
    sViewsWithIds.put(R.id.recycler_view, 22);
    sViewsWithIds.put(R.id.tv_title_right, 23);
    sViewsWithIds.put(R.id.tv_service_note, 24);
    sViewsWithIds.put(R.id.rl_common_question, 25);
    sViewsWithIds.put(R.id.iv_question_tip, 26);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private OnClickListenerImpl mOnClickListenerOnClick;

  /**
   * Every bit is set until invalidateAll in the constructor replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public VipIsOpenedActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: the root plus the 26 views mapped in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private VipIsOpenedActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's alphabetical order, not layout order; for example,
    // appBar is slot 7 and tvVipType is slot 13.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[7]
      , (android.widget.TextView) bindings[19]
      , (android.view.View) bindings[15]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[26]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (android.widget.RelativeLayout) bindings[25]
      , (android.view.View) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      );
    // The root LinearLayout itself is not exposed as a public field; it is only kept here so its
    // tag can be cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 drops a pending 0x1, but the listener is still rebound because mask 0x3
      // includes 0x2.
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
    // Only ON_CLICK_LISTENER is recognised; any other id returns false so the caller can try
    // elsewhere.
    if (VipRequestCodes.ON_CLICK_LISTENER == variableId) {
      setOnClickListener((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // ORing keeps a pending full refresh; flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.ON_CLICK_LISTENER);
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
      // Copy-and-clear under the lock keeps a setter on another thread from losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.listener.ViewClickListener onClickListener = mOnClickListener;
    android.view.View.OnClickListener onClickListenerOnClick = null;
    // True for 0x1, 0x2 or 0x3, so both a listener change and a full refresh reapply the listener.
    if ((dirtyFlags & 0x3L) != 0) {
      if (onClickListener != null) {
        // A single wrapper is created lazily and re-pointed; setValue returns it because
        // onClickListener is non-null.
        onClickListenerOnClick = ((mOnClickListenerOnClick == null) ? (mOnClickListenerOnClick = new OnClickListenerImpl()) : mOnClickListenerOnClick).setValue(onClickListener);
      }
      // All five views share one wrapper, and a null listener clears all five at once.
      this.rlCommonQuestion.setOnClickListener(onClickListenerOnClick);
      this.layoutUpgradeBanner.setOnClickListener(onClickListenerOnClick);
      this.tvUpgrade.setOnClickListener(onClickListenerOnClick);
      this.ivBack.setOnClickListener(onClickListenerOnClick);
      this.tvMore.setOnClickListener(onClickListenerOnClick);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.prinetra.university.common_work.listener.ViewClickListener value;

    /**
     * Null in, null out, so the caller can pass the result straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The tapped view is forwarded unchanged, letting the shared handler switch on its id.
      this.value.onClick(arg0);
    }
  }
}
