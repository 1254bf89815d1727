/*
 * Binds a layout with a root LinearLayoutCompat and eleven id-tagged child views, and passes the
 * child views as typed references to its VipShengxuekaBinding superclass. The static id-to-slot
 * table tells mapBindings where each view goes in a twelve-slot array, with slot 0 reserved for
 * the root; the private constructor then unpacks that array. No data variables are bound: the
 * dirty flags only record that a rebind was requested, and executeBindings just clears them.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

public class VipOpenBannerFragmentBinding extends VipShengxuekaBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.tv_tips_one, 1);
		viewsWithIds.put(R.id.rv_vip_icon, 2);
		viewsWithIds.put(R.id.cl_vip, 3);
		viewsWithIds.put(R.id.ll_open_vip, 4);
		viewsWithIds.put(R.id.tv_tips_two, 5);
		viewsWithIds.put(R.id.rv_vip_open, 6);
		viewsWithIds.put(R.id.tv_vip_yh, 7);
		viewsWithIds.put(R.id.iv_detail_img, 8);
		viewsWithIds.put(R.id.banner, 9);
		viewsWithIds.put(R.id.cl_question, 10);
		viewsWithIds.put(R.id.tv_service_hint, 11);
	}

	@androidx.annotation.NonNull
	private final LinearLayoutCompat rootBoundView;

	/**
	 * -1 marks everything dirty until the constructor's invalidateAll call replaces it with 0x1.
	 */
	private long dirtyFlags = -1;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		boolean variableSet = true;
		
		return variableSet;
	}

	public VipOpenBannerFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound from data, so a pass only resets the flags that hasPendingBindings
			// reports.
			this.dirtyFlags = 0;
		}
	}

	private VipOpenBannerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order, so slot 9 (the banner)
		// comes first.
		super(bindingComponent, root, 0
            , (BGABanner) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (LinearLayoutCompat) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
		this.rootBoundView = (LinearLayoutCompat) bindings[0];
		this.rootBoundView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
