/*
 * Unlike a plain callback interface, two methods here return data: the implementer supplies its
 * form list and its update list, and is told the selected count.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;

public interface FormUnivListView extends BaseView {
    void numOfSelected(int numOfSelected);
    ArrayList<Univ> getFormList();
    ArrayList<Univ> getUpdateFormList();
}
