package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.view.ChooseConditionCallback;

/**
 * A price chooser that hands the chosen price on to the pay page.
 */
public interface VipDataView extends ChooseConditionCallback {
}
