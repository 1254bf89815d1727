/*
 * Links the announcement row holder to its title and time views and later breaks that link. The
 * constructor finds both views inside the row and stores them on the holder, and unbind clears
 * both references.
 */
package com.prinetra.university.hp.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class AnnouncementAdapter$AnnouncementHolder_ViewBinding implements Unbinder {
    private AnnouncementAdapter.AnnouncementHolder target;

    @UiThread
    public AnnouncementAdapter$AnnouncementHolder_ViewBinding(AnnouncementAdapter.AnnouncementHolder target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Like the title lookup above, this throws an exception naming the field if tv_time is
        // missing or is not a TextView.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnouncementAdapter.AnnouncementHolder target = this.target;
        // Clearing target first means a second unbind call throws here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTime = null;
    }
}
