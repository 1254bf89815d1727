/*
 * Connects the five view fields of a RecommendFollowAdapter.RecommendHolder to views in one
 * inflated row, and later disconnects them. The constructor looks up each id inside source and
 * assigns it to the matching field. unbind nulls the same fields and is allowed only once per
 * binding object.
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

public class RecommendFollowAdapter$RecommendHolder_ViewBinding implements Unbinder {
    private RecommendFollowAdapter.RecommendHolder target;

    @UiThread
    public RecommendFollowAdapter$RecommendHolder_ViewBinding(RecommendFollowAdapter.RecommendHolder target, View source) {
        // The target is kept so that unbind can clear the same holder later.
        this.target = target;

        // A missing id or a view of the wrong type makes findRequiredViewAsType fail. The quoted
        // name only appears in that error.
        target.iv_userPic = Utils.findRequiredViewAsType(source, R.id.iv_userPic, "field 'iv_userPic'", ImageView.class);
        target.iv_isSenior = Utils.findRequiredViewAsType(source, R.id.iv_isSenior, "field 'iv_isSenior'", ImageView.class);
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
        target.tv_followOperate = Utils.findRequiredViewAsType(source, R.id.tv_followOperate, "field 'tv_followOperate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFollowAdapter.RecommendHolder target = this.target;
        // Calling unbind twice throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_userPic = null;
        target.iv_isSenior = null;
        target.tv_userName = null;
        target.tv_signature = null;
        target.tv_followOperate = null;
    }
}
