/*
 * Declares the binding for the vip_one_to_one_item_expert layout: three TextViews, an ImageView
 * and two LinearLayouts, plus a bindable Expert field. The constructor stores the view references
 * handed to it by position. Static factories inflate the layout or wrap an existing view. The
 * versions without a component supply DataBindingUtil's default component and delegate to the
 * versions that pass the layout id to ViewDataBinding.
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

import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.component_vip.R;

public abstract class VipOneToOneItemExpertBinding extends ViewDataBinding {

	@androidx.annotation.NonNull
	public final TextView textViewOne;
	@androidx.annotation.NonNull
	public final ImageView imageView;
	@androidx.annotation.NonNull
	public final TextView textViewTwo;
	@androidx.annotation.NonNull
	public final TextView textViewThree;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutOne;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutTwo;

	/**
	 * Arguments are taken by position, and textViewOne, textViewTwo and textViewThree share a
	 * type, so their order decides which field refers to which view.
	 */
	protected VipOneToOneItemExpertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textViewOne
        , ImageView imageView
        , TextView textViewTwo
        , TextView textViewThree
        , LinearLayout linearLayoutOne
        , LinearLayout linearLayoutTwo
        ) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textViewOne = textViewOne;
		this.imageView = imageView;
		this.textViewTwo = textViewTwo;
		this.textViewThree = textViewThree;
		this.linearLayoutOne = linearLayoutOne;
		this.linearLayoutTwo = linearLayoutTwo;
	}

	/**
	 * Returns the stored Expert or null; it reads the field directly and triggers no binding.
	 */
	@androidx.annotation.Nullable
	public Expert getExpert() {
		return expert;
	}

	/**
	 * Abstract: the field is declared here, and storing a new Expert and rebinding the views is
	 * left to the subclass.
	 */
	public abstract void setExpert(@androidx.annotation.Nullable Expert expert);

	@androidx.databinding.Bindable
	protected Expert expert;

	@Deprecated
	@androidx.annotation.NonNull
	public static VipOneToOneItemExpertBinding inflateWithObject(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Inflated with no parent and not attached; the caller places the returned root.
		return ViewDataBinding.inflateInternal(inflater, R.layout.vip_one_to_one_item_expert, null, false, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static VipOneToOneItemExpertBinding inflateWithGroupAndObject(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.vip_one_to_one_item_expert,
                    root, attachToRoot, component);
	}

	@androidx.annotation.NonNull
	public static VipOneToOneItemExpertBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static VipOneToOneItemExpertBinding inflateWithGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
		return inflateWithGroupAndObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static VipOneToOneItemExpertBinding bindWithObject(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
		// Casts the result, so it relies on the view having been inflated from this item layout.
		return (VipOneToOneItemExpertBinding)ViewDataBinding.bind(component, view, R.layout.vip_one_to_one_item_expert);
	}

	public static VipOneToOneItemExpertBinding bind(@androidx.annotation.NonNull View view) {
		return bindWithObject(view, DataBindingUtil.getDefaultComponent());
	}
}
