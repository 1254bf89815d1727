/*
 * Wraps the item_dialog_list_major layout: a single bindable string and a final reference to the
 * text view it fills. setContent is left to the subclass and getContent returns the last value
 * set. The static factories inflate the layout or bind an existing view through ViewDataBinding
 * with that layout id.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout item_dialog_list_major.
 */
public abstract class ItemDialogListMajorBinding extends ViewDataBinding {
    /**
     * Shown unchanged in tvContent on the next bind. null clears the text.
     */
    @androidx.databinding.Bindable
    protected String mContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;

    /**
     * tvContent is the only view handed up. The subclass reads it from slot 1 of its bindings
     * array.
     */
    protected ItemDialogListMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setContent(@androidx.annotation.Nullable String content);

    @androidx.annotation.Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * With a parent and attachToRoot false, the view gets the parent's layout parameters without
     * being added to it.
     */
    @androidx.annotation.NonNull
    public static ItemDialogListMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemDialogListMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemDialogListMajorBinding>inflateInternal(inflater, R.layout.item_dialog_list_major, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemDialogListMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemDialogListMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemDialogListMajorBinding>inflateInternal(inflater, R.layout.item_dialog_list_major, null, false, component);
    }

    /**
     * Expects a view inflated from item_dialog_list_major, since that layout id selects the
     * binding class.
     */
    public static ItemDialogListMajorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogListMajorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ItemDialogListMajorBinding) bind(component, view, R.layout.item_dialog_list_major);
    }
}
