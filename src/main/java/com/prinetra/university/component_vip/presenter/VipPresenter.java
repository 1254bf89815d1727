package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.component_vip.view.VipCommonView;

/**
 * The card page's presenter: its vipBusiness loads the prices of a category for the same view.
 */
public class VipPresenter extends BasePresent<VipCommonView> {
    public VipChooseConditionLoader vipBusiness;

    @Override
    public void attach(VipCommonView view) {
        super.attach(view);
        vipBusiness = new VipChooseConditionLoader();
        vipBusiness.attach(view);
    }
}
