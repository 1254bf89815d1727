/*
 * Like the simpler page variant, but the list callback also carries canLoadMore, so the
 * implementer can decide whether to offer further loading.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.Univ;

public interface UnivInfoListView extends BaseView {
    void showUnivInfoList(CommonInfoListBean<Univ> data, boolean isRst, boolean canLoadMore);

    void onGetAllUnivListFailure();
}
