/*
 * Sends a prize exchange request through GradeApi and reports the outcome to the attached
 * PointExchangeView. The view field comes from BasePresent, so a view must be attached before
 * exchange is called and must still be there when the asynchronous callback runs.
 */
package com.prinetra.university.mine.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.mine.point.view.PointExchangeView;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.lzy.okgo.model.Response;

public class PointExchangePresenter extends BasePresent<PointExchangeView> {

    public void exchange(Context context, String token, String userid, String point, String addressid) {
        GradeApi.exchangePrize(context,
                token,
                userid,
                point,
                addressid,
                new HttpCallback<BaseBean<Void>>(context) {

                    @Override
                    public void onSuccess(Response<BaseBean<Void>> response) {
                        // The HttpCallback handling runs before the view is notified. The body
                        // type is Void, so only success or failure reaches the view.
                        super.onSuccess(response);
                        view.onExchangeSuccess();
                    }

                    @Override
                    public void onError(Response<BaseBean<Void>> response) {
                        super.onError(response);
                        view.onExchangeError();
                    }
                });
    }
}
