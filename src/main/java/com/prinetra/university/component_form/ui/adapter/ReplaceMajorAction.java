package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;

/**
 * Handles "替换" on the replace dialog: the choice being edited gives its place to univ.
 */
class ReplaceMajorAction extends ConfirmAction {
    final ChooseMajorAction chooseAction;
    final Univ univ;

    ReplaceMajorAction(ChooseMajorAction chooseAction, Univ univ) {
        this.chooseAction = chooseAction;
        this.univ = univ;
    }

    @Override
    public boolean action() {
        FormSaveUtils.replace(chooseAction.holder.factory.adapter.selectedUniv, univ);
        return true;
    }
}
