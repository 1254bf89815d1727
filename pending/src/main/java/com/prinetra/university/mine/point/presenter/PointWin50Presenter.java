/*
 * Requests the PointWin50Bean data from GradeApi and pushes it to the attached PointWin50View on
 * success, or calls its error hook on failure. It requires the BasePresent view to be attached
 * when the asynchronous callback arrives.
 */
package com.prinetra.university.mine.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.bean.PointWin50Bean;
import com.prinetra.university.mine.point.winview.PointWin50View;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.lzy.okgo.model.Response;

public class PointWin50Presenter extends BasePresent<PointWin50View> {

    public void loadPointWin50(Context context) {
        GradeApi.getPointWin50(context,
                new HttpCallback<BaseBean<PointWin50Bean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<PointWin50Bean>> response) {
                        super.onSuccess(response);
                        // Only the BaseBean's extra data is forwarded, so the view never sees
                        // other fields of the response.
                        view.onPointWinSuccess(response.e().getExtraData());
                    }

                    @Override
                    public void onError(Response<BaseBean<PointWin50Bean>> response) {
                        super.onError(response);
                        view.onPointWinError();
                    }
                });
    }
}
