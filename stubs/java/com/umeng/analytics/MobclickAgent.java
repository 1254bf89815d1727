// Stands in for Umeng analytics (com.umeng.analytics), which no registry serves: the activity
// hooks, which the callers know only by these names: b(context) when an activity resumes,
// a(context) when it pauses. Nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void b(Context context) {
    }

    public static void a(Context context) {
    }
}
