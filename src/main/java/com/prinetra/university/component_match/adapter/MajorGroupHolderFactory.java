/*
 * Holds the settings that one major-group list shares: three show flags, the RecyclerView, the
 * context, the source string and the controller. Each new MajorGroupHolder gets a reference to
 * this factory, so holders and their click listeners read these values from one place.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.component_match.controller.MajorGroupKqController;

final class MajorGroupHolderFactory extends BaseListAdapter.ViewHolderFactory {

    final boolean showFirstInfo;
    final boolean showThirdInfo;
    final boolean showSecondInfo;
    final RecyclerView recyclerView;
    final Context context;
    final String source;
    final MajorGroupKqController controller;

    MajorGroupHolderFactory(boolean showFirstInfo, boolean showThirdInfo, boolean showSecondInfo, final RecyclerView recyclerView, Context context, String source, MajorGroupKqController controller) {
        this.showFirstInfo = showFirstInfo;
        this.showThirdInfo = showThirdInfo;
        this.showSecondInfo = showSecondInfo;
        this.recyclerView = recyclerView;
        this.context = context;
        this.source = source;
        this.controller = controller;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        // Every holder gets this same factory, so the fields are shared by all rows rather than
        // held per row.
        return new MajorGroupHolder(this);
    }
}
