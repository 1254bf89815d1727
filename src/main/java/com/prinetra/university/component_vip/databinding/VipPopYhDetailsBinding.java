/*
 * Abstract binding for the vip_pop_yh_details layout with no bindable variables. It holds nine
 * views (three FrameLayouts, a RelativeLayout, a close ImageView, a RecyclerView and three
 * TextViews) and offers inflate and bind factories. The short overloads pass the library's default
 * component to the deprecated ones, which inflate or bind against the fixed layout id and return
 * the subclass registered for it.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VipPopYhDetailsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flTop;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flBottom;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    /**
     * The binding attaches no listener here, so the caller must set any close action itself.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flContent;
    /**
     * The binding sets neither an adapter nor a layout manager, so the list shows nothing until
     * the caller provides both.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDesc;

    /**
     * Each view is stored as given. The fields are final, so the set of views is fixed once the
     * binding exists.
     */
    protected VipPopYhDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flTop
        , android.widget.FrameLayout flBottom
        , android.widget.RelativeLayout rlTitle
        , android.widget.ImageView ivClose
        , android.widget.FrameLayout flContent
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTop = flTop;
        this.flBottom = flBottom;
        this.rlTitle = rlTitle;
        this.ivClose = ivClose;
        this.flContent = flContent;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDesc = tvDesc;
    }
    @androidx.annotation.NonNull
    public static VipPopYhDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static VipPopYhDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no container-based layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipPopYhDetailsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VipPopYhDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_vip.R.layout.vip_pop_yh_details, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VipPopYhDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_vip.R.layout.vip_pop_yh_details, null, false, component);
    }
    @Deprecated
    public static VipPopYhDetailsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds only for a view inflated from vip_pop_yh_details.
        return (VipPopYhDetailsBinding)bind(component, view, com.prinetra.university.component_vip.R.layout.vip_pop_yh_details);
    }
}
