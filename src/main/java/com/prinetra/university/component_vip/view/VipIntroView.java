package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;

/**
 * An intro tab of a VIP card: hears the card's intro info (note, cases, teachers).
 */
public interface VipIntroView extends BaseView {
    void onVipInfoLoaded(VipOpenAllInfoBean bean);
}
