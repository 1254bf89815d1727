package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The loading panel of the smart fill; its presenter calls nothing back.
 */
public interface FormSmartView extends BaseView {
}
