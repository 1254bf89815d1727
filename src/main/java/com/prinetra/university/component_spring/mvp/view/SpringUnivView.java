package com.prinetra.university.component_spring.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

/**
 * A page of spring colleges (isRefresh: the first page), or the failure of its load.
 */
public interface SpringUnivView extends BaseView {
    void onDataSuccess(List<Univ> univs, boolean isRefresh);

    void onDataError();
}
