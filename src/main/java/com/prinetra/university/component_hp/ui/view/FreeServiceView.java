package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The home tab's service grids (module icons, VIP zone); they read what they show from the
 * configuration.
 */
public interface FreeServiceView extends BaseView {
}
