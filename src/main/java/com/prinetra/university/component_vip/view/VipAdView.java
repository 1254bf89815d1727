/*
 * View callbacks for loading an ad: a resulting AdBean, an empty result, or an error message.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.AdBean;

public interface VipAdView extends BaseView {
    void onGetAd(AdBean adBean);
    void onAdEmpty();
    void onAdError(String msg);
}
