/*
 * Links the recommendation row holder to its image, name and probability views, and later breaks
 * that link. The constructor finds the three views by id inside the row and stores them on the
 * holder. unbind clears them again.
 */
package com.prinetra.university.hp.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecommendAdapter.ViewHolder target;

    @UiThread
    public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view is not
        // of the expected type.
        target.univIv = Utils.findRequiredViewAsType(source, R.id.univIv, "field 'univIv'", ImageView.class);
        target.univNameTv = Utils.findRequiredViewAsType(source, R.id.univNameTv, "field 'univNameTv'", TextView.class);
        target.univProTv = Utils.findRequiredViewAsType(source, R.id.univProTv, "field 'univProTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind call throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.univIv = null;
        target.univNameTv = null;
        target.univProTv = null;
    }
}
