/*
 * Declares two callbacks: one carries an isSmart string annotated non-null with a possibly null
 * form detail, the other a possibly null form structure, so both beans need null checks.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.CommenKqFormDetail;
import com.prinetra.university.component_form.bean.FormStruct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VoluntaryFormView extends BaseView {
    void getAllVoluntary(@NotNull String isSmart, @Nullable CommenKqFormDetail res);

    void getStructResult(@Nullable FormStruct res);
}
