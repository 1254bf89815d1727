package com.prinetra.university.common_work.http.callback;

import android.content.Context;

/**
 * A callback that keeps its context for the caller's use and runs without a loading dialog.
 */
public abstract class ContextApiCallback<T> extends SimpleResponseCallback<T> {

    public ContextApiCallback(Context context) {
        super(context, false, false, false);
    }
}
