/*
 * Declares the view handles and the two bindable variables for the form_common_activity_main
 * layout: a title bean and a click listener. It also offers static factories that inflate that
 * layout or attach to a view already holding it. The setters are abstract and the getters read the
 * protected fields a subclass writes, so new values reach the views only through that subclass's
 * binding pass. The constructor stores each located view once in a final field, so callers can use
 * it right after inflate or bind.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_common_activity_main: the mock-filling entry with the grade and batch choosers, the notice, the two ways to fill and the batch lines.
 */
public abstract class FormCommonActivityMainBinding extends ViewDataBinding {
    /**
     * Holds the value last passed to setTitleBean. The binding pass hands it to the included title
     * bar.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;
    /**
     * Holds the value last passed to setClick. It is shared by the clickable views, so a null here
     * leaves all of them without a listener after the next pass.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutGrade;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutBatch;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRemind;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutButtons;
    /**
     * tvFormSelf and layoutFormSmart receive the click listener during binding. The other handles
     * are only located and never bound.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFormSelf;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFormSmart;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFormSmart;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutFormSelf;

    /**
     * The nine views arrive already located, so this constructor only stores them. The concrete
     * subclass passes 0 for _localFieldCount because no observable fields are watched.
     */
    protected FormCommonActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , android.widget.FrameLayout layoutGrade
        , android.widget.FrameLayout layoutBatch
        , android.widget.TextView tvRemind
        , android.widget.LinearLayout layoutButtons
        , android.widget.TextView tvFormSelf
        , android.widget.LinearLayout layoutFormSmart
        , android.widget.TextView tvFormSmart
        , android.widget.FrameLayout layoutFormSelf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.layoutGrade = layoutGrade;
        this.layoutBatch = layoutBatch;
        this.tvRemind = tvRemind;
        this.layoutButtons = layoutButtons;
        this.tvFormSelf = tvFormSelf;
        this.layoutFormSmart = layoutFormSmart;
        this.tvFormSmart = tvFormSmart;
        this.layoutFormSelf = layoutFormSelf;
    }

    public abstract void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component. root gives layout params, and the view is added to root
     * only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static FormCommonActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormCommonActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the main layout and returns the binding attached to its root,
        // typed as this class.
        return ViewDataBinding.<FormCommonActivityMainBinding>inflateInternal(inflater, R.layout.form_common_activity_main, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormCommonActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root view has no container layout params and stays
     * detached until the caller adds it.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FormCommonActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormCommonActivityMainBinding>inflateInternal(inflater, R.layout.form_common_activity_main, null, false, component);
    }

    /**
     * Returns the binding for a view that was already inflated from this layout.
     */
    public static FormCommonActivityMainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormCommonActivityMainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets the library match the view to this layout before the result is cast.
        return (FormCommonActivityMainBinding) bind(component, view, R.layout.form_common_activity_main);
    }
}
