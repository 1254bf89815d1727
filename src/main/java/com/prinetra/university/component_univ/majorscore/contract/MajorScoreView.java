package com.prinetra.university.component_univ.majorscore.contract;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view of the major score tab (MajorScoreFragment). The screen loads its data itself, so it has no callbacks of its own.
 */
public interface MajorScoreView extends BaseView {
}
