/*
 * Extends ChooseConditionCallback, but not BaseView, and adds no methods of its own.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.view.ChooseConditionCallback;

public interface VipCommonView extends ChooseConditionCallback {
}
