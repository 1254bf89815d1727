/*
 * Declares the binding of the subject item layout: it holds the ImageView and TextView found in
 * that layout and the two bindable variables, a subject bean and a click listener, whose setters a
 * subclass supplies. The static inflate and bind methods build an instance through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed, and cast the
 * result to this type.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_user.R;

/**
 * Binding of one subject choice: its name, selected state and icon. click hears a tap on it.
 */
public abstract class UserItemSubjectBinding extends ViewDataBinding {
    /**
     * Read by getBean. Only the subclass setter also sets the dirty bit and requests a rebind, so
     * assigning the field directly shows nothing until some later pass runs.
     */
    @androidx.databinding.Bindable
    protected IdAndName mBean;
    @androidx.databinding.Bindable
    protected ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final ImageView iv;
    @androidx.annotation.NonNull
    public final TextView tv;

    /**
     * The views arrive already cast from the subclass, which passes 0 as the local field count
     * because nothing observable is bound.
     */
    protected UserItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }

    /**
     * Null is allowed; the subclass then leaves the text view as the previous pass set it.
     */
    public abstract void setBean(@androidx.annotation.Nullable IdAndName bean);

    @androidx.annotation.Nullable
    public IdAndName getBean() {
        return mBean;
    }

    /**
     * Null is allowed, and the next pass then removes the root's click listener.
     */
    public abstract void setClick(@androidx.annotation.Nullable ViewClickListener click);

    @androidx.annotation.Nullable
    public ViewClickListener getClick() {
        return mClick;
    }

    @androidx.annotation.NonNull
    public static UserItemSubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserItemSubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root comes back detached and gets no
        // layout params from a parent.
        return (UserItemSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_subject, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UserItemSubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserItemSubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A given parent only supplies layout params unless attachToRoot is true, in which case
        // the root is also added to it.
        return (UserItemSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_subject, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_item_subject.
     */
    public static UserItemSubjectBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemSubjectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (UserItemSubjectBinding) bind(bindingComponent, view, R.layout.user_item_subject);
    }
}
