/*
 * Binds the form_item_major_type layout, exposing two TextViews (tvName and tvMajorNum), a
 * RecyclerView (majorRecycler) and two bindable strings (name and majorNum). setName and
 * setMajorNum are abstract here; FormItemMajorTypeBindingImpl stores the values and writes them
 * into tvName and tvMajorNum on the next rebind. No binding value reaches majorRecycler, so its
 * contents come entirely from the caller. The static inflate and bind methods create or attach an
 * instance for this layout, using the default binding component unless one is passed.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_major_type: a discipline and its classes of majors.
 */
public abstract class FormItemMajorTypeBinding extends ViewDataBinding {
    /**
     * Last value from setName; shown in tvName.
     */
    @androidx.databinding.Bindable
    protected String mName;
    /**
     * Kept as a String. The subclass shows it with a fixed suffix in tvMajorNum, and null gives an
     * empty label.
     */
    @androidx.databinding.Bindable
    protected String mMajorNum;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorNum;
    /**
     * No binding value reaches it; callers must set its adapter themselves.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView majorRecycler;

    /**
     * The three views arrive from bindings slots 1 to 3 in the subclass.
     */
    protected FormItemMajorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvMajorNum
        , androidx.recyclerview.widget.RecyclerView majorRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvMajorNum = tvMajorNum;
        this.majorRecycler = majorRecycler;
    }

    /**
     * The view changes on the next rebind, not inside this call.
     */
    public abstract void setName(@androidx.annotation.Nullable String name);

    @androidx.annotation.Nullable
    public String getName() {
        return mName;
    }

    public abstract void setMajorNum(@androidx.annotation.Nullable String majorNum);

    /**
     * Returns the raw string, without the suffix shown on screen.
     */
    @androidx.annotation.Nullable
    public String getMajorNum() {
        return mMajorNum;
    }

    /**
     * Uses the default binding component.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorTypeBinding>inflateInternal(inflater, R.layout.form_item_major_type, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormItemMajorTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes are ignored.
        return ViewDataBinding.<FormItemMajorTypeBinding>inflateInternal(inflater, R.layout.form_item_major_type, null, false, component);
    }

    public static FormItemMajorTypeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorTypeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view is the root of form_item_major_type.
        return (FormItemMajorTypeBinding) bind(component, view, R.layout.form_item_major_type);
    }
}
