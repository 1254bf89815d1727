// Stands in for Umeng analytics (com.umeng.analytics), which no registry serves: the activity
// hooks, onResume(context) when an activity resumes, onPause(context) when it pauses. Nothing is
// sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
