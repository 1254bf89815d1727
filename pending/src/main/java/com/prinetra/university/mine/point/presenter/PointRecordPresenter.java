/*
 * Loads the point records for the user identified by the token and forwards them to the attached
 * PointRecordView. The token is sent as given. Success delivers the list from the decoded
 * BaseBean, and failure calls onGetRecordError with no detail.
 */
package com.prinetra.university.mine.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.bean.PointRecordBean;
import com.prinetra.university.mine.point.view.PointRecordView;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PointRecordPresenter extends BasePresent<PointRecordView> {

    public void loadRecords(Context context, String token) {
        GradeApi.getPointRecords(context, token,
                new HttpCallback<BaseBean<List<PointRecordBean>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<List<PointRecordBean>>> response) {
                        super.onSuccess(response);
                        // Records come from the BaseBean's extra data. The view receives the list
                        // as returned, with no sorting or filtering here.
                        view.onGetRecordSuccess(response.e().getExtraData());
                    }

                    @Override
                    public void onError(Response<BaseBean<List<PointRecordBean>>> response) {
                        super.onError(response);
                        view.onGetRecordError();
                    }
                });
    }
}
