package com.prinetra.university.common_work.interfaces;

/**
 * A video fragment that may take the back press itself: onGoBack returns true when it did.
 */
public interface VideoCaller {
    boolean onGoBack();
}
