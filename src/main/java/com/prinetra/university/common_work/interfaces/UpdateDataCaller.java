package com.prinetra.university.common_work.interfaces;

/**
 * A host that reloads its list; the flag says whether to show the loading state.
 */
public interface UpdateDataCaller {
    void updateData(boolean showLoading);
}
