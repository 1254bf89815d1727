/*
 * Fetches the intro info of the given category. It passes the info to onVipInfoLoaded only when
 * the view is attached and the extra data is non-null.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.view.VipShengxueIntroView;

/**
 * Loads the intro info of a VIP category for the 升学卡 intro tab.
 */
public class VipShengxueIntroPresenter extends BasePresent<VipShengxueIntroView> {

    public void loadVipInfo(Context context, String categoryId) {
        VipApi.getVipOpenAllInfo(context, categoryId, new SimpleResponseCallback<BaseBean<VipOpenAllInfoBean>>(context, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<VipOpenAllInfoBean>> response) {
                super.onSimpleSuccess(response);
                // Responses without extra data are ignored, and the view gets no failure callback
                // of its own.
                if (view != null && response.body().getExtraData() != null) {
                    view.onVipInfoLoaded(response.body().getExtraData());
                }
            }
        });
    }
}
