package com.prinetra.university.common_work.util.worksequence;

import android.app.Activity;

/**
 * The works that the main screen queues at start, at login and on resume. The works of each
 * moment are added here; the prompts that the code holds for these moments (member alert, gift
 * coupons, trial end) take server data that the configuration of this build does not carry, so
 * none is queued yet.
 */
public class WorkSequenceTasks {

    public static void addStartTasks(Activity activity, WorkSequence sequence) {
    }

    public static void addStartExtraTasks(Activity activity, WorkSequence sequence) {
    }

    public static void addLoginTasks(Activity activity, WorkSequence sequence) {
    }

    public static void addLoginExtraTasks(Activity activity, WorkSequence sequence) {
    }

    public static void addResumeTasks(Activity activity, WorkSequence sequence) {
    }
}
