/*
 * Loads a batch's universities for a search list one page at a time. searchUnivList puts the zd
 * and school_type filters into a condition map and asks FormApi.getAllRows for the ROWS_UNIV rows
 * that match the keyword at the current page. It then hands that page to UnivInfoListSimpleView.
 * The page counter is the only state: a reset call sets it back to 1, and only a successful answer
 * moves it forward, so after a failed request the next call asks for the same page again.
 */
package com.prinetra.university.component_form.ui.clear;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.ui.view.UnivInfoListSimpleView;

import java.util.HashMap;

/**
 * The universities of the batch that pass the filter (zd tags, school_type nature) and whose
 * university name holds the keyword, a page at a time.
 */
public class UnivSearchPresenter extends BasePresent<UnivInfoListSimpleView> {
    private int page = 1;

    public void searchUnivList(Fragment fragment, GradeRankBean grade, String pici, boolean reset, String zd, String schoolType, String keyword) {
        if (reset) {
            // A reset starts over at page 1, and the same reset flag is passed on to the view
            // along with the result.
            page = 1;
        }
        HashMap<String, String> conditions = new HashMap<>();
        conditions.put("zd", zd);
        conditions.put("school_type", schoolType);
        FormApi.getAllRows(fragment, FormApi.ROWS_UNIV, grade, pici, conditions, keyword, page,
                new SimpleResponseCallback<BaseBean<CommonInfoListBean<Univ>>>(fragment.getContext(), false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        // For example, once page 1 succeeds the counter becomes 2, so the next
                        // call without reset asks for page 2; an error leaves the counter
                        // unchanged.
                        page++;
                        CommonInfoListBean<Univ> bean = response.body().getExtraData();
                        // The answer can arrive after the view is gone, and then the page is
                        // dropped.
                        if (view != null) {
                            view.showUnivInfoListPage(bean, reset);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                        super.onSimpleError(response);
                        if (view != null) {
                            view.onGetAllUnivListFailure();
                        }
                    }
                });
    }
}
