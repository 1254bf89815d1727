package com.prinetra.university.common_work.guide.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.view.EmptyBaseView;

/**
 * Presenter of the grade choosers. They read and write the grade through UserInstance themselves,
 * so it carries nothing of its own.
 */
public class GradePresenter extends BasePresent<EmptyBaseView> {
}
