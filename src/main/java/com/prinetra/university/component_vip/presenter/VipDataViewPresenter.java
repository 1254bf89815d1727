/*
 * Presenter typed for SuperVipDetailView that adds nothing to BasePresent.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.SuperVipDetailView;

public class VipDataViewPresenter extends BasePresent<SuperVipDetailView> {
}
