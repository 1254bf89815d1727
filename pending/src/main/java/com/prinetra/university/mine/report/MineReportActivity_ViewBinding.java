/*
 * Binds MineReportActivity's title, refresh layout and list views, plus its back-button click, and
 * releases them in unbind. The two-argument constructor looks up each view under source and fails
 * if a required view is missing. The one-argument form uses the window's decor view as source.
 * unbind clears the target's fields and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.prinetra.university.mine.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class MineReportActivity_ViewBinding implements Unbinder {
    private MineReportActivity target;

    private View backView;

    @UiThread
    public MineReportActivity_ViewBinding(MineReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineReportActivity_ViewBinding(final MineReportActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
        target.reportLv = Utils.findRequiredViewAsType(source, R.id.reportLv, "field 'reportLv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        // The back view is kept so unbind can detach its listener later.
        backView = view;
        // The debouncing listener drops clicks that come too soon after a previous one, then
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
        MineReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the null check instead of clearing
        // fields twice.
        this.target = null;

        target.mTitleTv = null;
        target.refresh_view = null;
        target.reportLv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
