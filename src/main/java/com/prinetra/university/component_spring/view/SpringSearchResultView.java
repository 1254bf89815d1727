/*
 * Declares the callbacks through which a spring search result view receives universities, news or
 * majors for a keyword. Each callback carries an isLoadMore flag set by the caller.
 */
package com.prinetra.university.component_spring.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.bean.Univ;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface SpringSearchResultView extends BaseView {
    void showSearchUnivs(@NotNull String keyword, @NotNull List<? extends Univ> univs, boolean isLoadMore);

    void showSearchNews(@NotNull String keyword, @NotNull List<? extends News> news, boolean isLoadMore);

    void showSearchMajors(@NotNull String keyword, @NotNull List<? extends MajorName> majorNames, boolean isLoadMore);

}
