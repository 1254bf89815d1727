/*
 * Fetches the majors of one university for the given pici in one request, with no paging and no
 * state. The result goes to the attached MajorDataView.
 */
package com.prinetra.university.component_form.ui.clear;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.ui.view.MajorDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * The majors a university plans in the batch, to choose for its place in the form.
 */
public class MajorChooseCommonPresenter extends BasePresent<MajorDataView> {

    public void loadData(Fragment fragment, GradeRankBean grade, String cid, String pici, String typeId) {
        // Passes an empty group code to the same endpoint MajorChooseGroupPresenter uses with a
        // group code, so the request is not limited to one group.
        FormApi.getUnivMajors(fragment, grade, cid, pici, "", new SimpleResponseCallback<BaseBean<List<Major>>>(fragment.getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Major>>> response) {
                super.onSimpleSuccess(response);
                List<Major> list = response.body().getExtraData();
                if (view != null) {
                    // A null list becomes an empty one, so the view always gets a list.
                    view.onDataSuccess(list == null ? new ArrayList<Major>() : list);
                }
            }
        });
    }
}
