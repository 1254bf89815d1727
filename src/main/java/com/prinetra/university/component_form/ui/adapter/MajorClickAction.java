/*
 * Runs on a throttled tap of a SpecialHolder row. A Univ without a major code is reported to the
 * adapter's itemClickListener, if one is set. Otherwise, in ITEM_RECOME with either operation
 * code, the row's root gets a MajorDialogClickListener bound to this action's holder.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class MajorClickAction implements Function0<Unit> {
    final SpecialHolder holder;
    MajorClickAction(SpecialHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        Univ univ = (Univ) holder.item.getData();
        if (TextUtils.isEmpty(univ.getMajor_code())) {// 无专业代码时回调条目点击
            if (holder.factory.adapter.itemClickListener != null) {
                holder.factory.adapter.itemClickListener.onClick(univ);
            }
        } else {
            // 下次点击时弹出专业详情
            if(holder.factory.type ==FormUnivChooseBySpecialAdapter.UIType.ITEM_RECOME && (UserUtils.hasOperate("005")||UserUtils.hasOperate("002"))){
                MajorDialogClickListener dialogClickListener=new MajorDialogClickListener(this);
                holder.binding.getRoot().setOnClickListener(dialogClickListener);
            }
        }
        return null;
    }
}
