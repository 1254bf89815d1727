/*
 * Typed handle on supersys_fragment_voluntary: the upload ImageView, a RecyclerView and an
 * HTSmartRefreshLayout, plus one bindable variable, mClick. setClick is abstract. The subclass
 * stores the listener and, on rebind, attaches it to imageIconUpload only. The list and refresh
 * views are only exposed as fields. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which resolve the layout and cast
 * it.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Binding of the volunteer step: its pictures and the upload button that click hears.
 */
public abstract class VolunteerBinding extends ViewDataBinding {
    /**
     * Null is allowed; on rebind it removes the listener from the upload icon.
     */
    @androidx.databinding.Bindable
    protected ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final ImageView imageIconUpload;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;

    /**
     * Views arrive in the order the subclass casts them from slots 1 to 3 of its bindings array.
     */
    protected VolunteerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageIconUpload
        , RecyclerView recyclerView
        , HTSmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIconUpload = imageIconUpload;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The listener reaches the view only after the scheduled rebind runs.
     */
    public abstract void setClick(@androidx.annotation.Nullable ViewClickListener click);

    @androidx.annotation.Nullable
    public ViewClickListener getClick() {
        return mClick;
    }

    @androidx.annotation.NonNull
    public static VolunteerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VolunteerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view.
        return (VolunteerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_voluntary, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static VolunteerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VolunteerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the view is added to root; otherwise root only lends layout
        // params.
        return (VolunteerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_voluntary, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from supersys_fragment_voluntary.
     */
    public static VolunteerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VolunteerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from supersys_fragment_voluntary.
        return (VolunteerBinding) bind(bindingComponent, view, R.layout.supersys_fragment_voluntary);
    }
}
