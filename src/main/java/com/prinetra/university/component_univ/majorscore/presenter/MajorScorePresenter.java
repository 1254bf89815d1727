package com.prinetra.university.component_univ.majorscore.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.majorscore.contract.MajorScoreView;

/**
 * Presenter of MajorScoreView. The screen makes its requests itself, so this only holds the view.
 */
public class MajorScorePresenter extends BasePresent<MajorScoreView> {
}
