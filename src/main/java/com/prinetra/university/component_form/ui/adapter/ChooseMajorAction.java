/*
 * Handles a tap on a row's choose icon by adding the row's Univ to the form held by the hosting
 * FormUnivListView, or by offering to replace or move an entry. The host Context is cast to
 * FormUnivListView, so the row must live in that screen. Duplicate checks, the entry limit and the
 * mode all come from the adapter reached through holder.factory.adapter. The follow-up dialogs
 * hand off to ReplaceMajorAction, AdjustWishAction, SaveFormAction or ContinueEditAction.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.Gravity;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;
import com.prinetra.university.component_form.ui.view.FormUnivListView;
import com.prinetra.university.util.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class ChooseMajorAction implements Function0<Unit> {
    final SpecialHolder holder;

    ChooseMajorAction(SpecialHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        Context context = holder.binding.ivChoose.getContext();
        Univ univ = (Univ) holder.item.getData();
        // A non-null selectedUniv, set through the adapter's setData, puts this tap in replace
        // mode. In that mode a duplicate only raises a failure toast; otherwise a confirm dialog
        // hands the Univ to ReplaceMajorAction.
        if (holder.factory.adapter.selectedUniv != null) {
            // 需要替换
            Univ major = holder.factory.adapter.findDuplicate((FormUnivListView) context,univ);
            if (major != null) {
                ToastUtils.showSuccessFailToast("志愿重复\n更改失败", false);
            } else {
                DialogUtils.showTextsDialog(context, "温馨提示", "是否替换成当前所选专业", "再想想", "替换", new ReplaceMajorAction(this,univ), null);
            }
        } else {
            FormUnivChooseBySpecialAdapter adapter = holder.factory.adapter;
            FormUnivListView view = (FormUnivListView) context;
            // 查找志愿重复
            Univ major = adapter.findDuplicate(view, univ);
            if (major != null) {
                // The duplicate already sits in the form at position getSort(). The dialog offers
                // to move it to the slot named by wishText, which AdjustWishAction carries out
                // with that existing entry.
                DialogUtils.showTextsDialog(context, "温馨提示",
                        String.format("此专业已填报为%s志愿，是否调整为%s志愿？", major.getSort(), adapter.wishText),
                        "取消", String.format("替换为%s志愿", adapter.wishText), new AdjustWishAction(this,major), null);
            } else {
                // addToForm is given adapter.limit. A false result opens the at-limit dialog,
                // whose confirm button saves through SaveFormAction. A true result passes both
                // form lists to syncForm.
                if (!FormSaveUtils.addToForm(view.getUpdateFormList(),adapter.limit, univ)) {
                    DialogUtils.showConfigurableDialog(context, "温馨提示",
                            "志愿数量已达上限，无法继续添加。是否保存当前志愿表？",
                            Gravity.CENTER, null, null, "继续编辑",
                            "保存", new SaveFormAction(this, context),
                            new ContinueEditAction(this), false,0,0,true);
                } else {
                    FormSaveUtils.syncForm(view.getFormList(),view.getUpdateFormList());
                }
            }
            if (holder.binding.getRoot().getContext() instanceof FormUnivListView) {
                ((FormUnivListView) holder.binding.getRoot().getContext()).numOfSelected(FormSaveUtils.countSelected(view.getUpdateFormList()));
            }
            // Redraws only this row, using the position from the holder's latest bind.
            holder.factory.adapter.notifyItemChanged(holder.position);
        }
        return null;
    }
}
