/*
 * Runs after the user confirms removing a subject. It reads the bound Subject from the holder and
 * calls CollectUtils.collect with its id and collect type "1", passing a SubjectRemoveCallback as
 * the success action.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.interfaces.ConfirmAction;

class SubjectConfirmDeleteAction extends ConfirmAction {
    final SubjectDeleteClickListener listener;
    final View view;

    SubjectConfirmDeleteAction(SubjectDeleteClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public boolean action() {
        Subject bean = (Subject) listener.holder.item.getData();
        // Unlike the practice path, no profile lookup comes before this request.
        CollectUtils.collect(view.getContext(), bean.getId(),
                "1",
                new SubjectRemoveCallback(this, bean),
                null, true);
        return true;
    }
}
