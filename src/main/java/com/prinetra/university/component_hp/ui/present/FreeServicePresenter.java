/*
 * Presenter for FreeServiceView, with no behaviour of its own beyond BasePresent.
 */
package com.prinetra.university.component_hp.ui.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_hp.ui.view.FreeServiceView;

public class FreeServicePresenter extends BasePresent<FreeServiceView> {
}
