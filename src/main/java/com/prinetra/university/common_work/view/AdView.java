/*
 * Callback contract for loading an ad: success delivers an AdBean, and failure carries no detail.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.AdBean;

public interface AdView extends BaseView {

    void onGetAdSuccess(AdBean b);

    void getAdError();
}
