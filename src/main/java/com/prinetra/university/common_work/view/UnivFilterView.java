/*
 * Receives filtered Univ results with the keyword that produced them, plus isClear and isEnd flags
 * for the list.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivFilterView extends BaseView{

    void showFilteredUnivs(List<Univ> universities, String keyword, boolean isClear, boolean isEnd);

}
