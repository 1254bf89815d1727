package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.view.ChooseConditionCallback;
import com.prinetra.university.common_work.view.PayView;

/**
 * A price chooser that pays itself.
 */
public interface VipInfoView extends PayView, ChooseConditionCallback {
}
