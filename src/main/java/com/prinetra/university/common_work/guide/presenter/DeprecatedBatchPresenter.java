/*
 * Runs two requests in sequence: first the suggested batch, then the batch names. loadBatchNames
 * runs after getAdviceBatch whether it succeeds or fails, so a failed suggestion still yields the
 * list. The view gets a single onRefresh once the names arrive and then reads the public fields
 * directly. selectedBatch is never written in this class.
 */
package com.prinetra.university.common_work.guide.presenter;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.AdviceBatchBean;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.view.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * The batch names of DeprecatedBatchFragment, the batch the server suggests (initialBatch) and the
 * chosen one; the view is refreshed once both are loaded.
 */
public class DeprecatedBatchPresenter extends BasePresent<RefreshView> {
    /**
     * Final and refilled in place, so anything that keeps a reference to this list sees the
     * current names.
     */
    public final List<String> batches = new ArrayList<>();
    /**
     * Null when the server sends no payload. It is not assigned when the request fails, so it
     * keeps its earlier value, which is null at first.
     */
    public String initialBatch;
    public String selectedBatch;

    public void loadBatches(final Fragment fragment) {
        ApiRequests.getAdviceBatch(fragment, UserInstance.getInstance().getKQ(), UserInstance.getInstance().getKF(),
                UserInstance.getInstance().getWL(),
                new SimpleResponseCallback<BaseBean<AdviceBatchBean>>(fragment.getContext(), false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<AdviceBatchBean>> response) {
                        super.onSimpleSuccess(response);
                        AdviceBatchBean bean = response.body().getExtraData();
                        initialBatch = bean == null ? null : bean.getAdviceBatch();
                        loadBatchNames(fragment);
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<AdviceBatchBean>> response) {
                        super.onSimpleError(response);
                        // The names are still loaded without a suggestion.
                        loadBatchNames(fragment);
                    }
                });
    }

    private void loadBatchNames(Fragment fragment) {
        ApiRequests.getCommonBatches(fragment,
                new SimpleResponseCallback<BaseBean<List<CommonBatch>>>(fragment.getContext(), false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<CommonBatch>>> response) {
                        super.onSimpleSuccess(response);
                        // Cleared first so that repeated loads replace the names instead of
                        // appending duplicates.
                        batches.clear();
                        if (response.body().getExtraData() != null) {
                            for (CommonBatch batch : response.body().getExtraData()) {
                                // Only batch2 of each CommonBatch is kept as the name.
                                batches.add(batch.getBatch2());
                            }
                        }
                        // If the names request fails, onRefresh is not called.
                        if (view != null) {
                            view.onRefresh();
                        }
                    }
                });
    }
}
