package com.prinetra.university.common_work.interfaces;

/**
 * A host that shows its advertisement when a tab asks for it.
 */
public interface ShowAdvertiseCaller {
    void onAdvertise();
}
