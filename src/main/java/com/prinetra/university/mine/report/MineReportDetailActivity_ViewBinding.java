/*
 * Binds MineReportDetailActivity's title view and back-button click, searching the window's decor
 * view unless a source view is given. Each required lookup fails when its view is missing from the
 * layout. unbind clears the target's field and the click listener, and throws
 * IllegalStateException if called a second time.
 */
package com.prinetra.university.mine.report;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class MineReportDetailActivity_ViewBinding implements Unbinder {
    private MineReportDetailActivity target;

    private View backView;

    @UiThread
    public MineReportDetailActivity_ViewBinding(MineReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineReportDetailActivity_ViewBinding(final MineReportDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        backView = view;
        // The debouncing listener drops clicks that arrive too quickly after one another, then
        // forwards to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineReportDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind fail at the null check.
        this.target = null;

        target.mTitleTv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
