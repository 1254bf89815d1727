/*
 * Declares callbacks that deliver all entries as a Univ list annotated non-null and, separately, a
 * form structure annotated nullable, so implementers must null-check the structure.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormStruct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface VoluntaryUnivListView extends BaseView {
    /**
     * 获取所有志愿
     */
    void getAllVoluntary(@NotNull List<Univ> res);

    void getStructResult(@Nullable FormStruct res);
}
