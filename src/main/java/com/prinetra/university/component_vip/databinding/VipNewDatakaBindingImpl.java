/*
 * Concrete binding for a layout with no variables: it maps nine entries (the root plus eight views
 * with ids), hands eight of them to the base constructor, and keeps the usual dirty-flag
 * bookkeeping. executeBindings only clears the flags and writes nothing to views, setVariable
 * rejects every id and onFieldChange never reports a change. The constructor's invalidateAll still
 * schedules one pass, after which hasPendingBindings is false.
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

public class VipNewDatakaBindingImpl extends VipNewDatakaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes 1 to 8 are the views with ids; index 0 is the root, which is why mapBindings is
    // called with 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tips_one, 1);
    sViewsWithIds.put(R.id.rv_vip_icon, 2);
    sViewsWithIds.put(R.id.iv_detail_img, 3);
    sViewsWithIds.put(R.id.layout_video, 4);
    sViewsWithIds.put(R.id.iv_video_img, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.cl_question, 7);
    sViewsWithIds.put(R.id.tv_service_hint, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public VipNewDatakaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VipNewDatakaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not index order; for example banner
    // comes first but sits at index 6.
    super(bindingComponent, root, 0
      , (cn.bingoogolapple.bgabanner.BGABanner) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.FrameLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, because the only state tracked is whether a pass is still pending.
      mDirtyFlags = 0x1L;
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
    {
      // Always false, since this layout declares no variables to accept.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is the whole effect of a pass here; it makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
