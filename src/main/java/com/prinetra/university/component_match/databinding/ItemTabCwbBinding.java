/*
 * Abstract data-binding class for a tab item with left and right text views and a divider. It also
 * declares three bindable variables (tab bean, click listener, flag) whose setters a concrete
 * subclass implements. The static bind and inflate overloads build an instance from an existing
 * view or by inflating match_item_tab_cwb. The shorter overloads supply the default binding
 * component and, where no parent is given, a null, unattached parent.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchCwbTabBean;

public abstract class ItemTabCwbBinding extends ViewDataBinding {

    @Bindable
    protected ViewClickListener mViewModel;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;
    @Bindable
    protected Boolean mFlag;
    @Bindable
    protected MatchCwbTabBean mTabBean;
    /**
     * The parameter order (tvLeft, tvRight, divider) differs from the field declaration order, and
     * views are passed by position, so callers must follow the parameter list.
     */
    protected ItemTabCwbBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvLeft
        , android.widget.TextView tvRight
        , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.divider = divider;
    }
    /**
     * The subclass stores the bean, marks it dirty and schedules a rebind; getTabBean returns the
     * last value set, or null.
     */
    public abstract void setTabBean(@Nullable MatchCwbTabBean TabBean);
    @Nullable
    public MatchCwbTabBean getTabBean() {
        return mTabBean;
    }
    public abstract void setViewModel(@Nullable ViewClickListener ViewModel);
    @Nullable
    public ViewClickListener getViewModel() {
        return mViewModel;
    }
    public abstract void setFlag(@Nullable java.lang.Boolean Flag);
    @Nullable
    public java.lang.Boolean getFlag() {
        return mFlag;
    }
    /**
     * The cast in the two-argument bind succeeds only for views inflated from match_item_tab_cwb.
     */
    public static ItemTabCwbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTabCwbBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTabCwbBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.match_item_tab_cwb);
    }
    @NonNull
    public static ItemTabCwbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabCwbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTabCwbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTabCwbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_tab_cwb
                , root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTabCwbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout params from a container, and the caller
        // must attach it.
        return (ItemTabCwbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_tab_cwb, null, false, bindingComponent);
    }
}
