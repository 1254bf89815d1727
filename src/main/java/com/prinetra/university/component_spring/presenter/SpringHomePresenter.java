/*
 * Fetches the spring home data through SpringApi.getHome and passes it to the attached
 * SpringHomeView. A failed request goes to onHomeError. A successful one goes to onHomeSuccess,
 * after every banner ad has had its addr set from its h5_link.
 */
package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_spring.bean.SpringHomeBean;
import com.prinetra.university.component_spring.http.SpringApi;
import com.prinetra.university.component_spring.view.SpringHomeView;
import com.lzy.okgo.model.Response;

public class SpringHomePresenter extends BasePresent<SpringHomeView> {
    public void loadHome(Context context) {
        SpringApi.getHome(context, new SimpleResponseCallback<BaseBean<SpringHomeBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<SpringHomeBean>> response) {
                super.onSimpleError(response);
                view.onHomeError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SpringHomeBean>> response) {
                super.onSimpleSuccess(response);
                // The activity reads the banner, grade info, college list and news list from this
                // bean, so the banner rewrite below happens before any of them is shown.
                SpringHomeBean bean = response.body().getExtraData();
                // A null banner list is skipped here, and onHomeSuccess then hides the banner for
                // a null or empty list.
                if (bean.getBanner() != null) {
                    for (AdBean adBean : bean.getBanner()) {
                        // After this, anything reading addr on a banner item gets the item's H5
                        // link.
                        adBean.setAddr(adBean.getH5_link());
                    }
                }
                view.onHomeSuccess(bean);
            }
        });
    }
}
