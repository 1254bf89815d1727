/*
 * Keeps one j per fragment, created lazily, and passes the host fragment's lifecycle callbacks on
 * to it. It also reports resume, hidden, view-created and visibility-hint events to the Sensors
 * Data auto-track helper. Callers get an h through H1 or I1, which create the j on first use.
 * Later lifecycle callbacks reach that j only while the field is non-null, and onDestroy releases
 * it.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.h0;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class u extends Fragment {

    private j a;

    /**
     * Only a call made while the field is null builds a j from these arguments. Later calls to H1
     * or I1 ignore their arguments and return b() from the existing instance until onDestroy
     * clears it.
     */
    public h H1(Activity activity, Dialog dialog) {
        if (a == null) {
            a = new j(activity, dialog);
        }
        return this.a.b();
    }

    /**
     * Same lazy rule as H1, using the single-argument constructor. If H1 ran first, the object
     * passed here is never used.
     */
    public h I1(Object o) {
        if (a == null) {
            a = new j(o);
        }
        return this.a.b();
    }

    @Override
    public void onActivityCreated(@h0 Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check is needed because this callback can arrive before H1 or I1 has run, when
        // there is nothing to notify.
        if (a != null) {
            a.c(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (a != null) {
            a.d(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (a != null) {
            a.e();
            // Clearing the field after e() means a later H1 or I1 call builds a new j instead of
            // reusing the one just released.
            a = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (a != null) {
            a.f();
        }
        // Tracking runs after the j call and whether or not a j exists.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
