/*
 * Holds typed references to the four views of the hp_dialog_pici_select layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, so the data binding library
 * picks the concrete binding class at run time.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of hp_dialog_pici_select: the batch list of the batch picker and its confirm button.
 */
public abstract class HpDialogPiciSelectBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBatch;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmView;

    /**
     * Called by the implementing subclass after it has located the views. The view arguments must
     * arrive in this order. They are stored once, so the public fields keep the same views for the
     * binding's whole life. The local field count is the number of observable fields the subclass
     * watches.
     */
    protected HpDialogPiciSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContent
        , android.widget.TextView tvTitle
        , androidx.recyclerview.widget.RecyclerView rvBatch
        , android.widget.TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
        this.rvBatch = rvBatch;
        this.confirmView = confirmView;
    }

    /**
     * Uses the default DataBindingComponent. With a parent and attachToRoot false, the parent only
     * supplies layout parameters and the caller adds the view itself.
     */
    @androidx.annotation.NonNull
    public static HpDialogPiciSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component; the non-deprecated forms pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static HpDialogPiciSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<HpDialogPiciSelectBinding>inflateInternal(inflater, R.layout.hp_dialog_pici_select, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @androidx.annotation.NonNull
    public static HpDialogPiciSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HpDialogPiciSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<HpDialogPiciSelectBinding>inflateInternal(inflater, R.layout.hp_dialog_pici_select, null, false, component);
    }

    /**
     * Expects a view inflated from hp_dialog_pici_select, since the layout id passed along decides
     * which binding class is built.
     */
    public static HpDialogPiciSelectBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HpDialogPiciSelectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (HpDialogPiciSelectBinding) bind(component, view, R.layout.hp_dialog_pici_select);
    }
}
