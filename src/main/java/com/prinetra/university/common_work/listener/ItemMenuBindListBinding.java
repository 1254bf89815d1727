/*
 * Holds final references to the seven views of item_menu_bind_list: an icon, two title texts, a
 * plain View named viewNew, a text named tvMore, and two more images. It also holds one bindable
 * ViewClickListener. setClick is abstract, so the implementing subclass decides which views
 * receive the listener. getClick returns the last listener stored. The static factories inflate
 * the layout or wrap an existing view through ViewDataBinding with that layout id.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout item_menu_bind_list.
 */
public abstract class ItemMenuBindListBinding extends ViewDataBinding {
    /**
     * null until a listener is stored. getClick reads this field directly, so an implementation of
     * setClick that does not assign it leaves getClick returning the older value.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle2;
    @androidx.annotation.NonNull
    public final android.view.View viewNew;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMore;
    @androidx.annotation.NonNull
    public final android.widget.ImageView viewSwitch;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * The subclass must pass the seven views in this order. The fields are final, so no view can
     * be swapped after construction, and a layout that adds or drops a view means changing this
     * signature.
     */
    protected ItemMenuBindListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitle2
        , android.view.View viewNew
        , android.widget.TextView tvMore
        , android.widget.ImageView viewSwitch
        , android.widget.ImageView ivArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.viewNew = viewNew;
        this.tvMore = tvMore;
        this.viewSwitch = viewSwitch;
        this.ivArrow = ivArrow;
    }

    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates with the default component. With a parent and attachToRoot false, the row gets the
     * parent's layout parameters but is not added to it.
     */
    @androidx.annotation.NonNull
    public static ItemMenuBindListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMenuBindListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemMenuBindListBinding>inflateInternal(inflater, R.layout.item_menu_bind_list, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's own size attributes are not turned into layout parameters
     * until the view is added somewhere.
     */
    @androidx.annotation.NonNull
    public static ItemMenuBindListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMenuBindListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemMenuBindListBinding>inflateInternal(inflater, R.layout.item_menu_bind_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_menu_bind_list. The layout id passed along decides
     * which binding is created.
     */
    public static ItemMenuBindListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuBindListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ItemMenuBindListBinding) bind(component, view, R.layout.item_menu_bind_list);
    }
}
