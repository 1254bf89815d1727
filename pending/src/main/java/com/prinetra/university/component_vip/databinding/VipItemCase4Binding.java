/*
 * Gives typed access to the vip_item_case4 layout through static factories that either inflate the
 * layout or bind a view that is already inflated. Each convenience factory passes
 * DataBindingUtil's default component to a matching overload that takes an explicit component.
 * Those overloads hand the layout id to ViewDataBinding, which builds the binding instance.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class VipItemCase4Binding extends ViewDataBinding {

	/**
	 * Only passes its arguments on to ViewDataBinding. The class declares no views or variables,
	 * so any state lives in the concrete subclass that the factories return.
	 */
	protected VipItemCase4Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static VipItemCase4Binding inflateWithObject(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view to a hierarchy itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case4, null, false, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static VipItemCase4Binding inflateWithGroupAndObject(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case4,
                    root, attachToRoot, component);
	}

	@androidx.annotation.NonNull
	public static VipItemCase4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static VipItemCase4Binding inflateWithGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
		return inflateWithGroupAndObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static VipItemCase4Binding bindWithObject(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
		// The cast assumes the view was inflated from vip_item_case4.
		return (VipItemCase4Binding)ViewDataBinding.bind(component, view, R.layout.vip_item_case4);
	}

	public static VipItemCase4Binding bind(@androidx.annotation.NonNull View view) {
		return bindWithObject(view, DataBindingUtil.getDefaultComponent());
	}
}
