/*
 * Gives typed, non-null access to the views of the vip_new_shengxueka layout: a banner, two
 * recycler views, several layouts, an image and four text views. The binding declares no bindable
 * variables, so an instance only carries view references that are fixed once in the constructor.
 * The static inflate and bind methods are the entry points. Each form without a component argument
 * supplies DataBindingUtil's default component and forwards to the matching form that names the
 * layout resource.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

public abstract class VipShengxuekaBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final BGABanner banner;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat linearLayout;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat bottomLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final RecyclerView secondRecyclerView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView noteText;
    @androidx.annotation.NonNull
    public final TextView actionText;
    /**
     * Stores the eleven views in final fields, so a binding points at the same view objects for
     * its whole life. A subclass must pass them already found in the inflated tree, in exactly
     * this parameter order. Three LinearLayoutCompat/RecyclerView pairs and four TextViews share
     * types, so a swapped argument would still compile.
     */
    protected VipShengxuekaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BGABanner banner, ConstraintLayout contentLayout, LinearLayoutCompat linearLayout, ImageView imageView
        , LinearLayoutCompat bottomLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView titleText
        , TextView subtitleText, TextView noteText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.actionText = actionText;
    }
    @androidx.annotation.NonNull
    public static VipShengxuekaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VipShengxuekaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable Object bindingComponent) {
        // Passes null and false, matching the one-argument form, so the deprecated and default
        // paths inflate the same way.
        return (VipShengxuekaBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_shengxueka, null, false
                   , bindingComponent);
    }
    @androidx.annotation.NonNull
    public static VipShengxuekaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form for list items or fragments where the parent is known. With attachToRoot
        // false the parent only supplies layout parameters; with true the root is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VipShengxuekaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (VipShengxuekaBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_shengxueka, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an existing view tree inflated from vip_new_shengxueka rather than inflating a new
     * one.
     */
    public static VipShengxuekaBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipShengxuekaBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Both bind forms end here, with the same layout resource the inflate methods use.
        return (VipShengxuekaBinding)bind(bindingComponent, view, R.layout.vip_new_shengxueka);
    }
}
