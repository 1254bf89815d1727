package com.prinetra.university.component_univ.majorscore.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.majorscore.contract.RecruitTabView;

/**
 * Presenter of RecruitTabView. The screen makes its requests itself, so this only holds the view.
 */
public class RecruitTabPresenter extends BasePresent<RecruitTabView> {
}
