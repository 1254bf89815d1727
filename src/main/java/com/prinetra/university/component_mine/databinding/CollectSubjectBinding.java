/*
 * Data binding type for mine_item_collect_subject, a collected-university row that has two more
 * text views than the college row: tvKq and tvYear. It has no variables. Its inflate and bind
 * overloads all funnel into the ViewDataBinding helpers with that layout id, and the overloads
 * without a component pass DataBindingUtil's default. The eleven views are set once by the
 * constructor and never reassigned.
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
 * Binding of a collected university with its admission year: logo, name, marks, place, type, level, kq and the
 * remove layer.
 */
public abstract class CollectSubjectBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivLogo;
    /**
     * An included layout, so this field holds that layout's own binding rather than a View.
     */
    @androidx.annotation.NonNull
    public final MineLayoutCollectOperateBinding layoutOperate;
    @androidx.annotation.NonNull
    public final TextView tv211;
    @androidx.annotation.NonNull
    public final TextView tv985;
    @androidx.annotation.NonNull
    public final TextView tvKq;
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
    @androidx.annotation.NonNull
    public final TextView tvYear;

    /**
     * The subclass supplies the views in this exact parameter order, from slots 1 to 11 of its
     * bindings array. A swap of two same-typed TextViews would still compile.
     */
    protected CollectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo
        , MineLayoutCollectOperateBinding layoutOperate
        , TextView tv211
        , TextView tv985
        , TextView tvKq
        , TextView tvLevel
        , TextView tvLocation
        , TextView tvName
        , TextView tvSyl
        , TextView tvType
        , TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.layoutOperate = layoutOperate;
        this.tv211 = tv211;
        this.tv985 = tv985;
        this.tvKq = tvKq;
        this.tvLevel = tvLevel;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvSyl = tvSyl;
        this.tvType = tvType;
        this.tvYear = tvYear;
    }

    @androidx.annotation.NonNull
    public static CollectSubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates a detached row, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectSubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (CollectSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_subject, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static CollectSubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lends layout params. attachToRoot decides whether the row is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectSubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (CollectSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_subject, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_item_collect_subject.
     */
    public static CollectSubjectBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectSubjectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id lets the data binding mapper choose the implementation, and the cast to
        // this type fails for a view from another layout.
        return (CollectSubjectBinding) bind(bindingComponent, view, R.layout.mine_item_collect_subject);
    }
}
