/*
 * Concrete binding for vip_activity_common_pay_confirm. It maps nineteen slots, passes seventeen
 * views to the parent and links the included title bar binding as a child. One dirty-flag word
 * tracks changes: 0x1 for the title, 0x2 for the click listener and 0x4 for a full invalidation.
 * executeBindings reads and clears the word under the lock. It then pushes the title to the title
 * bar and wraps the click listener onto tvPaySure, each only when its own bit or the invalidate
 * bit is set. Lifecycle owner, pending checks and each pass are forwarded to the title bar.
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

public class VipActivityCommonPayConfirmBindingImpl extends VipActivityCommonPayConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots: 0 is the root, 1 the title bar include, and 2 to 18 the seventeen views with
    // ids, in layout order.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The title_bar_bind include sits under the root (index 0), and its binding fills slot 1.
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {1},
        new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 2);
    sViewsWithIds.put(R.id.nickname_text, 3);
    sViewsWithIds.put(R.id.phone_text, 4);
    sViewsWithIds.put(R.id.card_title_text, 5);
    sViewsWithIds.put(R.id.validity_text, 6);
    sViewsWithIds.put(R.id.price_text, 7);
    sViewsWithIds.put(R.id.discount_text, 8);
    sViewsWithIds.put(R.id.original_price_layout, 9);
    sViewsWithIds.put(R.id.original_price_text, 10);
    sViewsWithIds.put(R.id.coupon_layout, 11);
    sViewsWithIds.put(R.id.coupon_text, 12);
    sViewsWithIds.put(R.id.reduce_layout, 13);
    sViewsWithIds.put(R.id.reduce_text, 14);
    sViewsWithIds.put(R.id.pay_type_group, 15);
    sViewsWithIds.put(R.id.rb_alipay, 16);
    sViewsWithIds.put(R.id.rb_wechat, 17);
    // tv_pay_sure, slot 18, is the only mapped view whose state this binding writes.
    sViewsWithIds.put(R.id.tv_pay_sure, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final com.prinetra.university.common_work.listener.TitleBarBindBinding titleLayout;

  /**
   * Listener adapter, created on the first non-null click listener and then reused with a new
   * target.
   */
  private OnClickListenerImpl mClickOnClick;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  public VipActivityCommonPayConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all nineteen slots from the include and id tables in one walk of the root
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private VipActivityCommonPayConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its view type and passed in the parent's alphabetical order; for
    // example slot 11, coupon_layout, is the third view argument.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.RadioGroup) bindings[15]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.RadioButton) bindings[16]
      , (android.widget.RadioButton) bindings[17]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[6]
      );
    this.titleLayout = (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1];
    // Registers the title bar binding as a child of this one.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds the title and the click listener, both still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks in executeBindings, 0x5 and 0x6, so a full invalidation rebinds
      // title and click together.
      mDirtyFlags = 0x4L;
    }
    // The title bar keeps its own dirty state, so it is invalidated separately.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has dirty bits or the title bar still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Two variable ids are recognised, title and click; any other id returns false and changes
    // nothing.
    if (VipRequestCodes.CODE_148 == variableId) {
      setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else if (VipRequestCodes.CODE_12 == variableId) {
      setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_148);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 marks the click listener; the title bit 0x1 is left as it was.
      mDirtyFlags |= 0x2L;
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
      // Reading and clearing under the lock lets a setter called during this pass set a fresh bit
      // and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    // 0x5 is the title bit 0x1 plus the invalidate bit 0x4; after only setClick the flags are 0x2,
    // and 0x2 & 0x5 = 0, so the title is not pushed again.
    if ((dirtyFlags & 0x5L) != 0) {
      titleLayout.setBean(title);
    }
    com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
    android.view.View.OnClickListener clickOnClick = null;
    // 0x6 is the click bit 0x2 plus 0x4. After setClick(null) the flags are 0x2, clickOnClick
    // stays null, and the confirm view's listener is cleared.
    if ((dirtyFlags & 0x6L) != 0) {
      if (click != null) {
        // Creates the adapter once, then only retargets it; setValue returns the adapter itself
        // when the listener is non-null.
        clickOnClick = ((mClickOnClick == null) ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click);
      }
      this.tvPaySure.setOnClickListener(clickOnClick);
    }
    // Runs the title bar's pending bindings in this same pass.
    ViewDataBinding.executeBindingsOn(titleLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title bar uses the same lifecycle owner.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Adapts the layout's listener type to View.OnClickListener, so a single instance can follow
   * listener changes.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.prinetra.university.common_work.listener.ViewClickListener value;

    public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
      this.value = value;
      // Returns null for a null value, so assigning the result clears the view's listener instead
      // of installing an empty adapter.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view on to the current target listener.
      this.value.onClick(arg0);
    }
  }
}
