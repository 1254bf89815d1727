package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The opened-VIP page ("my VIP").
 */
public interface VipIsOpenedView extends BaseView {
}
