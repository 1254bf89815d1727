/*
 * Typed handle on supersys_item_upload_img: two ImageViews, plus the bindable variables mClick (a
 * ViewClickListener) and mShowDelete. The setters are abstract. The subclass records the value,
 * marks it dirty and schedules a rebind that wires the listener and shows or hides imageDelete.
 * The getters return the stored fields. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which resolve the item layout and
 * cast it.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_supersys.R;

/**
 * Binding of a picture cell: the picture, and its delete button in edit mode.
 */
public abstract class UploadItemBinding extends ViewDataBinding {
    /**
     * Null is allowed; on the next rebind it removes the click listeners from both images.
     */
    @androidx.databinding.Bindable
    protected ViewClickListener mClick;
    /**
     * False by default, so imageDelete stays GONE until this is set true and a rebind runs.
     */
    @androidx.databinding.Bindable
    protected boolean mShowDelete;
    @androidx.annotation.NonNull
    public final ImageView imageDelete;
    @androidx.annotation.NonNull
    public final ImageView imageVolunteer;

    /**
     * Both views arrive in the order the subclass casts them from slots 1 and 2 of its bindings
     * array.
     */
    protected UploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageDelete
        , ImageView imageVolunteer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.imageVolunteer = imageVolunteer;
    }

    /**
     * Takes effect on the views only after the scheduled rebind, not at the moment of the call.
     */
    public abstract void setClick(@androidx.annotation.Nullable ViewClickListener click);

    @androidx.annotation.Nullable
    public ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Like setClick, this changes visibility only when bindings next execute.
     */
    public abstract void setShowDelete(boolean showDelete);

    public boolean getShowDelete() {
        return mShowDelete;
    }

    @androidx.annotation.NonNull
    public static UploadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UploadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached cell view.
        return (UploadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_item_upload_img, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UploadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UploadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Where the cell goes into a list, attachToRoot is normally false and root only supplies
        // layout params.
        return (UploadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_item_upload_img, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from supersys_item_upload_img.
     */
    public static UploadItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UploadItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from supersys_item_upload_img.
        return (UploadItemBinding) bind(bindingComponent, view, R.layout.supersys_item_upload_img);
    }
}
