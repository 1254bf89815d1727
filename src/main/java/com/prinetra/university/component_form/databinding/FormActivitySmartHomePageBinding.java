/*
 * Declares the view handles and bindable variables for form_activity_smart_home_page. They are a
 * title bean for the included title bar, a pici string shown in tvPici, and a showSmart flag that
 * controls frameSmart's visibility. The subclass implements the three setters; each stores its
 * value in the protected field that the getter returns, marks it dirty and requests a rebind. The
 * other views, the top bar, scroll view, container, style frame and the bar holding btnTb, are
 * plain handles the binding does not touch. The static inflate and bind overloads resolve to the
 * form_activity_smart_home_page layout.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_activity_smart_home_page: the smart fill: its settings, the filling panel shown while it runs, and the start button.
 */
public abstract class FormActivitySmartHomePageBinding extends ViewDataBinding {
    /**
     * Backing field for the title variable, handed to the included title bar on the next rebind.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;
    /**
     * Raw value from setPici; tvPici shows what CommonUtils.getPiciName returns for it, or empty
     * text when it is null.
     */
    @androidx.databinding.Bindable
    protected String mPici;
    /**
     * Boxed so it can be null; a null value hides frameSmart just as false does.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mShowSmart;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topBar;
    /**
     * Binding of the included title bar layout, not a view.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding layoutTitle;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutContainer;
    /**
     * Its text is overwritten on every rebind where pici or the full-refresh flag is dirty, so
     * text set directly is lost then.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPici;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameStyle;
    /**
     * Its visibility follows showSmart; a visibility set directly is undone on the next such
     * rebind.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameSmart;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTb;
    /**
     * Plain handle; no listener is bound to it here, so callers attach their own.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView btnTb;

    /**
     * The subclass passes slots 3, 9, 4, 5, 1, 6, 2, 7 and 8 of its binding array, in this
     * parameter order.
     */
    protected FormActivitySmartHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout topBar
        , com.prinetra.university.common_work.listener.TitleBarBindBinding layoutTitle
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout layoutContainer
        , android.widget.TextView tvPici
        , android.widget.FrameLayout frameStyle
        , android.widget.FrameLayout frameSmart
        , android.widget.LinearLayout layoutTb
        , android.widget.TextView btnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.layoutTitle = layoutTitle;
        this.scrollView = scrollView;
        this.layoutContainer = layoutContainer;
        this.tvPici = tvPici;
        this.frameStyle = frameStyle;
        this.frameSmart = frameSmart;
        this.layoutTb = layoutTb;
        this.btnTb = btnTb;
    }

    /**
     * Implemented by the subclass; the title bar receives the bean on the next executeBindings.
     */
    public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Takes effect on the next executeBindings, not at once.
     */
    public abstract void setPici(@androidx.annotation.Nullable String pici);

    @androidx.annotation.Nullable
    public String getPici() {
        return mPici;
    }

    /**
     * Null hides frameSmart on the next rebind, as false does.
     */
    public abstract void setShowSmart(@androidx.annotation.Nullable java.lang.Boolean showSmart);

    @androidx.annotation.Nullable
    public java.lang.Boolean getShowSmart() {
        return mShowSmart;
    }

    @androidx.annotation.NonNull
    public static FormActivitySmartHomePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormActivitySmartHomePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormActivitySmartHomePageBinding>inflateInternal(inflater, R.layout.form_activity_smart_home_page, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormActivitySmartHomePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormActivitySmartHomePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // parameters.
        return ViewDataBinding.<FormActivitySmartHomePageBinding>inflateInternal(inflater, R.layout.form_activity_smart_home_page, null, false, component);
    }

    public static FormActivitySmartHomePageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormActivitySmartHomePageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binding found or created for view, so view has to be the root of this layout.
        return (FormActivitySmartHomePageBinding) bind(component, view, R.layout.form_activity_smart_home_page);
    }
}
