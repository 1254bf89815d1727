/*
 * Drives a PointWinView from two independent GradeApi requests, getPointWin and getPointNew, both
 * decoding a BaseBean of PointWinBean. Each result goes to its own success method on the view.
 * Both failures end in the same onPointWinError, so the view cannot tell which request failed. The
 * two loads may be called in any order.
 */
package com.prinetra.university.mine.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.bean.PointWinBean;
import com.prinetra.university.mine.point.winview.PointWinView;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.lzy.okgo.model.Response;

public class PointWinPresenter extends BasePresent<PointWinView> {

    public void loadPointWin(Context context) {
        GradeApi.getPointWin(context,
                new HttpCallback<BaseBean<PointWinBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<PointWinBean>> response) {
                        super.onSuccess(response);
                        // The extra data of the BaseBean is forwarded as is to the main success
                        // hook.
                        view.onPointWinSuccess(response.e().getExtraData());
                    }

                    @Override
                    public void onError(Response<BaseBean<PointWinBean>> response) {
                        super.onError(response);
                        view.onPointWinError();
                    }
                });
    }

    /**
     * Uses the same bean type as loadPointWin, but success goes to onPointNewSuccess so the view
     * can handle this result separately.
     */
    public void loadPointNew(Context context) {
        GradeApi.getPointNew(context,
                new HttpCallback<BaseBean<PointWinBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<PointWinBean>> response) {
                        super.onSuccess(response);
                        view.onPointNewSuccess(response.e().getExtraData());
                    }

                    @Override
                    public void onError(Response<BaseBean<PointWinBean>> response) {
                        super.onError(response);
                        // Shares the error hook with loadPointWin, so a failure here looks the
                        // same to the view as a failure there.
                        view.onPointWinError();
                    }
                });
    }
}
