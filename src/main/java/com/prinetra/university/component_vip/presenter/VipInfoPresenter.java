/*
 * Presenter for VipInfoView that combines two helpers. attach creates a PayPresenter from the
 * constructor's context and a VipChooseConditionLoader, and attaches both to the same view, so
 * that view has to serve both of them.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.mvp.presenter.PayPresenter;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.component_vip.view.VipInfoView;

public class VipInfoPresenter extends BasePresent<VipInfoView> {
    private Context context;
    public PayPresenter userPresenter;
    public VipChooseConditionLoader basePresenter;

    public VipInfoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attach(VipInfoView view) {
        super.attach(view);
        userPresenter = new PayPresenter(context);
        userPresenter.attach(view);
        basePresenter=new VipChooseConditionLoader();
        basePresenter.attach(view);
    }
}
