package com.prinetra.university.component_source.adapter;

import com.prinetra.university.common_work.listener.adapter.ListItem;

import java.util.List;

/**
 * A row holder that can bind a row of the downloads list again in place.
 */
interface BindableHolder {
    void bindData(SourceDownloadAdapter adapter, List<ListItem> items, int position);
}
