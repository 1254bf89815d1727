/*
 * Binds the vip open screen, passes its views to ActivitySimpleVipBinding, and drives an included
 * price section from two variables: whether vip is opened, and a VipPriceBean. The setters record
 * which variable changed as a bit in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and decides whether the price section is visible. It then
 * forwards the price to the included IncludeSuperVipPriceLayoutBinding and runs that binding's
 * pending work. invalidateAll, lifecycle owner changes and pending-binding checks are also passed
 * on to the included binding.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;
import com.prinetra.university.component_vip.bean.VipPriceBean;
import com.prinetra.university.component_vip.widget.MjVipOpenProgress;

public class VipOpenActivityBinding extends ActivitySimpleVipBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@androidx.annotation.Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Slot 1 hosts the include, whose binding goes into slot 2 of the 24-slot array; the named
		// view ids fill slots 3 to 23.
		includes = new IncludedLayouts(24);
		includes.setIncludes(1, new String[]{"include_super_vip_price_layout"},
				new int[]{2},
				new int[]{R.layout.include_super_vip_price_layout});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.coordinator, 3);
		viewsWithIds.put(R.id.appbarLayout, 4);
		viewsWithIds.put(R.id.collapsingToolbarLayout, 5);
		viewsWithIds.put(R.id.iv_title, 6);
		viewsWithIds.put(R.id.card_viewPager, 7);
		viewsWithIds.put(R.id.progress, 8);
		viewsWithIds.put(R.id.toolbar, 9);
		viewsWithIds.put(R.id.layout_top, 10);
		viewsWithIds.put(R.id.rl_topbar, 11);
		viewsWithIds.put(R.id.ivBack, 12);
		viewsWithIds.put(R.id.tv_custom_title, 13);
		viewsWithIds.put(R.id.ivClose, 14);
		viewsWithIds.put(R.id.tvTitle, 15);
		viewsWithIds.put(R.id.ivMenu, 16);
		viewsWithIds.put(R.id.viewpager, 17);
		viewsWithIds.put(R.id.ll_bottom, 18);
		viewsWithIds.put(R.id.tv_vip_activation, 19);
		viewsWithIds.put(R.id.tv_open_now, 20);
		viewsWithIds.put(R.id.rl_bottom, 21);
		viewsWithIds.put(R.id.tv_customer_online_vip, 22);
		viewsWithIds.put(R.id.tv_customer_online, 23);
	}

	@androidx.annotation.NonNull
	private final RelativeLayout topRelativeLayout;
	@androidx.annotation.NonNull
	private final RelativeLayout bottomRelativeLayout;
	@androidx.annotation.Nullable
	private final IncludeSuperVipPriceLayoutBinding includedPriceLayout;

	/**
	 * Bits: 0x1 means vip opened changed, 0x2 means the price changed, and 0x4 means a full
	 * invalidation. Bits 0x8 and higher are only ever set on the local copy inside
	 * executeBindings.
	 */
	private long dirtyFlags = -1;

	public VipOpenActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Checked after leaving the lock, so a pending rebind in the included price section also
		// counts as pending here.
		if (includedPriceLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		boolean variableSet = true;
		if (VipRequestCodes.CODE_61 == variableId) {
			// The casts throw ClassCastException if a value of the wrong type is passed under
			// either id.
			setVipOpened((Boolean) variable);
		}
		else if (VipRequestCodes.CODE_100 == variableId) {
			setVipPrice((VipPriceBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVipOpened(@androidx.annotation.Nullable Boolean VipOpened) {
		this.mVipOpened = VipOpened;
		// The field is written before the bit is set, so a rebind that sees bit 0x1 reads the new
		// value.
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(VipRequestCodes.CODE_61);
		super.requestRebind();
	}
	@Override
	public void setVipPrice(@androidx.annotation.Nullable VipPriceBean VipPrice) {
		this.mVipPrice = VipPrice;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(VipRequestCodes.CODE_100);
		super.requestRebind();
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
            // Assigns rather than ORs, but 0x4 alone is enough, since every mask tested in
            // executeBindings includes that bit.
            dirtyFlags = 0x4L;
        }
        includedPriceLayout.invalidateAll();
        requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Boolean vipOpened = mVipOpened;
		VipPriceBean vipPrice = mVipPrice;
		// Any of the three bits means both the vip state and the price are recomputed.
		long vipDirtyFlags = dirtyFlags & 0x7L;
		int priceLayoutVisibility = View.VISIBLE;
		boolean notVipOpened;
		boolean hasLijianPrice;
		if (vipDirtyFlags != 0) {
			// safeUnbox turns a null Boolean into false, so an unset vip state counts as not
			// opened.
			boolean vipOpenedBoolean = safeUnbox(vipOpened);
			int lijianPrice = vipPrice != null ? vipPrice.getLijianPrice() : 0;
			notVipOpened = !vipOpenedBoolean;
			hasLijianPrice = lijianPrice > 0;
			if (vipDirtyFlags != 0) {
				if (hasLijianPrice) {
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
			}
		}
		else {
			notVipOpened = false;
			hasLijianPrice = false;
		}
		// the coupon price is only checked when there is no lijian price
		boolean hasCouponPrice = (dirtyFlags & 0x8L) != 0 && (vipPrice != null ? vipPrice.getCouponPrice() : 0) > 0;
		// Example: vip not opened, lijian price 0 and coupon price 5 sets 0x8, so hasCouponPrice
		// is true, showPriceLayout is true and the section stays VISIBLE. With vip opened, the
		// section becomes GONE whatever the prices are.
		long visibilityDirtyFlags = dirtyFlags & 0x7L;
		if (visibilityDirtyFlags != 0) {
			// the price layout shows only for a user without vip and with some discount
			boolean showPriceLayout = notVipOpened & (hasLijianPrice ? true : hasCouponPrice);
			if (visibilityDirtyFlags != 0) {
				dirtyFlags |= showPriceLayout ? 0x40L : 0x20L;
			}
			if (!showPriceLayout) {
				priceLayoutVisibility = View.GONE;
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.includedPriceLayout.getRoot().setVisibility(priceLayoutVisibility);
		}
		// A change to vip opened alone (0x1) only toggles visibility and does not push the price
		// again.
		if ((dirtyFlags & 0x6L) != 0) {
			this.includedPriceLayout.setVipPrice(vipPrice);
		}
		// Runs the included binding's pending work now, so its price views update in the same pass
		// as the visibility.
		ViewDataBinding.executeBindingsOn(this.includedPriceLayout);
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding keeps the included binding on the same lifecycle owner as this one.
		this.includedPriceLayout.setLifecycleOwner(lifecycleOwner);
	}

	private VipOpenActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (ViewPager) bindings[7]
            , (CollapsingToolbarLayout) bindings[5]
            , (CoordinatorLayout) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (MjVipOpenProgress) bindings[8]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[11]
            , (Toolbar) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (ViewPager) bindings[17]
            );
		// Slot 0 is the root and slot 1 holds the include. Both lose their tags, and setRootTag
		// stores this binding on the root view.
		this.topRelativeLayout = (RelativeLayout) bindings[0];
		this.topRelativeLayout.setTag(null);
		this.bottomRelativeLayout = (RelativeLayout) bindings[1];
		this.bottomRelativeLayout.setTag(null);
		this.includedPriceLayout = (IncludeSuperVipPriceLayoutBinding) bindings[2];
		setContainedBinding(this.includedPriceLayout);
		setRootTag(root);
		// Starts with a full invalidation, so the first pass sets both the visibility and the
		// price.
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
