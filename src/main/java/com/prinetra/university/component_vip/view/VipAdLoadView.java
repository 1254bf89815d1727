/*
 * View callbacks for an ad load that came back empty or failed with a message.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;

public interface VipAdLoadView extends BaseView {
    void onLoadEmpty();

    void onLoadError(String msg);
}
