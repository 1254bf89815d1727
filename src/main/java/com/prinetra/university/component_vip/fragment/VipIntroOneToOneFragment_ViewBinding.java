/*
 * Binds two views of VipIntroOneToOneFragment by id onto its fields and clears them on unbind.
 * findRequiredViewAsType fails during construction if either view is missing or has another type.
 */
package com.prinetra.university.component_vip.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class VipIntroOneToOneFragment_ViewBinding implements Unbinder {
    private VipIntroOneToOneFragment target;

    @UiThread
    public VipIntroOneToOneFragment_ViewBinding(VipIntroOneToOneFragment target, View source) {
        this.target = target;

        target.mTvVipFbiWarn = Utils.findRequiredViewAsType(source, R.id.tv_vip_fbi_warn, "field 'mTvVipFbiWarn'", TextView.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipIntroOneToOneFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, a second unbind finds null and throws
        // instead of silently doing nothing.
        this.target = null;

        target.mTvVipFbiWarn = null;
        target.mScrollview = null;
    }
}
