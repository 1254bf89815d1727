package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipIsOpenedView;

/**
 * The opened-VIP page loads through VipApi and UserInstance itself.
 */
public class VipIsOpenedPresenter extends BasePresent<VipIsOpenedView> {
}
