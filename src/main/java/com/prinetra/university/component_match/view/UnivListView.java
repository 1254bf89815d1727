/*
 * View contract that shows a page of Univ items with amount and data strings and a hasNext flag,
 * or an empty state.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivListView extends BaseView {
    void showUnivs(List<Univ> univs,  String amount, String data,boolean hasNext);

    void showEmpty();
}
