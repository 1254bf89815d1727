package com.prinetra.university.component_univ.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.UnivIntroDetailView;

/**
 * Presenter of UnivIntroDetailView. The screen makes its request itself, so this only holds the
 * view.
 */
public class UnivIntroDetailPresenter extends BasePresent<UnivIntroDetailView> {
}
