/*
 * A plain callback, not a BaseView, that passes a list of VipChooseCondition3Bean items.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;

import java.util.List;

public interface ChooseConditionCallback {
    void onChooseCondition(List<VipChooseCondition3Bean> list);
}
