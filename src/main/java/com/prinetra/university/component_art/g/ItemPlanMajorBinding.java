/*
 * Abstract base for the binding of the art_item_plan_major layout. Unlike the other bases, it
 * stores no view references, only the bindable PlanListBean, whose setter the subclass implements.
 * Its static inflate and bind methods pick the default or a given component and cast the result to
 * this type.
 */
package com.prinetra.university.component_art.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public abstract class ItemPlanMajorBinding extends ViewDataBinding {

    /**
     * Holds the bean read by the subclass when it binds the row, and is set only through
     * setPlanListBean.
     */
    @Bindable
    protected ArtBatchBean.CollegeListBean.PlanListBean planListBean;
    /**
     * Takes no views, so the layout's views are reachable only through the root or through the
     * subclass.
     */
    protected ItemPlanMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the subclass, which decides whether the change triggers a rebind.
     */
    public abstract void setPlanListBean(@Nullable ArtBatchBean.CollegeListBean.PlanListBean planListBean);
    @Nullable
    public ArtBatchBean.CollegeListBean.PlanListBean getPlanListBean() {
        return planListBean;
    }

    @NonNull
    public static ItemPlanMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlanMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPlanMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_major, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlanMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPlanMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_major, null, false, component);
    }
    /**
     * Binds a view that was already inflated from art_item_plan_major, using the default
     * component.
     */
    public static ItemPlanMajorBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanMajorBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemPlanMajorBinding)ViewDataBinding.bind(component, view, R.layout.art_item_plan_major);
    }
}
