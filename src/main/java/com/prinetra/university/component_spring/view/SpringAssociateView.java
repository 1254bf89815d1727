/*
 * Declares the callbacks through which a spring associate search view receives university or major
 * matches for a keyword, each with an isLoadMore flag.
 */
package com.prinetra.university.component_spring.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface SpringAssociateView extends BaseView {
    void showAssociateUnivs(@NotNull String keyword, @NotNull List<? extends Univ> univs, boolean isLoadMore);

    void showAssociateMajors(@NotNull String keyword, @NotNull List<? extends MajorName> majorNames, boolean isLoadMore);

}
