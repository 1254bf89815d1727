/*
 * Presenter that fetches one item's detail by id, keeps it in detailBean and passes it to the view
 * when one is attached.
 */
package com.prinetra.university.component_source.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.http.SourceApi;
import com.prinetra.university.component_source.mvp.view.SourceDetailView;

/**
 * Loads a data file's page and keeps the last one loaded (null until then).
 */
public class SourceDetailPresenter extends BasePresent<SourceDetailView> {
    public SourceDetailBean detailBean;

    public void loadDetail(Activity activity, String id) {
        // The third argument is the fixed string "1" on every request.
        SourceApi.getSourceDetail(activity, id, "1", new SimpleResponseCallback<BaseBean<SourceDetailBean>>(activity) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceDetailBean>> response) {
                super.onSimpleSuccess(response);
                // Stored even without a view, so detailBean can be read later without reloading.
                detailBean = response.body().getExtraData();
                if (view != null) {
                    view.onDetailSuccess(detailBean);
                }
            }
        });
    }
}
