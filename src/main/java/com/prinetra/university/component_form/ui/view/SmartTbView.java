/*
 * Declares one callback that carries a university list annotated non-null and an isLack flag
 * annotated nullable, so implementers must handle a null flag.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public interface SmartTbView extends BaseView {
    void onSmartTbSuccess(@Nullable Boolean isLack, @NotNull ArrayList<Univ> univs);
}
