package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;

/**
 * The 升学卡 intro tab: hears the card's intro info.
 */
public interface VipShengxueIntroView extends BaseView {
    void onVipInfoLoaded(VipOpenAllInfoBean bean);
}
