/*
 * Holds the views of the form-check result layout as final fields, plus two bindable variables,
 * isSave and clickHandler, whose setters a concrete subclass implements. All the static inflate
 * and bind methods end in the data binding library with the layout id form_activity_check_result.
 * The overloads without a component pass DataBindingUtil's default component, so the four public
 * entry points differ only in parent handling. A caller inflates or binds first, then sets the
 * variables.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Base binding of form_activity_check_result (FormCheckResultBinding binds it): the result of a form check, its rows and the save buttons.
 */
public abstract class AbstractFormCheckResultBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected java.lang.Boolean isSave;
    /**
     * Listener that the layout's clickable views call; null until setClickHandler is given one.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener clickHandler;
    /**
     * One final reference per view the layout names, assigned once in the constructor and marked
     * NonNull, so callers need no null checks.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView actionImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView resultIconImage;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout resultTopLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTop;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResult;
    @androidx.annotation.NonNull
    public final android.widget.TextView resultFirstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView resultSecondText;
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondaryActionText;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields; the views come from the subclass, which finds them under _root.
     */
    protected AbstractFormCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionImage
        , android.widget.ImageView resultIconImage
        , android.widget.FrameLayout resultTopLayout
        , android.widget.LinearLayout layoutTop
        , androidx.recyclerview.widget.RecyclerView rvResult
        , android.widget.TextView resultFirstText
        , android.widget.TextView resultSecondText
        , android.widget.TextView actionText
        , android.widget.TextView secondaryActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.resultIconImage = resultIconImage;
        this.resultTopLayout = resultTopLayout;
        this.layoutTop = layoutTop;
        this.rvResult = rvResult;
        this.resultFirstText = resultFirstText;
        this.resultSecondText = resultSecondText;
        this.actionText = actionText;
        this.secondaryActionText = secondaryActionText;
    }

    /**
     * Abstract, like setClickHandler, so the subclass decides how a new value reaches the layout;
     * the getter only reads the protected field.
     */
    public abstract void setIsSave(@androidx.annotation.Nullable java.lang.Boolean isSave);

    @androidx.annotation.Nullable
    public java.lang.Boolean getIsSave() {
        return isSave;
    }

    public abstract void setClickHandler(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener clickHandler);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * With attachToRoot true the inflated root is added to root; root may be null, in which case
     * nothing is attached.
     */
    @androidx.annotation.NonNull
    public static AbstractFormCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AbstractFormCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<AbstractFormCheckResultBinding>inflateInternal(inflater, R.layout.form_activity_check_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @androidx.annotation.NonNull
    public static AbstractFormCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AbstractFormCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<AbstractFormCheckResultBinding>inflateInternal(inflater, R.layout.form_activity_check_result, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as an activity's content view.
     */
    public static AbstractFormCheckResultBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractFormCheckResultBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (AbstractFormCheckResultBinding) bind(component, view, R.layout.form_activity_check_result);
    }
}
