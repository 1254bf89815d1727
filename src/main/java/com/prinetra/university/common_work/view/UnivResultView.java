/*
 * A single callback that hands a list of Univ items to the view for display.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

/***
 * 显示列表的view
 */
public interface UnivResultView extends BaseView {
    void showUnivList(List<Univ> list);
}
