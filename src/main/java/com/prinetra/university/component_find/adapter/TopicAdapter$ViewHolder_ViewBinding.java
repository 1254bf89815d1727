/*
 * Fills the four view fields of a TopicAdapter.ViewHolder from a row view by id when
 * ButterKnife.bind runs in that holder's constructor, and clears them again in unbind. The lookups
 * throw when an id is missing or the view has the wrong class, and a second unbind throws because
 * the holder link is already null.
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

public class TopicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TopicAdapter.ViewHolder holder;

    @UiThread
    public TopicAdapter$ViewHolder_ViewBinding(TopicAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        holder.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        holder.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subTitleTv, "field 'subTitleTv'", TextView.class);
        holder.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TopicAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.iv = null;
        holder.titleTv = null;
        holder.subTitleTv = null;
        holder.numTv = null;
    }
}
