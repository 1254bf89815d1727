/*
 * Connects the views of one past-exam list row to the fields of an ExamOldAdapter.OldHolder and
 * later clears them. The constructor looks up each view in source by id and assigns it, and unbind
 * releases every reference, so the holder's fields are only usable between those two calls.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;

public class ExamOldAdapter$OldHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
     * detected.
     */
    private ExamOldAdapter.OldHolder target;

    @UiThread
    public ExamOldAdapter$OldHolder_ViewBinding(ExamOldAdapter.OldHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, and the quoted
        // field name appears in that error.
        target.tv_old_title = Utils.findRequiredViewAsType(source, R.id.tv_old_title, "field 'tv_old_title'", TextView.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamOldAdapter.OldHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_old_title = null;
        target.iv_arrow = null;
        target.collectTv = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mLayoutTip = null;
    }
}
