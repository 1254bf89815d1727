/*
 * Fetches the list of point prizes through GradeApi and hands it to the attached PointPrizeView.
 * On failure it gives only a bare error signal. It relies on the view field from BasePresent being
 * set when the callback fires.
 */
package com.prinetra.university.mine.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.bean.PointPrizeBean;
import com.prinetra.university.mine.point.view.PointPrizeView;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PointPrizePresenter extends BasePresent<PointPrizeView> {

    public void loadPrizes(Context context) {
        GradeApi.getPointPrizes(context,
                new HttpCallback<BaseBean<List<PointPrizeBean>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<List<PointPrizeBean>>> response) {
                        super.onSuccess(response);
                        // The list passed on is getExtraData of the decoded BaseBean, forwarded
                        // unchanged. If that is null, the view receives null.
                        view.onGetPriceSuccess(response.e().getExtraData());
                    }

                    @Override
                    public void onError(Response<BaseBean<List<PointPrizeBean>>> response) {
                        super.onError(response);
                        view.onGetPriceError();
                    }
                });
    }
}
