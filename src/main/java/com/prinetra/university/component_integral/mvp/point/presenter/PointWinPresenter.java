/*
 * Presenter of the points page. It issues two GET requests tagged with the caller's context,
 * POINT_WIN and POINT_NEW, and both decode to a PointWinBean. A success hands the bean's extra
 * data to onPointWinSuccess or onPointNewSuccess. A failure of either request ends in the same
 * onPointWinError, so the view cannot tell which one failed.
 */
package com.prinetra.university.component_integral.mvp.point.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_integral.mvp.point.view.PointWinView;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;

/**
 * Loads the tasks of the points page (POINT_WIN) and the new-user flags (POINT_NEW); both answer a
 * PointWinBean, which goes to different view methods.
 */
public class PointWinPresenter extends BasePresent<PointWinView> {

    /**
     * Loads the task list with each task's points and today's progress.
     */
    public void getPointWin(Context context) {
        OkGo.<BaseBean<PointWinBean>>get(ApiUrls.POINT_WIN)
                .tag(context)
                .execute(new SimpleResponseCallback<BaseBean<PointWinBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<PointWinBean>> response) {
                        super.onSimpleSuccess(response);
                        // The view receives whatever getExtraData returns; no null check is made
                        // here.
                        view.onPointWinSuccess(response.body().getExtraData());
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<PointWinBean>> response) {
                        super.onSimpleError(response);
                        // Also used by getPointNew, so keep this handler generic to both requests.
                        view.onPointWinError();
                    }
                });
    }

    /**
     * Loads the new-user flags: whether the phone is bound and the profile complete.
     */
    public void getPointNew(Context context) {
        OkGo.<BaseBean<PointWinBean>>get(ApiUrls.POINT_NEW)
                .tag(context)
                .execute(new SimpleResponseCallback<BaseBean<PointWinBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<PointWinBean>> response) {
                        super.onSimpleSuccess(response);
                        // Same bean type as getPointWin, but the view reads only the bind and info
                        // flags from it.
                        view.onPointNewSuccess(response.body().getExtraData());
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<PointWinBean>> response) {
                        super.onSimpleError(response);
                        view.onPointWinError();
                    }
                });
    }
}
