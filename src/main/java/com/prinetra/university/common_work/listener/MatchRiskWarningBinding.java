/*
 * Exposes the title, content, consult and close text views of the match_risk_warning layout, and
 * provides static inflate and bind entry points. Each overload without a component adds
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls inflateInternal or bind with R.layout.match_risk_warning and casts the result. The
 * concrete subclass passes the four located views through the protected constructor, in the
 * parameter order shown there.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout match_risk_warning.
 */
public abstract class MatchRiskWarningBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView contentText;
    @androidx.annotation.NonNull
    public final android.widget.TextView consultButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView closeButton;

    /**
     * The four TextViews must arrive in this order (title, content, consult, close), because each
     * is assigned to the field of the same position.
     */
    protected MatchRiskWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView contentText
        , android.widget.TextView consultButton
        , android.widget.TextView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.consultButton = consultButton;
        this.closeButton = closeButton;
    }

    @androidx.annotation.NonNull
    public static MatchRiskWarningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchRiskWarningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<MatchRiskWarningBinding>inflateInternal(inflater, R.layout.match_risk_warning, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static MatchRiskWarningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchRiskWarningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the inflated root has no container layout parameters and stays
        // detached.
        return ViewDataBinding.<MatchRiskWarningBinding>inflateInternal(inflater, R.layout.match_risk_warning, null, false, component);
    }

    public static MatchRiskWarningBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchRiskWarningBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Returns the binding for a view inflated from match_risk_warning. The cast depends on the
        // view coming from that layout.
        return (MatchRiskWarningBinding) bind(component, view, R.layout.match_risk_warning);
    }
}
