/*
 * Requests the historical data through SpringApi.getOldData and passes the response's extra data
 * to SpringOldDataView.onData.
 */
package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_spring.bean.SpringOldDataBean;
import com.prinetra.university.component_spring.http.SpringApi;
import com.prinetra.university.component_spring.mvp.view.SpringOldDataView;
import com.lzy.okgo.model.Response;

public class SpringOldDataPresenter extends BasePresent<SpringOldDataView> {
    public void loadOldData(Context context) {
        SpringApi.getOldData(context, new SimpleResponseCallback<BaseBean<SpringOldDataBean>>(context) {
            // Only success is overridden, so on a failed request the view is never called and only
            // the base callback's own error handling runs.
            @Override
            public void onSimpleSuccess(Response<BaseBean<SpringOldDataBean>> response) {
                super.onSimpleSuccess(response);
                view.onData(response.body().getExtraData());
            }
        });
    }
}
