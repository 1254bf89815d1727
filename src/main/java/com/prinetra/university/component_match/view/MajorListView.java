/*
 * Callbacks that receive a list of MajorBean items, or a ZnppBean list together with an integer
 * percent.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_match.bean.MajorBean;
import com.prinetra.university.component_match.bean.ZnppBean;

import java.util.List;

public interface MajorListView extends BaseView {
    void onGetMajorList(List<MajorBean> majorBeans);
    void showZnppList(int percent, List<ZnppBean> znppBeans);
}
