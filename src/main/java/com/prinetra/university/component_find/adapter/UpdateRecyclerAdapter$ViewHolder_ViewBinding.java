/*
 * Wires UpdateRecyclerAdapter.ViewHolder to its inflated row. The constructor looks up each
 * required view by resource ID, casts it to the field's type and assigns it to the holder, and
 * unbind() later clears the same fields. ButterKnife.bind in the ViewHolder constructor creates
 * this binding, so every field is set before that constructor goes on to configure rv_update_pics.
 * unbind may succeed only once per binding.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class UpdateRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private UpdateRecyclerAdapter.ViewHolder target;

    @UiThread
    public UpdateRecyclerAdapter$ViewHolder_ViewBinding(UpdateRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception carrying the quoted field description
        // when the row layout lacks the ID or the view has another type, so each ID bound here
        // must exist in the inflated row layout.
        target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
        target.userTypeIv = Utils.findRequiredViewAsType(source, R.id.userTypeIv, "field 'userTypeIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.originTv = Utils.findRequiredViewAsType(source, R.id.originTv, "field 'originTv'", TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
        target.followTv = Utils.findRequiredViewAsType(source, R.id.followTv, "field 'followTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", LinearLayout.class);
        // rv_update_pics has to resolve here, because the ViewHolder constructor adds its
        // decoration, layout manager and adapter right after binding.
        target.rv_update_pics = Utils.findRequiredViewAsType(source, R.id.rv_update_pics, "field 'rv_update_pics'", RecyclerView.class);
        target.iv_singleShow = Utils.findRequiredViewAsType(source, R.id.iv_singleShow, "field 'iv_singleShow'", ImageView.class);
        target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
        target.shareTv = Utils.findRequiredViewAsType(source, R.id.shareTv, "field 'shareTv'", TextView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", LinearLayout.class);
        target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", LinearLayout.class);
        target.likeTv = Utils.findRequiredViewAsType(source, R.id.likeTv, "field 'likeTv'", TextView.class);
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayout.class);
        target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", TextView.class);
        target.iv_moreOperate = Utils.findRequiredViewAsType(source, R.id.iv_moreOperate, "field 'iv_moreOperate'", ImageView.class);
        target.ivSingleImg = Utils.findRequiredViewAsType(source, R.id.ivSingleImg, "field 'ivSingleImg'", ImageView.class);
        // The field name differs from the ID: mLlBottomLayout is bound from R.id.ll_bottom_layout,
        // so a rename on either side must keep the pair together.
        target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'mLlBottomLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateRecyclerAdapter.ViewHolder target = this.target;
        // A second call, or any call after the target was cleared, throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its holder reference before clearing the fields, so after this call it
        // keeps no link to the row.
        this.target = null;

        // Every view field set by the constructor is nulled here; a view added to the constructor
        // must be added to this list as well.
        target.userIv = null;
        target.userTypeIv = null;
        target.userNameTv = null;
        target.timeTv = null;
        target.originTv = null;
        target.infoLayout = null;
        target.followTv = null;
        target.titleTv = null;
        target.imgLayout = null;
        target.rv_update_pics = null;
        target.iv_singleShow = null;
        target.moreIv = null;
        target.shareTv = null;
        target.shareLayout = null;
        target.actionLayout = null;
        target.commentTv = null;
        target.commentLayout = null;
        target.likeTv = null;
        target.likeLayout = null;
        target.collectTv = null;
        target.iv_moreOperate = null;
        target.ivSingleImg = null;
        target.mLlBottomLayout = null;
    }
}
