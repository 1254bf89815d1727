/*
 * Declares one callback that delivers a list of Univ results to the implementing view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivDataView extends BaseView {
    void onDataSuccess(List<Univ> res);
}
