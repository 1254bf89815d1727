/*
 * Declares the binding for the include_super_vip_price_layout layout: two LinearLayout references
 * and a bindable VipPriceBean, plus static factories that inflate the layout or bind an existing
 * view. The convenience factories fill in DataBindingUtil's default component and delegate to
 * overloads that pass the layout id to ViewDataBinding. VipOpenActivityBinding holds an instance
 * of this binding for its included price section. It sets the price on that instance and runs the
 * instance's pending bindings from its own executeBindings.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;

public abstract class IncludeSuperVipPriceLayoutBinding extends ViewDataBinding {

	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutOne;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutTwo;

	protected IncludeSuperVipPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayoutOne
        , LinearLayout linearLayoutTwo
        ) {
		super(_bindingComponent, _root, _localFieldCount);
		this.linearLayoutOne = linearLayoutOne;
		this.linearLayoutTwo = linearLayoutTwo;
	}

	/**
	 * Returns the protected field as it stands; only the abstract setter's implementation decides
	 * when the field changes.
	 */
	@androidx.annotation.Nullable
	public VipPriceBean getVipPrice() {
		return vipPrice;
	}

	/**
	 * VipOpenActivityBinding pushes a new price through this setter when its own price changes or
	 * when it is fully invalidated. Storing and applying the value is up to the subclass.
	 */
	public abstract void setVipPrice(@androidx.annotation.Nullable VipPriceBean vipPrice);

	@androidx.databinding.Bindable
	protected VipPriceBean vipPrice;

	@Deprecated
	@androidx.annotation.NonNull
	public static IncludeSuperVipPriceLayoutBinding inflateWithObject(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// A null parent with no attaching leaves placement of the returned root to the caller.
		return ViewDataBinding.inflateInternal(inflater, R.layout.include_super_vip_price_layout, null, false, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static IncludeSuperVipPriceLayoutBinding inflateWithGroupAndObject(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.include_super_vip_price_layout,
                    root, attachToRoot, component);
	}

	@androidx.annotation.NonNull
	public static IncludeSuperVipPriceLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static IncludeSuperVipPriceLayoutBinding inflateWithGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
		return inflateWithGroupAndObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IncludeSuperVipPriceLayoutBinding bindWithObject(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
		// The cast holds only if the view comes from this layout.
		return (IncludeSuperVipPriceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.include_super_vip_price_layout);
	}

	public static IncludeSuperVipPriceLayoutBinding bind(@androidx.annotation.NonNull View view) {
		return bindWithObject(view, DataBindingUtil.getDefaultComponent());
	}
}
