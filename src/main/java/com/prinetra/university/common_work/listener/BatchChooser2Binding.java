/*
 * Holds the batch entry views of fragment_common_batch_chooser_2 together with four bindable
 * variables: the batch text, the visibility of the clear mark, the visibility of the batch entry
 * and the click listener. The abstract setters are supplied by the concrete subclass, which
 * applies the values to the views on rebind. The getters return the stored values. The static
 * inflate and bind methods load or attach the layout through the androidx data binding helpers and
 * return it as this type.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of fragment_common_batch_chooser_2: the batch entry (text, clear mark) that opens the batch picker.
 */
public abstract class BatchChooser2Binding extends ViewDataBinding {
    /**
     * The batch name to show. It is null until setBatchText is called.
     */
    @androidx.databinding.Bindable
    protected String mBatchText;
    /**
     * A boxed Boolean, so it can be null until setClearVisible is called.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mClearVisible;
    /**
     * Also a boxed Boolean that stays null until set. It governs the batch entry's visibility.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mBatchVisible;
    /**
     * The click listener that receives clicks from the entry's views.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClickListener;
    /**
     * The row that holds the batch name and the clear mark.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutPici;
    /**
     * Shows the batch text.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBatchName;
    /**
     * The mark that clears the chosen batch, shown according to clearVisible.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClear;

    /**
     * The concrete binding passes in the views it found. They are stored in final fields and set
     * only once.
     */
    protected BatchChooser2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutPici
        , android.widget.TextView tvBatchName
        , android.widget.ImageView ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPici = layoutPici;
        this.tvBatchName = tvBatchName;
        this.ivClear = ivClear;
    }

    /**
     * Implemented by the concrete subclass. getBatchText returns the last value passed in.
     */
    public abstract void setBatchText(@androidx.annotation.Nullable String batchText);

    @androidx.annotation.Nullable
    public String getBatchText() {
        return mBatchText;
    }

    /**
     * A null argument is accepted, and getClearVisible returns it unchanged.
     */
    public abstract void setClearVisible(@androidx.annotation.Nullable java.lang.Boolean clearVisible);

    @androidx.annotation.Nullable
    public java.lang.Boolean getClearVisible() {
        return mClearVisible;
    }

    /**
     * Implemented by the subclass. getBatchVisible returns the last value passed in.
     */
    public abstract void setBatchVisible(@androidx.annotation.Nullable java.lang.Boolean batchVisible);

    @androidx.annotation.Nullable
    public java.lang.Boolean getBatchVisible() {
        return mBatchVisible;
    }

    /**
     * Passing null is allowed, and getClickListener then returns null.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener clickListener);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClickListener() {
        return mClickListener;
    }

    @androidx.annotation.NonNull
    public static BatchChooser2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. When attachToRoot is true, root
        // must be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BatchChooser2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the batch chooser layout and returns its binding as
        // BatchChooser2Binding.
        return ViewDataBinding.<BatchChooser2Binding>inflateInternal(inflater, R.layout.fragment_common_batch_chooser_2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static BatchChooser2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BatchChooser2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<BatchChooser2Binding>inflateInternal(inflater, R.layout.fragment_common_batch_chooser_2, null, false, component);
    }

    public static BatchChooser2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatchChooser2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from fragment_common_batch_chooser_2 and casts the result
        // to this type.
        return (BatchChooser2Binding) bind(component, view, R.layout.fragment_common_batch_chooser_2);
    }
}
