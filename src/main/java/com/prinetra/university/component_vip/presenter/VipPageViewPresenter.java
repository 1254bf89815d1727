/*
 * Presenter typed for VipPageView with no members of its own.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipPageView;

public class VipPageViewPresenter extends BasePresent<VipPageView> {
}
