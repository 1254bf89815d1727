package com.prinetra.university.common_work.share;

/**
 * The look of the share panel. NONE is the plain panel of share targets.
 */
public enum SharePopUi {
    NONE
}
