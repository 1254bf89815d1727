/*
 * Runs two independent requests. loadBatches fetches every batch and builds the list together with
 * a map of the open ones. loadSelectedBatch fetches the suggested batch and passes it to the view
 * through showMessage. Nothing here makes one depend on the other.
 */
package com.prinetra.university.common_work.guide.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.AdviceBatchBean;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.view.IdAndNameView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The batches of NewBatchChooserFragment (id and name are the batch name) with the names of those
 * open for matching or form filling, and the batch the server suggests.
 */
public class NewBatchPresenter extends BasePresent<IdAndNameView> {
    /**
     * Replaced with a new list on each success rather than refilled, so an earlier reference does
     * not see the new batches.
     */
    public List<IdAndName> batchList = new ArrayList<>();

    public void loadBatches(Context context) {
        ApiRequests.getCommonBatches(context,
                new SimpleResponseCallback<BaseBean<List<CommonBatch>>>(context, false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<CommonBatch>>> response) {
                        super.onSimpleSuccess(response);
                        List<IdAndName> batches = new ArrayList<>();
                        // A LinkedHashMap keeps the server's order. Key and value are both the
                        // batch name, so duplicate names collapse into one entry.
                        Map<String, String> openBatches = new LinkedHashMap<>();
                        if (response.body().getExtraData() != null) {
                            for (CommonBatch batch : response.body().getExtraData()) {
                                batches.add(new IdAndName(batch.getBatch2(), batch.getBatch2()));
                                // A batch counts as open when any of the three flags equals "1".
                                // TextUtils.equals treats null safely, so flags "0", "1", null
                                // make a batch open, while "0", null, "0" do not.
                                if (TextUtils.equals(batch.getIs_open_znpp(), "1") || TextUtils.equals(batch.getIs_open_zztb(), "1")
                                        || TextUtils.equals(batch.getIs_open_zntb(), "1")) {
                                    openBatches.put(batch.getBatch2(), batch.getBatch2());
                                }
                            }
                        }
                        // Assigned before the view call, so a view that reads batchList during the
                        // callback gets the new list.
                        batchList = batches;
                        if (view != null) {
                            view.showIdAndNameList(batchList, openBatches);
                        }
                    }
                });
    }

    public void loadSelectedBatch(Context context) {
        ApiRequests.getAdviceBatch(context, UserInstance.getInstance().getKQ(), UserInstance.getInstance().getKF(),
                UserInstance.getInstance().getWL(),
                new SimpleResponseCallback<BaseBean<AdviceBatchBean>>(context, false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<AdviceBatchBean>> response) {
                        super.onSimpleSuccess(response);
                        AdviceBatchBean bean = response.body().getExtraData();
                        if (view != null) {
                            // A null payload is shown as an empty string.
                            view.showMessage(bean == null ? "" : bean.getAdviceBatch());
                        }
                    }
                });
    }
}
