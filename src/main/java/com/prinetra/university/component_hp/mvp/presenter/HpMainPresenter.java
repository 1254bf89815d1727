package com.prinetra.university.component_hp.mvp.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.ui.fragment.SearchResultFragment;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_hp.ui.view.HpMainView;

/**
 * Holds the university chosen for the probability test of the card; the choice arrives as a
 * ProbUnivChooseEvent from the university search that chooseUniv opens.
 */
public class HpMainPresenter extends BasePresent<HpMainView> {
    public Univ univ;

    /**
     * The probability component's university search for the batch, with its search history.
     */
    public void chooseUniv(Activity activity, String batchName) {
        ComponentRouter.route(new ComponentParameter.SearchSchoolParameter(SearchType.ProbColleges, null, "请输入要查询的学校名称",
                "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                SearchResultFragment.newArgs(batchName),
                null, null, true, false, "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null));
    }
}
