/*
 * Exposes the views of the vip_dialog_vip_open_choose_18 layout: a close button, three
 * NestedRadioLayout levels, a NestedRadioGroup, price and old-price rows with their texts,
 * descriptive texts, a confirm text and a blank view. Its one bindable variable is a
 * ViewClickListener stored in mVipInfo, which the subclass attaches as click handling to the close
 * and confirm views. Instances come from the static inflate or bind methods, which all resolve to
 * the same layout resource. setVipInfo is the setter callers use afterwards.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_vip.R;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;

public abstract class VipDialogOpenChooseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected ViewClickListener mVipInfo;
    @androidx.annotation.NonNull
    public final ImageView closeButton;
    @androidx.annotation.NonNull
    public final NestedRadioLayout level1Layout;
    @androidx.annotation.NonNull
    public final NestedRadioLayout level2Layout;
    @androidx.annotation.NonNull
    public final NestedRadioLayout level3Layout;
    @androidx.annotation.NonNull
    public final LinearLayout oldPrice1Layout;
    @androidx.annotation.NonNull
    public final LinearLayout oldPrice2Layout;
    @androidx.annotation.NonNull
    public final LinearLayout oldPrice3Layout;
    @androidx.annotation.NonNull
    public final LinearLayout price1Layout;
    @androidx.annotation.NonNull
    public final LinearLayout price2Layout;
    @androidx.annotation.NonNull
    public final LinearLayout price3Layout;
    @androidx.annotation.NonNull
    public final NestedRadioGroup payGroup;
    @androidx.annotation.NonNull
    public final TextView descText;
    @androidx.annotation.NonNull
    public final TextView oldPrice1Text;
    @androidx.annotation.NonNull
    public final TextView oldPrice2Text;
    @androidx.annotation.NonNull
    public final TextView oldPrice3Text;
    @androidx.annotation.NonNull
    public final TextView price1Text;
    @androidx.annotation.NonNull
    public final TextView price2Text;
    @androidx.annotation.NonNull
    public final TextView price3Text;
    @androidx.annotation.NonNull
    public final TextView selectValidText;
    @androidx.annotation.NonNull
    public final TextView confirmText;
    @androidx.annotation.NonNull
    public final View blankView;
    /**
     * Takes twenty-one views, and the parameter sequence interleaves views of the same type: three
     * NestedRadioLayouts, six LinearLayouts and nine TextViews. A subclass that passed them out of
     * order would still compile but bind the wrong fields.
     */
    protected VipDialogOpenChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, NestedRadioLayout level1Layout, NestedRadioLayout level2Layout, NestedRadioLayout level3Layout, LinearLayout oldPrice1Layout
        , LinearLayout oldPrice2Layout, LinearLayout oldPrice3Layout, LinearLayout price1Layout, LinearLayout price2Layout, LinearLayout price3Layout
        , NestedRadioGroup payGroup, TextView descText, TextView oldPrice1Text, TextView oldPrice2Text, TextView oldPrice3Text
        , TextView price1Text, TextView price2Text, TextView price3Text, TextView selectValidText, TextView confirmText
        , View blankView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.level1Layout = level1Layout;
        this.level2Layout = level2Layout;
        this.level3Layout = level3Layout;
        this.oldPrice1Layout = oldPrice1Layout;
        this.oldPrice2Layout = oldPrice2Layout;
        this.oldPrice3Layout = oldPrice3Layout;
        this.price1Layout = price1Layout;
        this.price2Layout = price2Layout;
        this.price3Layout = price3Layout;
        this.payGroup = payGroup;
        this.descText = descText;
        this.oldPrice1Text = oldPrice1Text;
        this.oldPrice2Text = oldPrice2Text;
        this.oldPrice3Text = oldPrice3Text;
        this.price1Text = price1Text;
        this.price2Text = price2Text;
        this.price3Text = price3Text;
        this.selectValidText = selectValidText;
        this.confirmText = confirmText;
        this.blankView = blankView;
    }
    /**
     * Left abstract so the subclass can store the listener and also schedule the rebind that
     * attaches it to the views.
     */
    public abstract void setVipInfo(@androidx.annotation.Nullable ViewClickListener vipInfo);
    @androidx.annotation.Nullable
    public ViewClickListener getVipInfo() {
        return mVipInfo;
    }
    @androidx.annotation.NonNull
    public static VipDialogOpenChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VipDialogOpenChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable Object bindingComponent) {
        // The deprecated path uses the same layout resource and the same null and false arguments
        // as the one-argument form.
        return (VipDialogOpenChooseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_18
                   , null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static VipDialogOpenChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when the parent is known. With attachToRoot false the parent only supplies
        // layout parameters; with true the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VipDialogOpenChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // All inflate overloads end here or in the two-argument form, always with the same layout
        // resource.
        return (VipDialogOpenChooseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_18, root, attachToRoot, bindingComponent);
    }
    public static VipDialogOpenChooseBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view tree already inflated from this dialog layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipDialogOpenChooseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Uses the same layout resource as the inflate methods, so both routes give the same
        // binding type.
        return (VipDialogOpenChooseBinding)bind(bindingComponent, view, R.layout.vip_dialog_vip_open_choose_18);
    }
}
