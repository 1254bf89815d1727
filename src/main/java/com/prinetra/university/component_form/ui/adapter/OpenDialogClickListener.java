/*
 * Opens a MajorDetailDialog of type SPECIAL for the Univ fixed when the listener was created.
 * SpecialHolder.bind makes a new listener on each bind. The holder's root Context must implement
 * IActivityView, which supplies the dialog's content view.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.component_form.dialog.MajorDetailDialog;

class OpenDialogClickListener implements View.OnClickListener{
    final SpecialHolder holder;
    final Univ univ;

    OpenDialogClickListener(SpecialHolder holder, Univ univ) {
        this.holder = holder;
        this.univ = univ;
    }

    @Override
    public void onClick(View v) {
        MajorDetailDialog dialog = new MajorDetailDialog(v.getContext(), ((IActivityView)holder.binding.getRoot().getContext()).getContentView(),univ,null, KqType.MajorType.SPECIAL);
        dialog.show();
    }
}
