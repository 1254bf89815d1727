/*
 * Declares one callback that delivers a VoluntaryBean list and a pch string, both annotated
 * non-null, together with kindData annotated nullable, so implementers must handle a missing
 * kindData.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.VoluntaryDetailBean;
import com.prinetra.university.component_form.bean.VoluntaryBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface VoluntaryListView extends BaseView {
    void showVoluntaryList(@NotNull List<VoluntaryBean> dataList, @NotNull String pch, @Nullable VoluntaryDetailBean kindData);
}
