/*
 * Creates UploadItemViewHolder instances and passes them the adapter and activity they use for
 * binding and clicks.
 */
package com.prinetra.university.component_supersys.upload;

import android.app.Activity;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class UploadViewHolderFactory extends BaseListAdapter.ViewHolderFactory {
    final VolunteerUploadAdapter adapter;
    final Activity activity;

    UploadViewHolderFactory(VolunteerUploadAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new UploadItemViewHolder(this);
    }
}
