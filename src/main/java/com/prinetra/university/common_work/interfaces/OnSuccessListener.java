package com.prinetra.university.common_work.interfaces;

/**
 * Told when a submit has gone through.
 */
public interface OnSuccessListener {
    void success();
}
