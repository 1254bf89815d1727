/*
 * A single no-argument method that asks the view to refresh itself.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;

public interface RefreshView extends BaseView {
    void onRefresh();
}
