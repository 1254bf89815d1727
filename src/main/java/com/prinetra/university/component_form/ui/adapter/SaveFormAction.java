/*
 * Confirm handler of the at-limit dialog opened by ChooseMajorAction. It passes the host
 * FormUnivListView's two form lists to FormSaveUtils.syncForm. The stored Context must be that
 * FormUnivListView, or the casts fail.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;

import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;
import com.prinetra.university.component_form.ui.view.FormUnivListView;

class SaveFormAction extends ConfirmAction {
    final ChooseMajorAction chooseAction;
    final Context context;
    SaveFormAction(ChooseMajorAction chooseAction, Context context) {
        this.chooseAction = chooseAction;
        this.context = context;
    }

    @Override
    public boolean action() {
        FormSaveUtils.syncForm(((FormUnivListView) context).getFormList(),((FormUnivListView) context).getUpdateFormList());
        return true;
    }
}
