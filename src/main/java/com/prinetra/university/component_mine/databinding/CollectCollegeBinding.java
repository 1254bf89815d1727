/*
 * Data binding type for the layout mine_item_collect_college, with no variables, that keeps the
 * layout's views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads pass the same id. The overloads without a component
 * use DataBindingUtil's default component. The concrete subclass reads the views from the inflated
 * tree and hands them to the constructor in a fixed order.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_mine.R;

/**
 * Binding of a collected university: logo, name, marks, place, type, level and the remove layer.
 */
public abstract class CollectCollegeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivLogo;
    /**
     * This is a binding of the included layout, not a View, so its own views are reached through
     * it.
     */
    @androidx.annotation.NonNull
    public final MineLayoutCollectOperateBinding layoutOperate;
    @androidx.annotation.NonNull
    public final TextView tv211;
    @androidx.annotation.NonNull
    public final TextView tv985;
    @androidx.annotation.NonNull
    public final TextView tvLevel;
    @androidx.annotation.NonNull
    public final TextView tvLocation;
    @androidx.annotation.NonNull
    public final TextView tvName;
    @androidx.annotation.NonNull
    public final TextView tvSyl;
    @androidx.annotation.NonNull
    public final TextView tvType;

    /**
     * The arguments must arrive in the order the subclass maps them. _localFieldCount is the
     * number of observable fields the binding watches, and the subclass passes 0.
     */
    protected CollectCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo
        , MineLayoutCollectOperateBinding layoutOperate
        , TextView tv211
        , TextView tv985
        , TextView tvLevel
        , TextView tvLocation
        , TextView tvName
        , TextView tvSyl
        , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.layoutOperate = layoutOperate;
        this.tv211 = tv211;
        this.tv985 = tv985;
        this.tvLevel = tvLevel;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvSyl = tvSyl;
        this.tvType = tvType;
    }

    @androidx.annotation.NonNull
    public static CollectCollegeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the XML layout params of the root are
        // not applied against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectCollegeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (CollectCollegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_college, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static CollectCollegeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With a root and attachToRoot true, the new view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectCollegeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (CollectCollegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_college, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_item_collect_college.
     */
    public static CollectCollegeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectCollegeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast, so a view whose layout maps to another binding type fails here.
        return (CollectCollegeBinding) bind(bindingComponent, view, R.layout.mine_item_collect_college);
    }
}
