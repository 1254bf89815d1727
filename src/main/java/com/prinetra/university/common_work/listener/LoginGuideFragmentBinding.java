/*
 * Exposes the single image view of the login_fragment_guide layout and provides static inflate and
 * bind entry points. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the overloads that take one. Those call inflateInternal or bind with
 * R.layout.login_fragment_guide and cast the result to this type. The concrete subclass passes the
 * located ImageView through the protected constructor.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout login_fragment_guide.
 */
public abstract class LoginGuideFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivGuide;

    /**
     * Called by the concrete subclass with the ImageView it has located. _localFieldCount is the
     * number of observed fields.
     */
    protected LoginGuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuide = ivGuide;
    }

    @androidx.annotation.NonNull
    public static LoginGuideFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LoginGuideFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<LoginGuideFragmentBinding>inflateInternal(inflater, R.layout.login_fragment_guide, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static LoginGuideFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LoginGuideFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied and the root
        // stays detached.
        return ViewDataBinding.<LoginGuideFragmentBinding>inflateInternal(inflater, R.layout.login_fragment_guide, null, false, component);
    }

    public static LoginGuideFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginGuideFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Finds or creates the binding for a view tree built from login_fragment_guide. The cast
        // relies on the view coming from that layout.
        return (LoginGuideFragmentBinding) bind(component, view, R.layout.login_fragment_guide);
    }
}
