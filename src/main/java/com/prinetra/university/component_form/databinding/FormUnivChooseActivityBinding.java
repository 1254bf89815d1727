/*
 * Holds typed references to the views of the university chooser layout and one bindable title
 * bean, and offers static factories that inflate the layout or attach to an existing view. Each
 * inflate or bind overload ends in the library's inflateInternal or bind with the layout id
 * form_activity_univ_choose, and the shorter overloads fill in the default binding component.
 * Subclasses must implement setTitle. The title field that setTitle writes is what getTitle
 * returns and what the subclass passes on to the included title bar.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_activity_univ_choose: the university chooser, its tabs (recommended and all) in the title and its pages.
 */
public abstract class FormUnivChooseActivityBinding extends ViewDataBinding {
    /**
     * Last title bean passed to setTitle; null until one is set.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;
    /**
     * Binding of the included title bar layout rather than a plain view, so the title bean reaches
     * its views through that binding's own setBean.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding layoutTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutContent;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    /**
     * Called by the implementing class with views already located in the inflated tree; the local
     * field count is the number of observable fields the subclass watches.
     */
    protected FormUnivChooseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding layoutTitle
        , android.widget.TextView tvTip
        , android.widget.FrameLayout layoutContent
        , androidx.viewpager.widget.ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tvTip = tvTip;
        this.layoutContent = layoutContent;
        this.vp = vp;
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind, rather than updating
     * views at once.
     */
    public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Inflates a new chooser layout and attaches it to root only when attachToRoot is true; root
     * may be null.
     */
    @androidx.annotation.NonNull
    public static FormUnivChooseActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component; the shorter overloads pass the default
     * one.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FormUnivChooseActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormUnivChooseActivityBinding>inflateInternal(inflater, R.layout.form_activity_univ_choose, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached and gets no layout params
     * from a container.
     */
    @androidx.annotation.NonNull
    public static FormUnivChooseActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless variant with an explicit binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FormUnivChooseActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormUnivChooseActivityBinding>inflateInternal(inflater, R.layout.form_activity_univ_choose, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FormUnivChooseActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the view was inflated from form_activity_univ_choose.
     */
    @Deprecated
    public static FormUnivChooseActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormUnivChooseActivityBinding) bind(component, view, R.layout.form_activity_univ_choose);
    }
}
