package com.prinetra.university;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * The back key as a phone takes it, for run.sh (@Config(shadows = ShadowBackKey.class)): Android's
 * Activity.onBackPressed ends in the activity's own finish(), so a page that hands its result back
 * in finish() does so on back too; Robolectric's ShadowActivity finishes past that override.
 */
@Implements(Activity.class)
public class ShadowBackKey extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected void onBackPressed() {
        activity.finish();
    }
}
