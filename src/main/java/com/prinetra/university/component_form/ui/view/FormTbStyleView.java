/*
 * Declares one callback that hands the implementing view a list of FormTbStyle entries to show.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormTbStyle;

import java.util.List;

public interface FormTbStyleView extends BaseView {
    void showFormTbStyles(List<FormTbStyle> result);
}
