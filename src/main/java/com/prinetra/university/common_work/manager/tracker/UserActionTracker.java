package com.prinetra.university.common_work.manager.tracker;

import com.blankj.utilcode.util.LogUtils;

/**
 * Notes what the user chose on prompts that can be hidden for good.
 */
public class UserActionTracker {
    private static final UserActionTracker INSTANCE = new UserActionTracker();

    public static UserActionTracker getInstance() {
        return INSTANCE;
    }

    /** The user asked not to see an explanation tip again. */
    public void onTipHidden() {
        LogUtils.d("UserActionTracker", "tip hidden");
    }
}
