/*
 * Binds HpRankAddActivity's views with ButterKnife. The constructor looks up each bound id under a
 * source view and assigns it to the activity's package-visible fields. It also routes clicks on
 * tvBack and finishTv to target.onClick through DebouncingOnClickListener. unbind reverses all of
 * this: it nulls every field and detaches both click listeners.
 */
package com.prinetra.university.component_match.ui.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_match.R;

public class HpRankAddActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private HpRankAddActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View tvBackView;
    private View finishTvView;

    @UiThread
    public HpRankAddActivity_ViewBinding(HpRankAddActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HpRankAddActivity_ViewBinding(final HpRankAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
        tvBackView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding them to the
        // activity's single onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onClick'");
        target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
        finishTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.wenBtn = Utils.findRequiredViewAsType(source, R.id.wenBtn, "field 'wenBtn'", RadioButton.class);
        target.liBtn = Utils.findRequiredViewAsType(source, R.id.liBtn, "field 'liBtn'", RadioButton.class);
        target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
        target.wenliGroup = Utils.findRequiredViewAsType(source, R.id.wenliGroup, "field 'wenliGroup'", RadioGroup.class);
        target.gradeEt = Utils.findRequiredViewAsType(source, R.id.gradeEt, "field 'gradeEt'", EditText.class);
        target.gradeTipTv = Utils.findRequiredViewAsType(source, R.id.gradeTipTv, "field 'gradeTipTv'", TextView.class);
        target.gradeNumTipTv = Utils.findRequiredViewAsType(source, R.id.gradeNumTipTv, "field 'gradeNumTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HpRankAddActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackTv = null;
        target.mTitleTv = null;
        target.finishTv = null;
        target.wenBtn = null;
        target.liBtn = null;
        target.labelTv = null;
        target.wenliGroup = null;
        target.gradeEt = null;
        target.gradeTipTv = null;
        target.gradeNumTipTv = null;

        // Detaching the listeners drops their captured reference to the activity, so the views no
        // longer hold it.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        finishTvView.setOnClickListener(null);
        finishTvView = null;
    }
}
