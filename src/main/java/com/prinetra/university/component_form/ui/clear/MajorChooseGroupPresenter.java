/*
 * Backs a two-step chooser. loadGroupList fetches a university's major groups for the pici, and
 * loadMajorList then fetches the majors of one group by its code. Both are single unpaged requests
 * that keep no state here, so the caller supplies the group code from the group list.
 */
package com.prinetra.university.component_form.ui.clear;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.ui.view.UnivMajorListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The major groups of a university in the batch, and the majors of one group.
 */
public class MajorChooseGroupPresenter extends BasePresent<UnivMajorListView> {

    public void loadGroupList(Fragment fragment, GradeRankBean grade, String cid, String img, String pici) {
        // ROWS_GROUP asks the shared rows endpoint for one row per major group.
        FormApi.getUnivGroups(fragment, FormApi.ROWS_GROUP, grade, cid, pici, new SimpleResponseCallback<BaseBean<List<Univ>>>(fragment.getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> list = response.body().getExtraData();
                if (view != null) {
                    // A null list becomes an empty one, so the view always gets a list.
                    view.showUnivList(list == null ? new ArrayList<Univ>() : list);
                }
            }
        });
    }

    public void loadMajorList(Fragment fragment, GradeRankBean grade, String cid, String pici, String majorGroupCode) {
        // The majorGroupCode narrows the majors to that group. MajorChooseCommonPresenter calls
        // the same method with an empty code.
        FormApi.getUnivMajors(fragment, grade, cid, pici, majorGroupCode, new SimpleResponseCallback<BaseBean<List<Major>>>(fragment.getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Major>>> response) {
                super.onSimpleSuccess(response);
                List<Major> list = response.body().getExtraData();
                if (view != null) {
                    // A null list becomes an empty one, so the view always gets a list.
                    view.showMajorList(list == null ? new ArrayList<Major>() : list);
                }
            }
        });
    }
}
