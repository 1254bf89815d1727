/*
 * Presenter for VipDataView whose attach also creates a VipChooseConditionLoader, attaches it to
 * the same view and exposes it through basePresenter.
 */
package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.component_vip.view.VipDataView;

public class VipDataPresenter extends BasePresent<VipDataView> {

    public VipChooseConditionLoader basePresenter;
    @Override
    public void attach(VipDataView view) {
        super.attach(view);
        basePresenter=new VipChooseConditionLoader();
        basePresenter.attach(view);
    }
}
