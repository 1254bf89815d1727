/*
 * Gives typed access to a list row from mine_item_collect_type1. It exposes the TextView nameText
 * and actionLayout, which is a MineLayoutCollectActionBinding for an included layout rather than a
 * plain view. As in the other classes of this package, the inflate and bind overloads without a
 * component use DataBindingUtil's default. The deprecated overloads call ViewDataBinding with the
 * layout id.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_mine.R;

/**
 * Binding of a collected major or job: its name and the remove layer.
 */
public abstract class ItemCollectType1Binding extends ViewDataBinding {
    /**
     * A nested binding, so callers reach the included layout's views through actionLayout's own
     * fields.
     */
    @androidx.annotation.NonNull
    public final MineLayoutCollectActionBinding actionLayout;
    /**
     * Found by the id name_text.
     */
    @androidx.annotation.NonNull
    public final TextView nameText;

    protected ItemCollectType1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , MineLayoutCollectActionBinding actionLayout
        , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.nameText = nameText;
    }

    @androidx.annotation.NonNull
    public static ItemCollectType1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCollectType1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Creates a detached row; in a RecyclerView adapter, the overload taking the parent and
        // false lets the row's layout params come from that parent.
        return (ItemCollectType1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_type1, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ItemCollectType1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCollectType1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates mine_item_collect_type1 whether or not root is null.
        return (ItemCollectType1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_type1, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_item_collect_type1.
     */
    public static ItemCollectType1Binding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing row view, such as one recycled in a list, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectType1Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemCollectType1Binding) bind(bindingComponent, view, R.layout.mine_item_collect_type1);
    }
}
