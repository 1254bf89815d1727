/*
 * Declares the binding for the vip_dialog_vip_open_choose_duokui layout. It holds typed references
 * to an ImageView, a NestedRadioGroup, three NestedRadioLayouts, six LinearLayouts, eight
 * TextViews and a plain View, plus a bindable ViewClickListener. The protected constructor only
 * stores the view references it receives by position, so the order of its arguments must match the
 * order in which the subclass maps the inflated views. Static factories either inflate the layout
 * or bind an existing view. The factories without a component argument fill in DataBindingUtil's
 * default component and delegate to the ones that take it, which hand the layout id to
 * ViewDataBinding.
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

public abstract class VipDialogOpenChooseDuokuiBinding extends ViewDataBinding {

	@androidx.annotation.NonNull
	public final ImageView imageView;
	@androidx.annotation.NonNull
	public final NestedRadioLayout radioLayoutOne;
	@androidx.annotation.NonNull
	public final NestedRadioLayout radioLayoutTwo;
	@androidx.annotation.NonNull
	public final NestedRadioLayout radioLayoutThree;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutOne;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutTwo;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutThree;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutFour;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutFive;
	@androidx.annotation.NonNull
	public final LinearLayout linearLayoutSix;
	@androidx.annotation.NonNull
	public final NestedRadioGroup radioGroup;
	@androidx.annotation.NonNull
	public final TextView textViewOne;
	@androidx.annotation.NonNull
	public final TextView textViewTwo;
	@androidx.annotation.NonNull
	public final TextView textViewThree;
	@androidx.annotation.NonNull
	public final TextView textViewFour;
	@androidx.annotation.NonNull
	public final TextView textViewFive;
	@androidx.annotation.NonNull
	public final TextView textViewSix;
	@androidx.annotation.NonNull
	public final TextView textViewSeven;
	@androidx.annotation.NonNull
	public final TextView textViewEight;
	@androidx.annotation.NonNull
	public final View view;

	/**
	 * Each view argument is assigned to the field of the same name. Many of the arguments share
	 * the LinearLayout or TextView type, so swapping two of the same type would still compile but
	 * point a field at the wrong view.
	 */
	protected VipDialogOpenChooseDuokuiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , NestedRadioLayout radioLayoutOne
        , NestedRadioLayout radioLayoutTwo
        , NestedRadioLayout radioLayoutThree
        , LinearLayout linearLayoutOne
        , LinearLayout linearLayoutTwo
        , LinearLayout linearLayoutThree
        , LinearLayout linearLayoutFour
        , LinearLayout linearLayoutFive
        , LinearLayout linearLayoutSix
        , NestedRadioGroup radioGroup
        , TextView textViewOne
        , TextView textViewTwo
        , TextView textViewThree
        , TextView textViewFour
        , TextView textViewFive
        , TextView textViewSix
        , TextView textViewSeven
        , TextView textViewEight
        , View view
        ) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.radioLayoutOne = radioLayoutOne;
		this.radioLayoutTwo = radioLayoutTwo;
		this.radioLayoutThree = radioLayoutThree;
		this.linearLayoutOne = linearLayoutOne;
		this.linearLayoutTwo = linearLayoutTwo;
		this.linearLayoutThree = linearLayoutThree;
		this.linearLayoutFour = linearLayoutFour;
		this.linearLayoutFive = linearLayoutFive;
		this.linearLayoutSix = linearLayoutSix;
		this.radioGroup = radioGroup;
		this.textViewOne = textViewOne;
		this.textViewTwo = textViewTwo;
		this.textViewThree = textViewThree;
		this.textViewFour = textViewFour;
		this.textViewFive = textViewFive;
		this.textViewSix = textViewSix;
		this.textViewSeven = textViewSeven;
		this.textViewEight = textViewEight;
		this.view = view;
	}

	/**
	 * Returns the protected field directly; it is null if no listener has been stored there.
	 */
	@androidx.annotation.Nullable
	public ViewClickListener getBindingData() {
		return bindingData;
	}

	/**
	 * Abstract: the field is declared here, while storing a new listener and rebinding is left to
	 * the subclass.
	 */
	public abstract void setBindingData(@androidx.annotation.Nullable ViewClickListener bindingData);

	/**
	 * Bindable lets a property-change notification refer to this field by its generated id.
	 */
	@androidx.databinding.Bindable
	protected ViewClickListener bindingData;

	@Deprecated
	@androidx.annotation.NonNull
	public static VipDialogOpenChooseDuokuiBinding inflateWithObject(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Inflates without a parent, so the caller attaches the returned root where it belongs.
		return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_duokui, null, false, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static VipDialogOpenChooseDuokuiBinding inflateWithGroupAndObject(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		// When root is null, attachToRoot has no effect in LayoutInflater and the view stays
		// detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_duokui,
                    root, attachToRoot, component);
	}

	@androidx.annotation.NonNull
	public static VipDialogOpenChooseDuokuiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Uses the default component, which is null unless the app has registered one with
		// DataBindingUtil.
		return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static VipDialogOpenChooseDuokuiBinding inflateWithGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
		return inflateWithGroupAndObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static VipDialogOpenChooseDuokuiBinding bindWithObject(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
		// The cast succeeds only for a view whose layout yields this binding type.
		return (VipDialogOpenChooseDuokuiBinding)ViewDataBinding.bind(component, view, R.layout.vip_dialog_vip_open_choose_duokui);
	}

	public static VipDialogOpenChooseDuokuiBinding bind(@androidx.annotation.NonNull View view) {
		return bindWithObject(view, DataBindingUtil.getDefaultComponent());
	}
}
