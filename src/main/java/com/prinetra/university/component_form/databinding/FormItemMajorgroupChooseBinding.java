/*
 * Binds the form_item_majorgroup_choose layout and gives callers ten final view references: three
 * LinearLayouts, six TextViews and one ImageView. There are no bindable variables, so all text,
 * icons and visibility are set directly on those views. The references are fixed when the
 * constructor runs and stay tied to one inflated layout. Callers get an instance from the static
 * inflate methods, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. Both use the default binding component unless one is passed.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_majorgroup_choose: the major group chosen, its subject requirements and the user's probability.
 */
public abstract class FormItemMajorgroupChooseBinding extends ViewDataBinding {
    /**
     * Like each view field, this is set once by the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView majorGroupCodeText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutMark;
    @androidx.annotation.NonNull
    public final android.widget.TextView tagText;
    @androidx.annotation.NonNull
    public final android.widget.TextView majorMarkText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout tagView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSecondLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView majorMarkSecondText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutProb;
    @androidx.annotation.NonNull
    public final android.widget.ImageView probIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView probText;

    /**
     * A subclass must pass the views in exactly this order, because each is assigned by position.
     * Swapping two TextViews would still compile but point the fields at the wrong views.
     */
    protected FormItemMajorgroupChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView majorGroupCodeText
        , android.widget.LinearLayout layoutMark
        , android.widget.TextView tagText
        , android.widget.TextView majorMarkText
        , android.widget.LinearLayout tagView
        , android.widget.TextView tvSecondLabel
        , android.widget.TextView majorMarkSecondText
        , android.widget.LinearLayout layoutProb
        , android.widget.ImageView probIcon
        , android.widget.TextView probText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.majorGroupCodeText = majorGroupCodeText;
        this.layoutMark = layoutMark;
        this.tagText = tagText;
        this.majorMarkText = majorMarkText;
        this.tagView = tagView;
        this.tvSecondLabel = tvSecondLabel;
        this.majorMarkSecondText = majorMarkSecondText;
        this.layoutProb = layoutProb;
        this.probIcon = probIcon;
        this.probText = probText;
    }

    /**
     * With attachToRoot true, the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorgroupChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorgroupChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path names R.layout.form_item_majorgroup_choose, so the view tree matches
        // these ten fields.
        return ViewDataBinding.<FormItemMajorgroupChooseBinding>inflateInternal(inflater, R.layout.form_item_majorgroup_choose, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormItemMajorgroupChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorgroupChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorgroupChooseBinding>inflateInternal(inflater, R.layout.form_item_majorgroup_choose, null, false, component);
    }

    public static FormItemMajorgroupChooseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorgroupChooseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view is the root of form_item_majorgroup_choose.
        return (FormItemMajorgroupChooseBinding) bind(component, view, R.layout.form_item_majorgroup_choose);
    }
}
