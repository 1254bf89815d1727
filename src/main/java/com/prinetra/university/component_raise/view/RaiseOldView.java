package com.prinetra.university.component_raise.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.ExamOldBean;

import java.util.List;

/**
 * Past exam papers: the years and subjects to filter by, and a page of papers.
 */
public interface RaiseOldView extends BaseView {
    void onFillProperty();

    void onOldListSuccess(List<ExamOldBean> data, boolean isRefresh);

    void onOldListFailure();
}
