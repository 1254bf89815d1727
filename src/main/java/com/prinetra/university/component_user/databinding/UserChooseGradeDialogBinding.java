/*
 * Gives typed access to the user_dialog_choose_grade layout: a close button and a list view, with
 * no bindable variables. Callers inflate it or bind an existing view through the static methods.
 * They then fill the list and handle the close button themselves, because nothing here is bound
 * from data.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.component_user.R;

/**
 * Binding of the school grade chooser: its list and close.
 */
public abstract class UserChooseGradeDialogBinding extends ViewDataBinding {
    /**
     * Final and non-null, assigned once in the constructor; callers attach their own click
     * listener.
     */
    @androidx.annotation.NonNull
    public final TextView btnClose;
    /**
     * Comes with no adapter from this binding, so the caller must set one.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected UserChooseGradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnClose
        , RecyclerView recyclerView) {
        // The parent records the component, root and field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static UserChooseGradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and attaches to no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserChooseGradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with false leaves the root unattached and without parent layout params.
        return (UserChooseGradeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_choose_grade, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UserChooseGradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller give a parent and choose whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserChooseGradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate overload ends in the library with this layout id.
        return (UserChooseGradeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_choose_grade, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_dialog_choose_grade.
     */
    public static UserChooseGradeDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserChooseGradeDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view.
        return (UserChooseGradeDialogBinding) bind(bindingComponent, view, R.layout.user_dialog_choose_grade);
    }
}
