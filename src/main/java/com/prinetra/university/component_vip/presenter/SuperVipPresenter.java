package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipHeaderView;

/**
 * The expert one-to-one intro page needs no presenter logic of its own.
 */
public class SuperVipPresenter extends BasePresent<VipHeaderView> {
}
