/*
 * Fetches one university's rows for the pici in a single unpaged request, using ROWS_SPECIAL so
 * that each row carries one major. It passes the list to the attached UnivDataView and keeps no
 * state.
 */
package com.prinetra.university.component_form.ui.clear;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.ui.view.UnivDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * The single majors of a university in the batch, each as a row of the university.
 */
public class MajorChooseSpecialPresenter extends BasePresent<UnivDataView> {

    public void loadData(Fragment fragment, GradeRankBean grade, String cid, String name, String img, String locationSimple, String pici, String typeId) {
        // The same endpoint as the group list in MajorChooseGroupPresenter; only the ROWS_SPECIAL
        // kind differs.
        FormApi.getUnivGroups(fragment, FormApi.ROWS_SPECIAL, grade, cid, pici, new SimpleResponseCallback<BaseBean<List<Univ>>>(fragment.getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> list = response.body().getExtraData();
                if (view != null) {
                    // A null list becomes an empty one, so the view always gets a list.
                    view.onDataSuccess(list == null ? new ArrayList<Univ>() : list);
                }
            }
        });
    }
}
