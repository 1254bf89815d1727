package com.prinetra.university.component_univ.majorscore.contract;

import androidx.annotation.Nullable;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;

/**
 * The host of the score and plan tabs (UnivScorePlanActivity): buys the university's data with gold
 * beans, and shows or hides the gold-bean tip.
 */
public interface CollegeGoldListener extends BaseView {
    void buyGold2CollegeData(int gold);

    void showGoldTip(boolean isShow, @Nullable UnivGoldMsgBean data);
}
