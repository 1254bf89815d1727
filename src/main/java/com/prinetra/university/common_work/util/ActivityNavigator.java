/*
 * Holds static launch actions that start screens from a Context. Two public fields give fixed
 * defaults: one opens MainActivity, the other routes to the complete-profile component with
 * parameter 1. Two private slots, primary and secondary, are filled by callers through the setters
 * and run on demand, and they do nothing while unset. Either setter raises a flag that nothing
 * here clears, so callers can tell whether a custom action was ever installed.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;
import android.content.Intent;

import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;

public class ActivityNavigator {

    /**
     * Public and non-final, so code elsewhere can replace what openMain does.
     */
    public static LaunchAction openMainAction = new LaunchAction() {
        @Override
        public void launch(Context context) {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    };

    public static LaunchAction openComponentAction = new LaunchAction() {
        @Override
        public void launch(Context context) {
            ComponentRouter.navigate(new ComponentParameter.CompleteProfileParameter(1));
        }
    };

    private static LaunchAction primaryAction;
    private static LaunchAction secondaryAction;
    /**
     * Set by both setters, even when the action passed is null, and never reset in this class.
     */
    private static boolean customActionSet = false;

    public static LaunchAction getPrimaryAction() {
        return primaryAction;
    }

    public static boolean isCustomActionSet() {
        return customActionSet;
    }

    public static void runSecondaryAction(Context context) {
        // Running a slot before any setter call is a no-op rather than an error.
        if (secondaryAction != null) {
            secondaryAction.launch(context);
        }
    }

    public static void openMain(Context context) {
        openMainAction.launch(context);
    }

    public static void openComponent(Context context) {
        openComponentAction.launch(context);
    }

    public static void setSecondaryAction(LaunchAction action) {
        customActionSet = true;
        secondaryAction = action;
    }

    public static void setPrimaryAction(LaunchAction action) {
        customActionSet = true;
        primaryAction = action;
    }

    public static void runPrimaryAction(Context context) {
        if (primaryAction != null) {
            primaryAction.launch(context);
        }
    }

    public interface LaunchAction {
        void launch(Context context);
    }
}
