package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_vip.activity.AbstractVipOpenSuccessV2Activity;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;

/**
 * Loads what an open-success page shows of the card just opened (its period) and of the cards
 * that may follow it (hintBean); the page fills its banner and hints once it arrives.
 */
public class VipOpenSuccessPresenter extends BasePresent<AbstractVipOpenSuccessV2Activity> {
    /**
     * Null until the hint of loadData / loadOpenSuccessHint arrives.
     */
    public VipOpenSuccessHintV2Bean hintBean;

    public void loadData(Context context, String categoryId) {
        loadOpenSuccessHint(context, categoryId);
    }

    public void loadOpenSuccessHint(Context context, String categoryId) {
        VipApi.getVipOpenSuccessHint(context, categoryId, new SimpleResponseCallback<BaseBean<VipOpenSuccessHintV2Bean>>(context, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<VipOpenSuccessHintV2Bean>> response) {
                super.onSimpleSuccess(response);
                hintBean = response.body().getExtraData();
                if (view != null) {
                    view.onHintLoaded();
                }
            }
        });
    }
}
