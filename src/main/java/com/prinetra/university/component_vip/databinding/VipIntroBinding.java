/*
 * Holds typed references to the views of the VIP intro layout under a LinearLayoutCompat root: a
 * banner, a question layout, two images, a video frame, a RecyclerView and two text views. It
 * declares no bound variables, so its dirty-flag cycle only serves the binding lifecycle.
 * invalidateAll marks it dirty, and executeBindings clears the mark without touching any view.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

public class VipIntroBinding extends VipIntroBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root, so these slots run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips_one, 1);
        sViewsWithIds.put(R.id.rv_vip_icon, 2);
        sViewsWithIds.put(R.id.iv_detail_img, 3);
        sViewsWithIds.put(R.id.layout_video, 4);
        sViewsWithIds.put(R.id.iv_detail_video_img, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.cl_question, 7);
        sViewsWithIds.put(R.id.tv_service_hint, 8);
    }

    @androidx.annotation.NonNull
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    public VipIntroBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx
            .annotation.NonNull View root) {
        // The 9 must be one more than the highest slot in sViewsWithIds, or the casts in the
        // private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private VipIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Each cast pairs a slot with the id registered in the static block: slot 6 is R.id.banner
        // as a BGABanner, and slot 1 is tv_tips_one as a TextView.
        super(bindingComponent, root, 0
                , (BGABanner) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; with no variables there is nothing to push into the views, so
        // hasPendingBindings turns false after one pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
