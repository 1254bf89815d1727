/*
 * Links the admission list row holder to its title view and later breaks that link. The
 * constructor finds the view inside the row and stores it on the holder, and unbind clears the
 * reference.
 */
package com.prinetra.university.hp.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class AdmissionConstitutionAdapter$AnnouncementHolder_ViewBinding implements Unbinder {
    private AdmissionConstitutionAdapter.AnnouncementHolder target;

    @UiThread
    public AdmissionConstitutionAdapter$AnnouncementHolder_ViewBinding(AdmissionConstitutionAdapter.AnnouncementHolder target, View source) {
        this.target = target;

        // Throws an exception naming mTvTitle if the row has no tv_title view or that view is not
        // a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdmissionConstitutionAdapter.AnnouncementHolder target = this.target;
        // Clearing target before the fields means a second unbind call throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}
