/*
 * Declares callbacks for the outcomes of save and update requests; each delivers a ZYBSave
 * annotated nullable.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.ZYBSave;

import org.jetbrains.annotations.Nullable;

public interface ZybSaveView extends BaseView {
    void onSaveZyb(@Nullable ZYBSave res);
    void onUpdateZyb(@Nullable ZYBSave res);
}
