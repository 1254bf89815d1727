/*
 * loadVolunteers fetches the saved pictures and always passes the view a non-null list.
 * deleteVolunteer posts the picture's id, and on success removes that same bean from the view, but
 * only when the view also implements VolunteerItemListener.
 */
package com.prinetra.university.component_supersys.mvp.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.mvp.view.VolunteerView;
import com.prinetra.university.component_supersys.mvp.view.VolunteerItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the volunteer-table pictures of the student file, and deletes one by its file id (fid).
 */
public class VolunteerPresenter extends BasePresent<VolunteerView> {

    public void loadVolunteers(Context context) {
        SuperSysApi.getVolunteerList(context, new SimpleResponseCallback<BaseBean<List<SuperSysVolunteerInfoBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<SuperSysVolunteerInfoBean>>> response) {
                super.onSimpleSuccess(response);
                List<SuperSysVolunteerInfoBean> beans = response.body().getExtraData();
                // A missing list becomes an empty one, so the view can clear its pictures without
                // a null check.
                view.showVolunteers(beans == null ? new ArrayList<>() : beans);
            }
        });
    }

    public void deleteVolunteer(Context context, final SuperSysVolunteerInfoBean bean) {
        // The id of the bean is all the server is sent; this callback takes no Context, unlike the
        // load's.
        SuperSysApi.postFid(context, bean.getId(), new ApiBaseCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                super.onSuccess(response);
                // The bean is captured, so the view removes the exact object it passed in; a view
                // without the listener interface keeps the picture on screen.
                if (view instanceof VolunteerItemListener) {
                    ((VolunteerItemListener) view).removeVolunteer(bean);
                }
            }
        });
    }
}
