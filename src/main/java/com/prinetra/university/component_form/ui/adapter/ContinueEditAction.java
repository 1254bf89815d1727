package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.interfaces.ConfirmAction;

/**
 * Handles "继续编辑" on the form-full dialog: the dialog closes and the form stays as it is.
 */
class ContinueEditAction extends ConfirmAction {
    final ChooseMajorAction chooseAction;

    ContinueEditAction(ChooseMajorAction chooseAction) {
        this.chooseAction = chooseAction;
    }

    @Override
    public boolean action() {
        return true;
    }
}
