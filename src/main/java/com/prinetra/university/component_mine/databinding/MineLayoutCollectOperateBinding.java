/*
 * Abstract binding for the mine_layout_collect_operate layer: an ImageView and a plain View held
 * as public final fields. The inflate overloads build the layout from scratch, and the bind
 * overloads wrap a view that already exists. The component-less forms forward DataBindingUtil's
 * default component to the deprecated forms, which call into ViewDataBinding with this layout's
 * id.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_mine.R;

/**
 * Binding of the remove layer over a collected university.
 */
public abstract class MineLayoutCollectOperateBinding extends ViewDataBinding {
    /**
     * Set once from slot 1 of the implementation's mapping, the view with id iv_remove.
     */
    @androidx.annotation.NonNull
    public final ImageView ivRemove;
    /**
     * Set once from slot 2, the view with id view_cancel. It is typed as a plain View, so any view
     * class in the layout fits.
     */
    @androidx.annotation.NonNull
    public final View viewCancel;

    /**
     * The subclass passes 0 for _localFieldCount because this layout watches no observables.
     */
    protected MineLayoutCollectOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRemove
        , View viewCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemove = ivRemove;
        this.viewCancel = viewCancel;
    }

    @androidx.annotation.NonNull
    public static MineLayoutCollectOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineLayoutCollectOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent means the root's layout_ attributes are not applied against any container
        // until the caller adds the view somewhere.
        return (MineLayoutCollectOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_collect_operate, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static MineLayoutCollectOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineLayoutCollectOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // This is the only overload that can attach to a container; attachToRoot true adds the
        // root to that parent during inflation.
        return (MineLayoutCollectOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_collect_operate, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_layout_collect_operate.
     */
    public static MineLayoutCollectOperateBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineLayoutCollectOperateBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Casting is sound only when the layout id resolves to a subclass of this type, hence the
        // rule that the view come from this layout.
        return (MineLayoutCollectOperateBinding) bind(bindingComponent, view, R.layout.mine_layout_collect_operate);
    }
}
