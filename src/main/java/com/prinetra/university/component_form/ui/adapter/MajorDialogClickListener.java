/*
 * Opens a MajorDetailDialog of type SPECIAL for whatever Univ the holder behind the given
 * MajorClickAction holds at tap time, so a recycled row shows its current item. The row's Context
 * must implement IActivityView to supply the content view.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.component_form.dialog.MajorDetailDialog;

class MajorDialogClickListener implements View.OnClickListener{
    final MajorClickAction action;

    MajorDialogClickListener(MajorClickAction action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        MajorDetailDialog dialog = new MajorDetailDialog(v.getContext(), ((IActivityView)action.holder.binding.getRoot().getContext()).getContentView(),(Univ) action.holder.item.getData(),null, KqType.MajorType.SPECIAL);
        dialog.show();
    }
}
