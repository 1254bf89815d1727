package com.prinetra.university.component_univ.majorscore.contract;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view of the university detail page (UnivDetail2Activity and its spring variant). The screen loads its data itself, so it has no callbacks of its own.
 */
public interface UnivDetailView extends BaseView {
}
