/*
 * Ties the detail screen's views and its included title bar to SourceActivityDetailBinding and
 * carries the one variable, the title bean, into that title bar. The static tables map 26 ids and
 * one include into 28 slots. The constructor casts the slots to fields, registers titleBar as a
 * contained binding and invalidates. setTitle, or setVariable with BR.title, marks bit 0x1 dirty
 * and requests a rebind. executeBindings then clears the flags, hands mTitle to titleBar.setBean
 * and runs the title bar's bindings straight away.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.BR;
import com.prinetra.university.component_source.R;

public class SourceActivityDetailBindingImpl extends SourceActivityDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 28 matches the slot count. The include list for slot 0, the root, says the title_bar_bind
    // child becomes slot 27 and is inflated from R.layout.title_bar_bind.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0,
        new String[] {"title_bar_bind"},
        new int[] {27},
        new int[] {R.layout.title_bar_bind});
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 26 in the order listed. The constructor reads them in field order, so
    // choiceTag comes from slot 3 and tvDownloadNow from slot 26.
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.tv_file_name, 2);
    sViewsWithIds.put(R.id.choice_tag, 3);
    sViewsWithIds.put(R.id.layout_file_type, 4);
    sViewsWithIds.put(R.id.tv_file_type, 5);
    sViewsWithIds.put(R.id.layout_file_info, 6);
    sViewsWithIds.put(R.id.tv_region, 7);
    sViewsWithIds.put(R.id.tv_file_size, 8);
    sViewsWithIds.put(R.id.tv_download_num, 9);
    sViewsWithIds.put(R.id.layout_introduction, 10);
    sViewsWithIds.put(R.id.tv_introduction, 11);
    sViewsWithIds.put(R.id.layout_value_desc, 12);
    sViewsWithIds.put(R.id.tv_value_desc, 13);
    sViewsWithIds.put(R.id.iv_preview, 14);
    sViewsWithIds.put(R.id.layout_warn_tip, 15);
    sViewsWithIds.put(R.id.tv_warn_tip, 16);
    sViewsWithIds.put(R.id.layout_buy_guide, 17);
    sViewsWithIds.put(R.id.tv_buy_guide_tip, 18);
    sViewsWithIds.put(R.id.tv_contact_service, 19);
    sViewsWithIds.put(R.id.tv_free_download, 20);
    sViewsWithIds.put(R.id.layout_price, 21);
    sViewsWithIds.put(R.id.tv_price, 22);
    sViewsWithIds.put(R.id.layout_vip_price, 23);
    sViewsWithIds.put(R.id.tv_vip_price, 24);
    sViewsWithIds.put(R.id.tv_original_price, 25);
    sViewsWithIds.put(R.id.tv_download_now, 26);
  }

  /**
   * Bit 0x1 marks a title change, and bit 0x2 is set only by invalidateAll. The start value -1 has
   * all bits set.
   */
  private long mDirtyFlags = -1L;

  public SourceActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private SourceActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[15]
        , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[27]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[16]
        );
    // Links titleBar to this binding, so a rebind the title bar requests runs through this
    // binding's pass. This happens before invalidateAll, which already calls into titleBar.
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 3 is 0x1 | 0x2: the title bit plus the bit that only a full invalidation sets.
      mDirtyFlags = 3L;
    }
    // A full invalidation of this screen also invalidates the included title bar, so both are
    // redone on the next pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as pending here, even when this binding's own flags are
    // 0.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.title is accepted. The cast throws ClassCastException if variable is another type,
    // and any other id returns false with no change.
    if (BR.title == variableId) {
      setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
    this.mTitle = title;
    synchronized(this) {
      // The OR keeps any other dirty bits, such as 0x2 from invalidateAll, until executeBindings
      // clears them.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that title changed. The requestRebind that follows schedules
    // executeBindings.
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The title is read after the flags are cleared. A setTitle between the two sets bit 0x1 again
    // and requests another pass, so the newer bean is still delivered.
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    // setBean runs on every pass, whichever bits were dirty, and a null title is passed on as is.
    titleBar.setBean(title);
    // Runs the title bar's pending bindings now, inside this pass, instead of leaving them for a
    // separate rebind.
    executeBindingsOn(titleBar);
  }
}
