package com.prinetra.university.component_source.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The home data section, which shows only what its arguments hold.
 */
public interface HomeView extends BaseView {
}
