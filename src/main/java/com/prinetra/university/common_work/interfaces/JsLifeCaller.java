package com.prinetra.university.common_work.interfaces;

/**
 * Lifecycle of the page that holds a JS bridge, handed on to the bridge.
 */
public interface JsLifeCaller {
    void onPause();

    void onResume();

    void onDestroy();

    default void onStop() {
    }
}
