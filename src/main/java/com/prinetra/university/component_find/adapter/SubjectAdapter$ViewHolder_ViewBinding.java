/*
 * Wires the views of a SubjectAdapter.ViewHolder. ButterKnife.bind, called in that holder's
 * constructor, finds this class by the holder's class name plus "_ViewBinding". Its constructor
 * looks up eight views of the row by id and stores them in the holder's fields. unbind drops the
 * link and nulls those fields, and may run only once per binding.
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

public class SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubjectAdapter.ViewHolder holder;

    @UiThread
    public SubjectAdapter$ViewHolder_ViewBinding(SubjectAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup fails with an exception naming the field when the id is missing from the
        // row, and the typed lookups also fail when the view has another class; so the row layout
        // must contain all eight ids.
        holder.layout_tip_bottom = Utils.findRequiredView(source, R.id.layout_tip_bottom, "field 'layout_tip_bottom'");
        holder.subjectIv = Utils.findRequiredViewAsType(source, R.id.subjectIv, "field 'subjectIv'", ImageView.class);
        holder.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectNameTv, "field 'subjectNameTv'", TextView.class);
        holder.subjectAuthorTv = Utils.findRequiredViewAsType(source, R.id.subjectAuthorTv, "field 'subjectAuthorTv'", TextView.class);
        holder.subjectCommentTv = Utils.findRequiredViewAsType(source, R.id.subjectCommentTv, "field 'subjectCommentTv'", TextView.class);
        holder.tvClickCount = Utils.findRequiredViewAsType(source, R.id.tvClickCount, "field 'tvClickCount'", TextView.class);
        holder.subjectCollectTv = Utils.findRequiredViewAsType(source, R.id.subjectCollectTv, "field 'subjectCollectTv'", TextView.class);
        holder.collectIv = Utils.findRequiredViewAsType(source, R.id.collectIv, "field 'collectIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The holder reference is cleared before its fields are, so a second unbind call finds
        // null and throws instead of repeating the work.
        SubjectAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.layout_tip_bottom = null;
        holder.subjectIv = null;
        holder.subjectNameTv = null;
        holder.subjectAuthorTv = null;
        holder.subjectCommentTv = null;
        holder.tvClickCount = null;
        holder.subjectCollectTv = null;
        holder.collectIv = null;
    }
}
