/*
 * Presenter for a VipOpenChooseShengXueView. On attach it also attaches a VipChooseConditionLoader
 * to the same view, and it can fetch the VIP activity list. loadActivities hands the extra data of
 * a successful response to the view's onActivityListSuccess.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.component_vip.view.VipOpenChooseShengXueView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VipActivityPresenter extends BasePresent<VipOpenChooseShengXueView> {

    public VipChooseConditionLoader basePresenter;

    @Override
    public void attach(VipOpenChooseShengXueView view) {
        super.attach(view);
        // A new loader is created on every attach and replaces any earlier one.
        basePresenter=new VipChooseConditionLoader();
        basePresenter.attach(view);
    }

    public void loadActivities(Context context){
        ApiRequests.getVipActivityList(context,new SimpleResponseCallback<BaseBean<List<AdForActivityBean>>>(context){
            // Only the success path is overridden; failures are left to SimpleResponseCallback.
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<AdForActivityBean>>> response) {
                super.onSimpleSuccess(response);
                view.onActivityListSuccess(response.body().getExtraData());
            }
        });

    }
}
