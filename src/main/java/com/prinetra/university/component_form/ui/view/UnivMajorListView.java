/*
 * Declares two callbacks for a screen that shows both a university list and a major list, each
 * delivered separately.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivMajorListView extends BaseView {
    void showUnivList(List<Univ> list);

    void showMajorList(List<Major> list);
}
