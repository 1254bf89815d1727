/*
 * Connects the six view fields of a FindUpdateCommentDetailAdapter.VideoCommentHolder to views in
 * one inflated row, and later disconnects them. The constructor finds each view by id inside
 * source and assigns it to the matching holder field. unbind sets the same fields back to null and
 * works only once for each binding object.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class FindUpdateCommentDetailAdapter$VideoCommentHolder_ViewBinding implements Unbinder {
    private FindUpdateCommentDetailAdapter.VideoCommentHolder target;

    @UiThread
    public FindUpdateCommentDetailAdapter$VideoCommentHolder_ViewBinding(FindUpdateCommentDetailAdapter.VideoCommentHolder target, View source) {
        // The target is kept so that unbind knows which holder's fields to clear.
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is not a
        // TextView. The quoted field name is only used in that error message.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
        // The layout id likeTv feeds mTvLike, which the like callbacks later update directly.
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.likeTv, "field 'mTvLike'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindUpdateCommentDetailAdapter.VideoCommentHolder target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvContent = null;
        target.mTvName = null;
        target.mTvReply = null;
        target.mTvLike = null;
        target.mIvImg = null;
    }
}
