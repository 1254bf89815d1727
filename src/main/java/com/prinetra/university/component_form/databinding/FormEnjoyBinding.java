/*
 * Declares the view handles and four bindable values for the form_layout_enjoy layout: an icon
 * held as a boxed Integer and three strings for the title, chooser text and tip. It also offers
 * static factories that inflate the layout or attach to a view that already holds it. The setters
 * are abstract, so a concrete subclass decides how each value reaches a view, and the getters only
 * read back the protected fields. Each view is located once and stored in a final field, ready for
 * use as soon as inflate or bind returns.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_enjoy: one block of preferences (majors, universities or regions) with its chooser link and tip.
 */
public abstract class FormEnjoyBinding extends ViewDataBinding {
    /**
     * Boxed and nullable, so an icon that was never set reads back as null rather than 0.
     */
    @androidx.databinding.Bindable
    protected java.lang.Integer mIcon;
    /**
     * Title text last passed to setTitle. A null value is allowed.
     */
    @androidx.databinding.Bindable
    protected String mTitle;
    @androidx.databinding.Bindable
    protected String mChooseText;
    @androidx.databinding.Bindable
    protected String mTip;
    /**
     * The seven view handles are final, and each is set once by the constructor.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutHeader;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutChoose;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvChoose;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    /**
     * This class sets no adapter or items on the list, so a caller must supply them after
     * inflating.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEnjoy;

    /**
     * The views arrive already located, so this constructor only stores them. _localFieldCount is
     * the number of observable fields the subclass will watch.
     */
    protected FormEnjoyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutHeader
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , android.widget.LinearLayout layoutChoose
        , android.widget.TextView tvChoose
        , android.widget.TextView tvTip
        , androidx.recyclerview.widget.RecyclerView rvEnjoy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.layoutChoose = layoutChoose;
        this.tvChoose = tvChoose;
        this.tvTip = tvTip;
        this.rvEnjoy = rvEnjoy;
    }

    /**
     * Abstract, so the way a new icon reaches ivIcon is defined by the concrete subclass.
     */
    public abstract void setIcon(@androidx.annotation.Nullable java.lang.Integer icon);

    @androidx.annotation.Nullable
    public java.lang.Integer getIcon() {
        return mIcon;
    }

    public abstract void setTitle(@androidx.annotation.Nullable String title);

    @androidx.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setChooseText(@androidx.annotation.Nullable String chooseText);

    @androidx.annotation.Nullable
    public String getChooseText() {
        return mChooseText;
    }

    public abstract void setTip(@androidx.annotation.Nullable String tip);

    @androidx.annotation.Nullable
    public String getTip() {
        return mTip;
    }

    /**
     * Uses the default binding component. root supplies layout params, and the view is added to
     * root only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static FormEnjoyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormEnjoyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates form_layout_enjoy and returns the binding attached to its root,
        // typed as this class.
        return ViewDataBinding.<FormEnjoyBinding>inflateInternal(inflater, R.layout.form_layout_enjoy, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormEnjoyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the view comes back detached and without container layout params.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FormEnjoyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormEnjoyBinding>inflateInternal(inflater, R.layout.form_layout_enjoy, null, false, component);
    }

    /**
     * Returns the binding for a view that was already inflated from this layout.
     */
    public static FormEnjoyBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormEnjoyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets the library match the view to this layout before the result is cast.
        return (FormEnjoyBinding) bind(component, view, R.layout.form_layout_enjoy);
    }
}
