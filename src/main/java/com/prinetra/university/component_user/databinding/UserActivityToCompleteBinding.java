/*
 * Gives typed access to the user_activity_to_complete layout: four text views for back, ensure,
 * ignore and title, plus one bindable TitleCommonBean. The constructor stores the views once.
 * setTitle is left to the concrete binding so that it can mark the change and schedule the rebind.
 * The static inflate and bind methods all pass the same layout id to the library, and the shorter
 * forms fill in the default component.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.R;

/**
 * Binding of the province prompt: choose now or later, and the title.
 */
public abstract class UserActivityToCompleteBinding extends ViewDataBinding {
    /**
     * Read by getTitle and by the concrete binding while it binds; set only through setTitle.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean mTitle;
    /**
     * Final and non-null, assigned once from the mapped views; tvEnsure and tvIgnore get no
     * binding here, so callers attach their own listeners.
     */
    @androidx.annotation.NonNull
    public final TextView tvBack;
    @androidx.annotation.NonNull
    public final TextView tvEnsure;
    @androidx.annotation.NonNull
    public final TextView tvIgnore;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    protected UserActivityToCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBack
        , TextView tvEnsure
        , TextView tvIgnore
        , TextView tvTitle) {
        // The parent records the component, root and field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvEnsure = tvEnsure;
        this.tvIgnore = tvIgnore;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the bean and request a rebind. Writing mTitle directly would
     * leave the views stale.
     */
    public abstract void setTitle(@androidx.annotation.Nullable TitleCommonBean title);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    @androidx.annotation.NonNull
    public static UserActivityToCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserActivityToCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent and false mean the root is not attached and gets no parent layout params.
        return (UserActivityToCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_to_complete, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UserActivityToCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller pick a parent and whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserActivityToCompleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (UserActivityToCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_to_complete, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_activity_to_complete.
     */
    public static UserActivityToCompleteBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityToCompleteBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (UserActivityToCompleteBinding) bind(bindingComponent, view, R.layout.user_activity_to_complete);
    }
}
