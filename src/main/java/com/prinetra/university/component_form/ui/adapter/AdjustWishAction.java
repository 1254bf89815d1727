package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;
import com.prinetra.university.component_form.ui.view.FormUnivListView;

import java.util.List;

/**
 * Handles "替换为N志愿" on the duplicate dialog: the choice already in the form moves to place N
 * (the adapter's wishText), the choices between shift by one, and the form takes the new order.
 */
class AdjustWishAction extends ConfirmAction {
    final ChooseMajorAction chooseAction;
    final Univ existing;

    AdjustWishAction(ChooseMajorAction chooseAction, Univ existing) {
        this.chooseAction = chooseAction;
        this.existing = existing;
    }

    @Override
    public boolean action() {
        Context context = chooseAction.holder.binding.getRoot().getContext();
        FormUnivListView view = (FormUnivListView) context;
        List<Univ> list = view.getUpdateFormList();
        int target = Math.max(1, Math.min(list.size(), DataUtils.str2Int(chooseAction.holder.factory.adapter.wishText)));
        list.remove(existing);
        list.add(target - 1, existing);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSort(String.valueOf(i + 1));
        }
        FormSaveUtils.syncForm(view.getFormList(), list);
        return true;
    }
}
