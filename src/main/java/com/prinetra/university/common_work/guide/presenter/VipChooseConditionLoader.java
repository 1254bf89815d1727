/*
 * Fetches the VIP price conditions for one category id, stores them in conditionList and passes
 * them to the current view. Call attach before load for the result to reach a view. Without a view
 * the list is still stored.
 */
package com.prinetra.university.common_work.guide.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.view.ChooseConditionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the price conditions of a VIP category and hands them to its view. Hosts set the view
 * with attach or straight through the field.
 */
public class VipChooseConditionLoader {
    /**
     * Public, so a host may set it directly as well as through attach. It is read only when a
     * reply arrives.
     */
    public ChooseConditionCallback view;
    /**
     * The conditions of the last load.
     */
    public List<VipChooseCondition3Bean> conditionList = new ArrayList<>();

    public void attach(ChooseConditionCallback view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    /**
     * No loading dialog is shown. onSimpleError is not overridden, so a failed load leaves the
     * previous conditionList as it was, and the view hears nothing.
     */
    public void load(Context context, String categoryId) {
        ApiRequests.getVipConditions(context, categoryId,
                new SimpleResponseCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                        super.onSimpleSuccess(response);
                        List<VipChooseCondition3Bean> list = response.body().getExtraData();
                        // The field is replaced rather than filled, and a null reply becomes a new
                        // empty list, so conditionList is never null after a successful load.
                        conditionList = list == null ? new ArrayList<VipChooseCondition3Bean>() : list;
                        if (view != null) {
                            view.onChooseCondition(conditionList);
                        }
                    }
                });
    }
}
