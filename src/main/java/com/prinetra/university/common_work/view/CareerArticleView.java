/*
 * Load callbacks for CareerArticleBean lists; success also passes an isClearData flag, and failure
 * passes nothing.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerArticleBean;

import java.util.List;

public interface CareerArticleView extends BaseView {
    void onLoadSuccess(List<CareerArticleBean> ls, boolean isClearData);

    void onLoadFailure();
}
