/*
 * Holds typed references to the divider and two text views of the user_item_dialog_choose_grade
 * layout, plus two bindable strings for the grade name and exam year. The inflate and bind
 * overloads all pass that layout id to inflateInternal or bind, so what comes back is the
 * library's subclass of this type. Values go in through setGradeName and setExamYear, which the
 * subclass implements and turns into view text.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_user.R;

/**
 * Binding of one school grade row: the grade and its exam year.
 */
public abstract class GradeItemBinding extends ViewDataBinding {
    /**
     * Raw text as set, since the subclass decides how it is shown; it may hold null, an empty
     * string or "0".
     */
    @androidx.databinding.Bindable
    protected String mExamYear;
    @androidx.databinding.Bindable
    protected String mGradeName;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView tvExamYear;
    @androidx.annotation.NonNull
    public final TextView tvGradeName;

    /**
     * The views arrive in the order divider, tvExamYear, tvGradeName, matching slots 1 to 3 that
     * the subclass fills.
     */
    protected GradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView tvExamYear
        , TextView tvGradeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvExamYear = tvExamYear;
        this.tvGradeName = tvGradeName;
    }

    public abstract void setExamYear(@androidx.annotation.Nullable String examYear);

    @androidx.annotation.Nullable
    public String getExamYear() {
        return mExamYear;
    }

    public abstract void setGradeName(@androidx.annotation.Nullable String gradeName);

    @androidx.annotation.Nullable
    public String getGradeName() {
        return mGradeName;
    }

    @androidx.annotation.NonNull
    public static GradeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GradeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is returned unattached and gets no layout params
        // built for a parent.
        return (GradeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_dialog_choose_grade, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static GradeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot false when something else, such as a list, adds the row to the parent
        // later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GradeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (GradeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_dialog_choose_grade, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_item_dialog_choose_grade.
     */
    public static GradeItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GradeItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Routes through the same layout id; the default-component overload above ends here.
        return (GradeItemBinding) bind(bindingComponent, view, R.layout.user_item_dialog_choose_grade);
    }
}
