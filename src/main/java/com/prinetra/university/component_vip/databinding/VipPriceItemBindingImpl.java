/*
 * Binds a VipPriceBean onto a price row. Four TextViews show the true, normal, lijian and coupon
 * prices as plain integers, and two superclass LinearLayouts are shown or hidden depending on
 * whether the coupon and lijian prices are positive. setVipPrice stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears
 * the flags, reads the four ints from the bean (0 each when the bean is null), derives the strings
 * and visibilities, and then writes all six views in one step.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

public class VipPriceItemBindingImpl extends IncludeSuperVipPriceLayoutBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The four price TextViews have no public field and are held only here for executeBindings to
     * write.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView tvTruePrice;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvNormalPrice;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvLijianPrice;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvCouponPrice;

    // old state
    private long mDirtyFlags = -1L;
    public VipPriceItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // sViewsWithIds is null, so all seven slots are filled from layout tags, with the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VipPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes linearLayoutOne, which follows couponPrice, and bindings[3] becomes
        // linearLayoutTwo, which follows lijianPrice.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each tag served only to find its view during mapping and is cleared once the view is
        // captured.
        this.linearLayoutOne.setTag(null);
        this.linearLayoutTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTruePrice = (android.widget.TextView) bindings[1];
        this.tvTruePrice.setTag(null);
        this.tvNormalPrice = (android.widget.TextView) bindings[2];
        this.tvNormalPrice.setTag(null);
        this.tvLijianPrice = (android.widget.TextView) bindings[4];
        this.tvLijianPrice.setTag(null);
        this.tvCouponPrice = (android.widget.TextView) bindings[6];
        this.tvCouponPrice.setTag(null);

        setRootTag(root);
        // Narrows the all-bits -1 starting flags to 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 "null" flag makes the next executeBindings pass the 0x3 test and rewrite
                // every view.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prinetra.university.component_vip.VipRequestCodes.VIP_PRICE == variableId) {
            setVipPrice((com.prinetra.university.component_vip.bean.VipPriceBean) variable);
        }
        else {
            // Returns false for any id other than VIP_PRICE.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipPrice(@androidx.annotation.Nullable com.prinetra.university.component_vip.bean.VipPriceBean VipPrice) {
        this.vipPrice = VipPrice;
        synchronized(this) {
            // Taken under the same monitor as executeBindings, so the bit is never lost between
            // that method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the VIP_PRICE property before the rebind is queued.
        notifyPropertyChanged(com.prinetra.university.component_vip.VipRequestCodes.VIP_PRICE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the bean is read, so a setVipPrice call during this pass
            // sets 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.prinetra.university.component_vip.bean.VipPriceBean vipPrice = this.vipPrice;
        // These defaults match a null bean: every price is 0, so the texts read "0" and both rows
        // are GONE.
        int vipPriceLijianPrice = 0;
        int vipPriceTruePrice = 0;
        java.lang.String vipPriceLijianPriceJavaLangObjectNullJavaLangStringVipPriceLijianPriceString = null;
        int vipPriceNormalPrice = 0;
        java.lang.String vipPriceTruePriceJavaLangObjectNullJavaLangStringVipPriceTruePriceString = null;
        java.lang.String vipPriceNormalPriceJavaLangObjectNullJavaLangStringVipPriceNormalPriceString = null;
        int vipPriceLijianPriceInt0VipPriceLijianPriceVipPriceLijianPriceVISIBLEGONE = 0;
        boolean vipPriceLijianPriceInt0 = false;
        int vipPriceCouponPrice = 0;
        int vipPriceCouponPriceInt0VipPriceCouponPriceVipPriceCouponPriceVISIBLEGONE = 0;
        java.lang.String vipPriceCouponPriceJavaLangObjectNullJavaLangStringVipPriceCouponPriceString = null;
        boolean vipPriceCouponPriceInt0 = false;

        // Runs for a new bean (0x1) or a full invalidate (0x2); 0x3 is the mask of both.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null bean leaves all four ints at 0, and the lines below still run on
                    // those zeros.
                    if (vipPrice != null) {
                        // read vipPrice.lijianPrice
                        vipPriceLijianPrice = vipPrice.getLijianPrice();
                        // read vipPrice.truePrice
                        vipPriceTruePrice = vipPrice.getTruePrice();
                        // read vipPrice.normalPrice
                        vipPriceNormalPrice = vipPrice.getNormalPrice();
                        // read vipPrice.couponPrice
                        vipPriceCouponPrice = vipPrice.getCouponPrice();
                    }


                    // read vipPrice.lijianPrice > 0
                    vipPriceLijianPriceInt0 = (vipPriceLijianPrice) > (0);
                    // read String.valueOf(vipPrice.lijianPrice)
                    vipPriceLijianPriceJavaLangObjectNullJavaLangStringVipPriceLijianPriceString = java.lang.String.valueOf(vipPriceLijianPrice);
                    // read String.valueOf(vipPrice.truePrice)
                    vipPriceTruePriceJavaLangObjectNullJavaLangStringVipPriceTruePriceString = java.lang.String.valueOf(vipPriceTruePrice);
                    // read String.valueOf(vipPrice.normalPrice)
                    vipPriceNormalPriceJavaLangObjectNullJavaLangStringVipPriceNormalPriceString = java.lang.String.valueOf(vipPriceNormalPrice);
                    // read String.valueOf(vipPrice.couponPrice)
                    vipPriceCouponPriceJavaLangObjectNullJavaLangStringVipPriceCouponPriceString = java.lang.String.valueOf(vipPriceCouponPrice);
                    // read vipPrice.couponPrice > 0
                    vipPriceCouponPriceInt0 = (vipPriceCouponPrice) > (0);
                // Bits 0x10/0x20 and 0x4/0x8 record in the local copy which branch of each
                // visibility test was taken; the writes below test only 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    // For example, lijianPrice 3 makes tvLijianPrice show "3" and linearLayoutTwo
                    // VISIBLE. A lijianPrice of 0 or below gives GONE, while the text is still
                    // set, for example to "0".
                    if(vipPriceLijianPriceInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vipPrice.lijianPrice > 0 ? View.VISIBLE : View.GONE
                    vipPriceLijianPriceInt0VipPriceLijianPriceVipPriceLijianPriceVISIBLEGONE = ((vipPriceLijianPriceInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    // For example, couponPrice 5 makes linearLayoutOne VISIBLE with tvCouponPrice
                    // showing "5", while couponPrice 0 hides linearLayoutOne.
                    if(vipPriceCouponPriceInt0) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read vipPrice.couponPrice > 0 ? View.VISIBLE : View.GONE
                    vipPriceCouponPriceInt0VipPriceCouponPriceVipPriceCouponPriceVISIBLEGONE = ((vipPriceCouponPriceInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation, so views are written exactly when fresh values
        // were derived.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility goes to the two containers, not to the price TextViews themselves.
            this.linearLayoutOne.setVisibility(vipPriceCouponPriceInt0VipPriceCouponPriceVipPriceCouponPriceVISIBLEGONE);
            this.linearLayoutTwo.setVisibility(vipPriceLijianPriceInt0VipPriceLijianPriceVipPriceLijianPriceVISIBLEGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruePrice, vipPriceTruePriceJavaLangObjectNullJavaLangStringVipPriceTruePriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalPrice, vipPriceNormalPriceJavaLangObjectNullJavaLangStringVipPriceNormalPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLijianPrice, vipPriceLijianPriceJavaLangObjectNullJavaLangStringVipPriceLijianPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponPrice, vipPriceCouponPriceJavaLangObjectNullJavaLangStringVipPriceCouponPriceString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so a field change never
        // triggers a rebind here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): vipPrice
        flag 1 (0x2L): null
        flag 2 (0x4L): vipPrice.couponPrice > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): vipPrice.couponPrice > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vipPrice.lijianPrice > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vipPrice.lijianPrice > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
