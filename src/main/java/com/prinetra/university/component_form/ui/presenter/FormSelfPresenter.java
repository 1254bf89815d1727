/*
 * Fetches the batch list through ApiRequests.getCommonBatches, using only a context, and passes it
 * to BatchView.
 */
package com.prinetra.university.component_form.ui.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.ui.view.BatchView;

import java.util.ArrayList;
import java.util.List;

/**
 * The batches of the user's exam area with their score lines.
 */
public class FormSelfPresenter extends BasePresent<BatchView> {

    public void loadBatchList(Context context) {
        ApiRequests.getCommonBatches(context, new SimpleResponseCallback<BaseBean<List<CommonBatch>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CommonBatch>>> response) {
                super.onSimpleSuccess(response);
                List<CommonBatch> batches = response.body().getExtraData();
                // The answer can come back after the view is gone, and then it is dropped.
                if (view != null) {
                    // A null list becomes an empty one, so the view always gets a list. There is
                    // no error override, so a failed request never reaches the view.
                    view.showBatchList(batches == null ? new ArrayList<CommonBatch>() : batches);
                }
            }
        });
    }
}
