package com.prinetra.university.component_vip.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_vip.view.VipSimpleView;

/**
 * The expert detail host needs no presenter logic of its own; its fragment does the work.
 */
public class SuperVipDetailPresenter extends BasePresent<VipSimpleView> {
}
