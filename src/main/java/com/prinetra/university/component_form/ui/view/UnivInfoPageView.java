/*
 * Delivers a university page together with isRst and canLoadMore, so the implementer can decide
 * whether more pages may be requested; a separate callback reports failure.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.Univ;

public interface UnivInfoPageView extends BaseView {
    void showUnivInfoPage(CommonInfoListBean<Univ> data, boolean isRst, boolean canLoadMore);

    void onGetAllUnivListFailure();
}
