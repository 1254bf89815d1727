/*
 * Declares callbacks that report the selected universities with a count, a batch string and an
 * isChange flag, plus a signal that the selection was cleared.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivSelectView extends BaseView {
    void onUnivsSelected(List<Univ> univs, int count,String batch,boolean isChange);
    void onClearSelection();
}
