// Stands in for the status-bar tint helper (com.statusbar.tint), which no registry serves: colours
// the status bar of an activity's window once tinting is enabled.
package com.statusbar.tint;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarTinter {

    private final Activity activity;
    private int color;
    private boolean enabled;

    public StatusBarTinter(Activity activity) {
        this.activity = activity;
    }

    public void setTintResource(int colorRes) {
        color = activity.getResources().getColor(colorRes, activity.getTheme());
        apply();
    }

    public void setTintEnabled(boolean enabled) {
        this.enabled = enabled;
        apply();
    }

    private void apply() {
        if (!enabled) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
