package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The expert detail page.
 */
public interface SuperVipDetailView extends BaseView {
}
