/*
 * Abstract binding for the mine_layout_collect_action layer, holding its two views as public final
 * fields. The static inflate overloads inflate that layout, and the bind overloads attach to a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass fills the fields through the protected constructor.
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
 * Binding of the remove layer over a collected row: the remove icon and the ground that closes it.
 */
public abstract class MineLayoutCollectActionBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's view mapping and fixed for the life of the binding; the
     * reset view beside it comes from slot 2.
     */
    @androidx.annotation.NonNull
    public final ImageView removeIcon;
    @androidx.annotation.NonNull
    public final View resetView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected MineLayoutCollectActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView removeIcon
        , View resetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeIcon = removeIcon;
        this.resetView = resetView;
    }

    @androidx.annotation.NonNull
    public static MineLayoutCollectActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineLayoutCollectActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout's root has no parent, so its
        // layout_ attributes are not resolved against one. The caller must add getRoot() to a view
        // tree itself.
        return (MineLayoutCollectActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_collect_action, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static MineLayoutCollectActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineLayoutCollectActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to the given parent at once; with
        // false the parent only supplies layout params.
        return (MineLayoutCollectActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_layout_collect_action, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_layout_collect_action.
     */
    public static MineLayoutCollectActionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineLayoutCollectActionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id passed here is what selects the concrete binding class to build for this
        // view.
        return (MineLayoutCollectActionBinding) bind(bindingComponent, view, R.layout.mine_layout_collect_action);
    }
}
