/*
 * Picks the hot majors or hot colleges request by the flag. On success it passes the list to the
 * matching view method, with a null list replaced by an empty one. Only onSimpleSuccess is
 * overridden, so a failed request leaves the view untouched and is handled by
 * SimpleResponseCallback alone.
 */
package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_spring.http.SpringApi;
import com.prinetra.university.component_spring.view.SpringUnivMajorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot colleges or hot majors of the spring exam.
 */
public class SpringUnivMajorPresenter extends BasePresent<SpringUnivMajorView> {

    public void loadHot(Context context, boolean major) {
        if (major) {
            SpringApi.getHotMajors(context, new SimpleResponseCallback<BaseBean<List<MajorName>>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<MajorName>>> response) {
                    super.onSimpleSuccess(response);
                    // The view may have detached during the request.
                    if (view != null) {
                        view.showMajors(response.body().getExtraData() == null ? new ArrayList<>() : response.body().getExtraData());
                    }
                }
            });
        } else {
            // A false flag loads colleges.
            SpringApi.getHotUnivs(context, new SimpleResponseCallback<BaseBean<List<Univ>>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                    super.onSimpleSuccess(response);
                    if (view != null) {
                        // The view receives a list, never null, even when the body carries none.
                        view.showUnivs(response.body().getExtraData() == null ? new ArrayList<>() : response.body().getExtraData());
                    }
                }
            });
        }
    }
}
