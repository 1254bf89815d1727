package com.prinetra.university.component_univ.majorscore.contract;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view of the enrolment plan tab (RecruitTabFragment). The screen loads its data itself, so it has no callbacks of its own.
 */
public interface RecruitTabView extends BaseView {
}
