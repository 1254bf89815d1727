package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The match/probability/form card of the home tab.
 */
public interface HpMainView extends BaseView {
}
