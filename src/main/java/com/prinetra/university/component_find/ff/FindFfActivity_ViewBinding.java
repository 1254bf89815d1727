/*
 * Connects FindFfActivity's bound fields and its onClick handler to views found under a source
 * view, which is the activity's decor view by default. A required lookup fails with the quoted
 * field text when a view is missing or has the wrong type. The two clickable views are kept here
 * so unbind can detach their listeners. unbind works once; it clears target and throws on a second
 * call.
 */
package com.prinetra.university.component_find.ff;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindFfActivity_ViewBinding implements Unbinder {
    private FindFfActivity target;

    private View ivMenuView;
    private View tvBackView;

    @UiThread
    public FindFfActivity_ViewBinding(FindFfActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindFfActivity_ViewBinding(final FindFfActivity target, View source) {
        this.target = target;

        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        ivMenuView = view;
        // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks and then
        // forwards the clicked view to the activity's onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
        // tvBack has no field in the activity, only the click method, so the view is found but
        // never cast or assigned.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFfActivity target = this.target;
        // A second unbind reaches this check after target was nulled and throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mList = null;
        target.ivMenu = null;
        target.tvMore = null;
        target.tvTitle = null;
        target.tipBar = null;

        // Listeners are removed through the views kept here, since the target fields are already
        // nulled and tvBack never had a field.
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
