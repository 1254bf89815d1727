/*
 * Sends a ComponentParameter to a CC component as one asynchronous call and hands any result to an
 * optional callback. Each public entry except the off-main-thread branch of callWithContextAndFlag
 * goes through callComponent, and callComponent goes through build. The class keeps no state, so
 * calls need no order and share nothing. Only the two callComponent overloads return CC's String
 * for the call; every other entry drops it.
 */
package com.prinetra.university.common_work.util.component;

import android.app.Activity;
import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponentCallback;

/**
 * Calls a component on the CC bus with a ComponentParameter: its component and action, its bundle
 * under "KEY_DATA" and its own params. Every entry is one asynchronous CC call; a callback, where
 * given, hears the result on the main thread. The many names are those the callers use.
 */
public class ComponentRouter {

    /**
     * Packs the parameter in a fixed order: the component name picks the target, then the action
     * name, then the whole parameter as a bundle, then its own params are added beside that
     * bundle.
     */
    private static CC build(Context context, ComponentParameter parameter) {
        CC.Builder builder = CC.obtainBuilder(parameter.getComponentName())
                .setActionName(parameter.getActionName())
                .addParam("KEY_DATA", parameter.toBundle())
                .addParams(parameter.getParams());
        // Entries without a Context argument pass null here, so setContext is skipped and the
        // builder keeps whatever context CC gives it.
        if (context != null) {
            builder.setContext(context);
        }
        return builder.build();
    }

    /**
     * The one call that every entry below makes.
     */
    public static String callComponent(Context context, ComponentParameter parameter, IComponentCallback callback) {
        // The callback may be null, as the fire-and-forget entries pass it. The String returned is
        // whatever callAsyncCallbackOnMainThread gives back for this call.
        return build(context, parameter).callAsyncCallbackOnMainThread(callback);
    }

    public static String callComponent(ComponentParameter parameter, IComponentCallback callback) {
        // Same as the three-argument form with a null context; this is the only other entry that
        // passes the returned String back to the caller.
        return callComponent(null, parameter, callback);
    }

    public static void navigate(ComponentParameter parameter) {
        // A null callback starts the call, but nothing here hears its result.
        callComponent(null, parameter, null);
    }

    public static void navigate(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    public static void navigate(Context context, ComponentParameter parameter, IComponentCallback callback) {
        callComponent(context, parameter, callback);
    }

    public static void navigateWithCallback(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    public static void navigateWithContext(Context context, ComponentParameter parameter) {
        callComponent(context, parameter, null);
    }

    public static void call(ComponentParameter parameter) {
        callComponent(null, parameter, null);
    }

    public static void call(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    public static void callWithCallback(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    public static void callWithContext(Context context, ComponentParameter parameter, IComponentCallback callback) {
        callComponent(context, parameter, callback);
    }

    /**
     * callbackOnMainThread false lets the callback run on the thread that sends the result.
     */
    public static void callWithContextAndFlag(Context context, ComponentParameter parameter, IComponentCallback callback, boolean callbackOnMainThread) {
        // For example, true gives the same path as callWithContext, with the callback on the main
        // thread; false builds the same CC but runs callAsync.
        if (callbackOnMainThread) {
            callComponent(context, parameter, callback);
        } else {
            // Calls build directly instead of callComponent, since callComponent always asks for
            // main-thread delivery.
            build(context, parameter).callAsync(callback);
        }
    }

    public static void callAsync(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    public static void execute(ComponentParameter parameter) {
        callComponent(null, parameter, null);
    }

    public static void executeWithCallback(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    /**
     * An Activity is a Context, so it reaches setContext in build like any other context.
     */
    public static void executeInActivity(Activity activity, ComponentParameter parameter) {
        callComponent(activity, parameter, null);
    }

    public static void route(ComponentParameter parameter) {
        callComponent(null, parameter, null);
    }

    public static void routeWithCallback(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    public static void start(ComponentParameter parameter) {
        callComponent(null, parameter, null);
    }

    public static void startWithCallback(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    public static void startWithAction(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    public static void send(ComponentParameter parameter) {
        callComponent(null, parameter, null);
    }

    public static void open(Context context, ComponentParameter parameter) {
        callComponent(context, parameter, null);
    }

    public static void openSearch(ComponentParameter parameter) {
        callComponent(null, parameter, null);
    }

    public static void launch(ComponentParameter parameter, IComponentCallback callback) {
        callComponent(null, parameter, callback);
    }

    /**
     * Asks a component for a fragment class, which its result holds under "KEY_FRAGMENT".
     */
    public static void requestFragment(ComponentParameter parameter, IComponentCallback callback) {
        // Makes the same call as launch. The callback must read the fragment class from the result
        // itself, because nothing here unpacks it.
        callComponent(null, parameter, callback);
    }
}
