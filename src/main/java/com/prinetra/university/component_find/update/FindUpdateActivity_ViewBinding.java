/*
 * Assigns the activity's annotated view fields from views looked up by id in a source view, and
 * routes the back view's clicks to the activity's onClick; unbind undoes both. The one-argument
 * constructor uses the window's decor view as the source. The lookups are required, so a missing
 * id fails during binding instead of leaving a field null. unbind works once, and a second call
 * throws.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindUpdateActivity_ViewBinding implements Unbinder {
    private FindUpdateActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View backView;

    @UiThread
    public FindUpdateActivity_ViewBinding(FindUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindUpdateActivity_ViewBinding(final FindUpdateActivity target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        backView = view;
        // Forwards clicks through ButterKnife's debouncing listener, which ignores repeated clicks
        // in quick succession.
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
        FindUpdateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field resets makes any later unbind call fail the check
        // above.
        this.target = null;

        target.mList = null;
        target.mLayout = null;
        target.mTitleTv = null;
        target.tipBar = null;

        backView.setOnClickListener(null);;
        backView = null;;
    }
}
