/*
 * Declares the typed binding for the art_item_pop_exam_format layout, exposing three line
 * TextViews, a vertical LinearLayout and the exam-format TextView, plus a bindable examFormat
 * string. The inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result to this type, and the concrete
 * subclass supplies setExamFormat.
 */
package com.prinetra.university.component_art.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.R;

public abstract class PopExamFormatBinding extends ViewDataBinding {

    @NonNull
    public final TextView lineBottom;
    @NonNull
    public final TextView lineRight;
    @NonNull
    public final TextView lineTop;
    @NonNull
    public final LinearLayout lineVertical;
    @NonNull
    public final TextView examFormatView;
    /**
     * Null until setExamFormat stores a value; getExamFormat returns it as is.
     */
    @Bindable
    protected String examFormat;

    /**
     * Parameters are positional and ordered differently from the field declarations; the subclass
     * must pass its mapped views in exactly this order.
     */
    protected PopExamFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView lineBottom, TextView lineRight, TextView lineTop, LinearLayout lineVertical
            , TextView examFormatView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineBottom = lineBottom;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.lineVertical = lineVertical;
        this.examFormatView = examFormatView;
    }

    /**
     * Abstract so each implementation decides whether a new string reaches a view.
     */
    public abstract void setExamFormat(@Nullable String ExamFormat);

    @Nullable
    public String getExamFormat() {
        return examFormat;
    }

    @NonNull
    public static PopExamFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopExamFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the default binding component, leaving only the parent and the attach choice to
        // the caller.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopExamFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast assumes the binding built for this layout id is a PopExamFormatBinding.
        return (PopExamFormatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_item_pop_exam_format, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PopExamFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (PopExamFormatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_item_pop_exam_format, null, false, component);
    }

    public static PopExamFormatBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopExamFormatBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopExamFormatBinding) ViewDataBinding.bind(component, view, R.layout.art_item_pop_exam_format);
    }
}
