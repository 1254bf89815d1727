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
import com.prinetra.university.common_work.view.CommonBatchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the batch of BatchChooserFragment: the one shown (batch), the one the server suggested or
 * the host set (rawBatch, which is also the saved one that the clear button goes with) and the
 * batch list. loadBatches asks for the suggestion, which the view shows and then asks for the list.
 */
public class BatchPresenter extends BasePresent<CommonBatchView> {
    private String batch = "";
    private String rawBatch = "";
    private List<CommonBatch> batchList = new ArrayList<>();

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setRawBatch(String rawBatch) {
        this.rawBatch = rawBatch;
    }

    public String getSavedBatch() {
        return rawBatch;
    }

    public List<CommonBatch> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<CommonBatch> batchList) {
        this.batchList = batchList;
    }

    /**
     * The suggested batch goes to showBatchMessage; without one the list is asked for at once.
     */
    public void loadBatches(final Fragment fragment) {
        ApiRequests.getAdviceBatch(fragment, UserInstance.getInstance().getKQ(), UserInstance.getInstance().getKF(),
                UserInstance.getInstance().getWL(),
                new SimpleResponseCallback<BaseBean<AdviceBatchBean>>(fragment.getContext(), false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<AdviceBatchBean>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            AdviceBatchBean bean = response.body().getExtraData();
                            view.showBatchMessage(bean == null ? "" : bean.getAdviceBatch());
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<AdviceBatchBean>> response) {
                        super.onSimpleError(response);
                        requestBatches(fragment);
                    }
                });
    }

    public void requestBatches(Fragment fragment) {
        ApiRequests.getCommonBatches(fragment,
                new SimpleResponseCallback<BaseBean<List<CommonBatch>>>(fragment.getContext(), false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<CommonBatch>>> response) {
                        super.onSimpleSuccess(response);
                        List<CommonBatch> batches = response.body().getExtraData();
                        if (view != null) {
                            view.showBatchList(batches == null ? new ArrayList<CommonBatch>() : batches);
                        }
                    }
                });
    }
}
