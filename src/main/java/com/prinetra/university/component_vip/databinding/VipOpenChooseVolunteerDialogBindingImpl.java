/*
 * Implements the choose-volunteer dialog binding. Its only bound behaviour is click handling on
 * the close image and the submit text. The constructor takes views from the array that mapBindings
 * fills, hands them to the parent and marks everything dirty. setVolunteerBean stores the
 * listener, sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * flags and, if any bit in 0x3 is set, attaches one shared OnClickListenerImpl wrapping the
 * listener to both views, or removes both handlers when the listener is null. The wrapper forwards
 * each click and then reports it to the analytics auto-track helper.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipOpenChooseVolunteerDialogBindingImpl extends VipOpenChooseVolunteerDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 and 2, the close image and the submit text, are not in this table. mapBindings finds
   * them through the binding tags on those views.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_blank, 3);
    sViewsWithIds.put(R.id.payGroup, 4);
    sViewsWithIds.put(R.id.level3, 5);
    sViewsWithIds.put(R.id.price_ll1, 6);
    sViewsWithIds.put(R.id.ll_price3, 7);
    sViewsWithIds.put(R.id.tv_price3, 8);
    sViewsWithIds.put(R.id.ll_old_price3, 9);
    sViewsWithIds.put(R.id.tv_old_price3, 10);
    sViewsWithIds.put(R.id.tv_lijian3, 11);
    sViewsWithIds.put(R.id.level2, 12);
    sViewsWithIds.put(R.id.price_ll2, 13);
    sViewsWithIds.put(R.id.ll_price2, 14);
    sViewsWithIds.put(R.id.tv_price2, 15);
    sViewsWithIds.put(R.id.ll_old_price2, 16);
    sViewsWithIds.put(R.id.tv_old_price2, 17);
    sViewsWithIds.put(R.id.tv_lijian2, 18);
    sViewsWithIds.put(R.id.level1, 19);
    sViewsWithIds.put(R.id.price_ll3, 20);
    sViewsWithIds.put(R.id.ll_price1, 21);
    sViewsWithIds.put(R.id.tv_price1, 22);
    sViewsWithIds.put(R.id.ll_old_price1, 23);
    sViewsWithIds.put(R.id.tv_old_price1, 24);
    sViewsWithIds.put(R.id.tv_lijian1, 25);
    sViewsWithIds.put(R.id.tv_select_valid, 26);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Created when first needed and reused on every later pass, so both views share one wrapper
   * whose target is the latest listener.
   */
  private OnClickListenerImpl clickListener;

  // dirty flags; -1 marks every binding as pending
  private long mDirtyFlags = -1L;

  public VipOpenChooseVolunteerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private VipOpenChooseVolunteerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (NestedRadioLayout) bindings[19]
      , (NestedRadioLayout) bindings[12]
      , (NestedRadioLayout) bindings[5]
      , (LinearLayout) bindings[23]
      , (LinearLayout) bindings[16]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[21]
      , (LinearLayout) bindings[14]
      , (LinearLayout) bindings[7]
      , (NestedRadioGroup) bindings[4]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[13]
      , (LinearLayout) bindings[20]
      , (TextView) bindings[25]
      , (TextView) bindings[18]
      , (TextView) bindings[11]
      , (TextView) bindings[24]
      , (TextView) bindings[17]
      , (TextView) bindings[10]
      , (TextView) bindings[22]
      , (TextView) bindings[15]
      , (TextView) bindings[8]
      , (TextView) bindings[26]
      , (TextView) bindings[2]
      , (View) bindings[3]
      );
    // Clears the tags that mapBindings read to locate these views and the root.
    this.ivClose.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSubmit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind and setVolunteerBean adds bit 0x1. Either one passes the
        // 0x3 test in executeBindings.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { 
    boolean variableSet = true;
    // Only the id in VipRequestCodes.CODE_12 is handled. The cast throws ClassCastException if the
    // value is not a ViewClickListener.
    if (VipRequestCodes.CODE_12 == variableId) {
      setVolunteerBean((ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVolunteerBean(@Nullable ViewClickListener VolunteerBean) {
    this.volunteerBean = VolunteerBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VipRequestCodes.CODE_12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter running during this pass
      // keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewClickListener volunteerBean = this.volunteerBean;
    OnClickListenerImpl volunteerBeanOnClickAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null listener the local stays null, so the next block removes the handlers from
      // both views.
      if (volunteerBean != null) {
        // Example: the first pass with listener L creates the wrapper, setValue(L) returns it, and
        // both views get it. A later listener M reuses the same object with its value switched to
        // M.
        volunteerBeanOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(volunteerBean));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivClose.setOnClickListener(volunteerBeanOnClickAndroidViewViewOnClickListener);
      this.tvSubmit.setOnClickListener(volunteerBeanOnClickAndroidViewViewOnClickListener);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ViewClickListener value;
    public OnClickListenerImpl setValue(ViewClickListener value) {
      this.value = value;
      // Returning null for a null value lets the caller install no handler instead of one with
      // nothing to forward to.
      return value == null ? null : this;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
      // The click goes to the bound listener first, and the tracking call runs only if that call
      // returns without throwing.
      this.value.onClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
}
