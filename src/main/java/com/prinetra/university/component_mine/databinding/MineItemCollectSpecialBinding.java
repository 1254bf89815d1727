/*
 * Makes the views of a mine_item_collect_special row available as final fields: an ImageView, four
 * TextViews and layoutRemove, the MineLayoutCollectRemoveBinding also used by the practice row.
 * The static factories follow the same pattern as the rest of the package. Overloads without a
 * component supply DataBindingUtil's default, and the deprecated ones pass
 * R.layout.mine_item_collect_special to ViewDataBinding and cast the result.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_mine.R;

/**
 * Binding of a collected topic: picture, title, author, comment and collect counts, and the remove layer.
 */
public abstract class MineItemCollectSpecialBinding extends ViewDataBinding {
    /**
     * The picture view, found by the id iv_img; this binding sets no image, so loading it is up to
     * the holder of the binding.
     */
    @androidx.annotation.NonNull
    public final ImageView ivImg;
    /**
     * Same binding type as the practice row's layoutRemove, so code written against
     * MineLayoutCollectRemoveBinding works for both rows.
     */
    @androidx.annotation.NonNull
    public final MineLayoutCollectRemoveBinding layoutRemove;
    @androidx.annotation.NonNull
    public final TextView tvAuthor;
    /**
     * The collect count text; the binding holds the view but writes no value to it.
     */
    @androidx.annotation.NonNull
    public final TextView tvCollect;
    @androidx.annotation.NonNull
    public final TextView tvComment;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Six views arrive in the alphabetical order of their ids (image, remove layer, author,
     * collect, comment, title), and each is assigned to the field of the same name.
     */
    protected MineItemCollectSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg
        , MineLayoutCollectRemoveBinding layoutRemove
        , TextView tvAuthor
        , TextView tvCollect
        , TextView tvComment
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.layoutRemove = layoutRemove;
        this.tvAuthor = tvAuthor;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static MineItemCollectSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineItemCollectSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent means the row is created detached and gets no layout params from a
        // container.
        return (MineItemCollectSpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_special, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static MineItemCollectSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineItemCollectSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the new row is added to root as well as bound.
        return (MineItemCollectSpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_special, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_item_collect_special.
     */
    public static MineItemCollectSpecialBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates with the default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemCollectSpecialBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps an existing mine_item_collect_special view tree; the result is cast to this type
        // because the layout id fixes the binding class.
        return (MineItemCollectSpecialBinding) bind(bindingComponent, view, R.layout.mine_item_collect_special);
    }
}
