/*
 * Fetches a province's control lines through ControlApi and passes the year-keyed map to the
 * attached ControlShareView.
 */
package com.prinetra.university.component_control.mvp.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_control.bean.ControlYearBean;
import com.prinetra.university.component_control.http.ControlApi;
import com.prinetra.university.component_control.mvp.view.ControlShareView;

import java.util.List;
import java.util.Map;

/**
 * Loads a province's control lines by year.
 */
public class ControlSharePresenter extends BasePresent<ControlShareView> {
    public void loadControlLines(Context context, String dq) {
        // The context is also used as the OkGo request tag.
        ControlApi.getControlLines(context, dq, new SimpleResponseCallback<BaseBean<Map<String, List<ControlYearBean>>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, List<ControlYearBean>>>> response) {
                super.onSimpleSuccess(response);
                // The view may be detached by the time the reply lands, and the result is dropped
                // in that case. A null extraData is passed through unchanged.
                if (view != null) {
                    view.onGetListSuccess(response.body().getExtraData());
                }
            }
        });
    }
}
