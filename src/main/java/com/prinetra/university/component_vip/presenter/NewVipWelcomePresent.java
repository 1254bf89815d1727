package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipBaseOnlyView;

/**
 * The VIP welcome page loads through its card fragments; it needs no presenter logic of its own.
 */
public class NewVipWelcomePresent extends BasePresent<VipBaseOnlyView> {
}
