/*
 * Declares two callbacks that deliver spring university and major lists, with no keyword and no
 * paging flag.
 */
package com.prinetra.university.component_spring.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface SpringUnivMajorView extends BaseView {
    void showUnivs(@NotNull List<? extends Univ> univs);

    void showMajors(@NotNull List<? extends MajorName> majorNames);

}
