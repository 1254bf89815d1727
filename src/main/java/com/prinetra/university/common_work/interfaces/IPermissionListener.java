package com.prinetra.university.common_work.interfaces;

/**
 * The outcome of a permission request. success says whether the permission was held before the
 * request; lackAndNoCheck means it is missing and was not asked for this time.
 */
public interface IPermissionListener {
    void success(boolean alreadyGranted);

    void failure();

    void lackAndNoCheck();
}
