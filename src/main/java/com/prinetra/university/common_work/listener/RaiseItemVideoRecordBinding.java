/*
 * Exposes the views of the raise_item_video_record layout and the binding of an included
 * record-remove layout as public final fields, with static factories to create the binding. Each
 * inflate overload without a component fills in DataBindingUtil's default component and reaches
 * inflateInternal for this layout; bind wraps a view that is already inflated. The concrete
 * subclass finds the views and passes them to the protected constructor.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout raise_item_video_record.
 */
public abstract class RaiseItemVideoRecordBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutContent;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCover;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProgress;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDuration;
    @androidx.annotation.NonNull
    public final android.view.View viewProgress;
    /**
     * A nested binding rather than a view: the included layout's own views are reached through
     * this object.
     */
    @androidx.annotation.NonNull
    public final CommonLayoutRecordRemoveBinding layoutRemove;

    /**
     * Arguments arrive in a fixed order from the subclass; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected RaiseItemVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContent
        , android.widget.ImageView ivCover
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTime
        , android.widget.TextView tvProgress
        , android.widget.TextView tvDuration
        , android.view.View viewProgress
        , CommonLayoutRecordRemoveBinding layoutRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvProgress = tvProgress;
        this.tvDuration = tvDuration;
        this.viewProgress = viewProgress;
        this.layoutRemove = layoutRemove;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static RaiseItemVideoRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RaiseItemVideoRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.raise_item_video_record and returns the binding created for its root.
        return ViewDataBinding.<RaiseItemVideoRecordBinding>inflateInternal(inflater, R.layout.raise_item_video_record, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static RaiseItemVideoRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RaiseItemVideoRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflated with no parent, so the returned root is unattached.
        return ViewDataBinding.<RaiseItemVideoRecordBinding>inflateInternal(inflater, R.layout.raise_item_video_record, null, false, component);
    }

    /**
     * Uses the default component; view should be the root of this layout.
     */
    public static RaiseItemVideoRecordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseItemVideoRecordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base bind finds or creates the binding for the layout id, then the result is cast to
        // this type.
        return (RaiseItemVideoRecordBinding) bind(component, view, R.layout.raise_item_video_record);
    }
}
