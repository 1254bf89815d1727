/*
 * Requests the PointWin30Bean data from GradeApi and pushes it to the attached PointWin30View on
 * success, or calls its error hook on failure. It follows the same shape as PointWin50Presenter
 * and differs only in endpoint and bean type.
 */
package com.prinetra.university.mine.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.bean.PointWin30Bean;
import com.prinetra.university.mine.point.winview.PointWin30View;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.lzy.okgo.model.Response;

public class PointWin30Presenter extends BasePresent<PointWin30View> {

    public void loadPointWin30(Context context) {
        GradeApi.getPointWin30(context,
                new HttpCallback<BaseBean<PointWin30Bean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<PointWin30Bean>> response) {
                        super.onSuccess(response);
                        // Only the extra data of the BaseBean reaches the view, and any other
                        // fields of the response are dropped here.
                        view.onPointWinSuccess(response.e().getExtraData());
                    }

                    @Override
                    public void onError(Response<BaseBean<PointWin30Bean>> response) {
                        super.onError(response);
                        view.onPointWinError();
                    }
                });
    }
}
