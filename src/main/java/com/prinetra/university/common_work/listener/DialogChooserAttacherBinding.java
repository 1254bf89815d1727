/*
 * Holds the RecyclerView and close view of the dialog_chooser_attacher layout and the static ways
 * to get a binding for it. Overloads without a component forward to the deprecated ones with the
 * default DataBindingComponent, which inflate this layout through inflateInternal, while bind
 * attaches to a view already inflated from it. No variables are declared, so the view fields are
 * the whole interface.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_chooser_attacher.
 */
public abstract class DialogChooserAttacherBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as plain View, so only View members such as listeners and visibility are available
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View closeView;

    /**
     * The implementation casts the views from its mapped array; this constructor only stores them.
     */
    protected DialogChooserAttacherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.closeView = closeView;
    }

    @androidx.annotation.NonNull
    public static DialogChooserAttacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogChooserAttacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogChooserAttacherBinding>inflateInternal(inflater, R.layout.dialog_chooser_attacher, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogChooserAttacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogChooserAttacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root's layout parameters from the XML are not applied until it is
        // added to a container.
        return ViewDataBinding.<DialogChooserAttacherBinding>inflateInternal(inflater, R.layout.dialog_chooser_attacher, null, false, component);
    }

    public static DialogChooserAttacherBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooserAttacherBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view came from dialog_chooser_attacher.
        return (DialogChooserAttacherBinding) bind(component, view, R.layout.dialog_chooser_attacher);
    }
}
