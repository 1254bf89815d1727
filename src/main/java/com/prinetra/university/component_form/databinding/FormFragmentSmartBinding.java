/*
 * Declares the typed handle for the form_fragment_smart layout: five views as final fields and two
 * bindable values, a batch string and a nullable Boolean loading flag, whose setters a subclass
 * supplies. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take it.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_smart: the user, score and batch, and the wave while the smart fill runs.
 */
public abstract class FormFragmentSmartBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected String mBatch;
    /**
     * It is boxed, so it can be null; FormFragmentSmartBindingImpl treats null as false when it
     * sets visibility.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mLoading;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivHead;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScore;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBatch;
    @androidx.annotation.NonNull
    public final com.prinetra.university.component_form.ui.view.WaveView waveView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLoading;

    /**
     * The views arrive in parameter order from the subclass's slot array; _localFieldCount counts
     * the observable fields it watches.
     */
    protected FormFragmentSmartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHead
        , android.widget.TextView tvScore
        , android.widget.TextView tvBatch
        , com.prinetra.university.component_form.ui.view.WaveView waveView
        , android.widget.TextView tvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvScore = tvScore;
        this.tvBatch = tvBatch;
        this.waveView = waveView;
        this.tvLoading = tvLoading;
    }

    /**
     * The subclass stores the value, sets its dirty bit and schedules a rebind.
     */
    public abstract void setBatch(@androidx.annotation.Nullable String batch);

    @androidx.annotation.Nullable
    public String getBatch() {
        return mBatch;
    }

    /**
     * Same contract as setBatch; null is accepted and later counts as false.
     */
    public abstract void setLoading(@androidx.annotation.Nullable java.lang.Boolean loading);

    @androidx.annotation.Nullable
    public java.lang.Boolean getLoading() {
        return mLoading;
    }

    @androidx.annotation.NonNull
    public static FormFragmentSmartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentSmartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormFragmentSmartBinding>inflateInternal(inflater, R.layout.form_fragment_smart, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormFragmentSmartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentSmartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates a detached view with no parent.
        return ViewDataBinding.<FormFragmentSmartBinding>inflateInternal(inflater, R.layout.form_fragment_smart, null, false, component);
    }

    public static FormFragmentSmartBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFragmentSmartBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (FormFragmentSmartBinding) bind(component, view, R.layout.form_fragment_smart);
    }
}
