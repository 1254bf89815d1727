/*
 * Loads rows that each pair a university with one of its majors, for the form. The rows come
 * either as the recommended set in one request or as the filtered full list in pages. Both loads
 * share one callback builder and one page counter. setConditions fills the filter map that each
 * paged request sends, so set it before loading. Each success passes the view the page, whether it
 * replaces the list, and whether it was the last one.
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
import com.prinetra.university.component_form.ui.view.UnivInfoPageView;

import java.util.HashMap;
import java.util.Map;

/**
 * A list of single majors (a university and one of its majors per row) to choose for the form:
 * the recommended ones of one type, all at once, or all of the batch that pass the filter, a page
 * at a time.
 */
public class FormUnivChooseBySpecialPresenter extends BasePresent<UnivInfoPageView> {
    /**
     * Fewer rows than a page means the last page.
     */
    static final int PAGE_SIZE = 10;
    /**
     * Filter values by request key. A later setConditions overwrites all four keys.
     */
    private final Map<String, String> conditions = new HashMap<>();
    /**
     * The next page of the full list to request. It only rises on success.
     */
    private int page = 1;

    public void setConditions(String zd, String schoolType, String dq, String fw) {
        conditions.put("zd", zd);
        conditions.put("school_type", schoolType);
        conditions.put("dq", dq);
        conditions.put("fw", fw);
    }

    public void loadRecommendUnivList(Fragment fragment, GradeRankBean grade, String pici, String glType, String feelGood) {
        // Asks for page 0 and always treats the reply as a refresh. The shared callback still
        // bumps page on success; a loadAllUnivList with refresh resets it.
        FormApi.getRecommendUnivs(fragment, FormApi.ROWS_SPECIAL, grade, pici, glType, feelGood, 0, callback(fragment, true));
    }

    public void loadAllUnivList(Fragment fragment, GradeRankBean grade, String pici, boolean refresh, String keyword) {
        if (refresh) {
            // A refresh restarts at page 1; otherwise the next page after the last success is
            // requested.
            page = 1;
        }
        FormApi.getAllRows(fragment, FormApi.ROWS_SPECIAL, grade, pici, conditions, keyword, page, callback(fragment, refresh));
    }

    private SimpleResponseCallback<BaseBean<CommonInfoListBean<Univ>>> callback(Fragment fragment, final boolean refresh) {
        return new SimpleResponseCallback<BaseBean<CommonInfoListBean<Univ>>>(fragment.getContext(), false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleSuccess(response);
                // Bumped only on success, so a failed load retries the same page.
                page++;
                CommonInfoListBean<Univ> bean = response.body().getExtraData();
                if (view != null) {
                    // The last page is one with fewer than PAGE_SIZE rows. For example, 7 rows
                    // gives true. Exactly 10 rows gives false, so one more load is made, and it
                    // ends the list when it returns fewer rows.
                    view.showUnivInfoPage(bean, refresh, bean.getInfo().size() < PAGE_SIZE);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onGetAllUnivListFailure();
                }
            }
        };
    }
}
