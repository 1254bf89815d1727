package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.view.ChooseConditionCallback;

import java.util.List;

/**
 * The 升学卡 price chooser: its prices and the running activities.
 */
public interface VipOpenChooseShengXueView extends ChooseConditionCallback {
    void onActivityListSuccess(List<AdForActivityBean> list);
}
