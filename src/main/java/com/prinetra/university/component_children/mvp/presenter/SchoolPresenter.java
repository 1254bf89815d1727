/*
 * Asks ChildApi for the schools matching an area code and a keyword, and reports back to the
 * attached view. On success the view gets the BaseBean's list, and on error it gets onDataFailure
 * so the picker can stop waiting.
 */
package com.prinetra.university.component_children.mvp.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.http.ChildApi;
import com.prinetra.university.component_children.mvp.view.SchoolView;

import java.util.List;

/**
 * Finds the schools of an area (null for any) whose name holds the keyword.
 */
public class SchoolPresenter extends BasePresent<SchoolView> {
    /**
     * A null areaCode or keyword reaches the server as "" because ChildApi replaces it.
     */
    public void querySchools(Context context, String areaCode, String keyword) {
        ChildApi.getSchools(context, areaCode, keyword, new SimpleResponseCallback<BaseBean<List<ChildSchoolBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ChildSchoolBean>>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onDataSuccess(response.body().getExtraData());
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ChildSchoolBean>>> response) {
                super.onSimpleError(response);
                // The same view check as on success applies, because the failure can also arrive
                // after the view is gone.
                if (view != null) {
                    view.onDataFailure();
                }
            }
        });
    }
}
