/*
 * Marker view that adds nothing to BaseView, for screens that need only its base callbacks.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;

public interface VipBaseOnlyView extends BaseView {
}
