package com.prinetra.university.component_source.listener;

import com.prinetra.university.component_source.adapter.SourceDownloadAdapter;

/**
 * The host of a downloads list, told when the list enters or leaves its selecting mode.
 */
public interface SourceModeChangeListener {
    void changeMode(SourceDownloadAdapter.Mode mode);
}
