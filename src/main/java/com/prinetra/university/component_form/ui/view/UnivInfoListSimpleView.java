/*
 * Declares callbacks for a paged university list: one delivers a page of data together with a
 * boolean isRst, the other signals failure.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.Univ;

public interface UnivInfoListSimpleView extends BaseView{
    void showUnivInfoListPage(CommonInfoListBean<Univ> data, boolean isRst);
    void onGetAllUnivListFailure();
}
