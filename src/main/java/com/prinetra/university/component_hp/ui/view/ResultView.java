package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The home tab's score dial: the user's score with its rank and percentage, or no score.
 */
public interface ResultView extends BaseView {
    void showResult(String npay, String nkfwz, String paynum, String paypercent, String knpay);

    void onLoadError();
}
