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
import java.util.Map;

/**
 * A list of universities to choose for the form: the recommended ones of one type, or all of the
 * batch that pass the filter, a page at a time.
 */
public class FormUnivChooseListPresenter extends BasePresent<UnivInfoListSimpleView> {
    private final Map<String, String> conditions = new HashMap<>();
    private int page = 1;

    /**
     * The filter: tags, nature, province and type, each ids joined by commas.
     */
    public void setConditions(String zd, String schoolType, String dq, String fw) {
        conditions.put("zd", zd);
        conditions.put("school_type", schoolType);
        conditions.put("dq", dq);
        conditions.put("fw", fw);
    }

    public void loadRecommendUnivList(Fragment fragment, GradeRankBean grade, String pici, boolean refresh, String glType, String feelGood) {
        if (refresh) {
            page = 1;
        }
        FormApi.getRecommendUnivs(fragment, FormApi.ROWS_UNIV, grade, pici, glType, feelGood, page, callback(fragment, refresh));
    }

    /**
     * The three strings are not used: the filter is the one set with setConditions.
     */
    public void loadAllUnivList(Fragment fragment, GradeRankBean grade, String pici, boolean refresh, String zd, String schoolType, String keyword) {
        if (refresh) {
            page = 1;
        }
        FormApi.getAllRows(fragment, FormApi.ROWS_UNIV, grade, pici, conditions, keyword, page, callback(fragment, refresh));
    }

    private SimpleResponseCallback<BaseBean<CommonInfoListBean<Univ>>> callback(Fragment fragment, final boolean refresh) {
        return new SimpleResponseCallback<BaseBean<CommonInfoListBean<Univ>>>(fragment.getContext(), false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<Univ>>> response) {
                super.onSimpleSuccess(response);
                page++;
                if (view != null) {
                    view.showUnivInfoListPage(response.body().getExtraData(), refresh);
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
