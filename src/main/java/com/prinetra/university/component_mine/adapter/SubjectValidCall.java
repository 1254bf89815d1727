/*
 * Action that SingleCall runs for a subject tap. It reads the holder's current Subject and
 * navigates by its id through ComponentRouter, with a SubjectComponentCallback receiving the
 * result.
 */
package com.prinetra.university.component_mine.adapter;

import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.ValidCallback;

class SubjectValidCall implements ValidCallback {
    final SubjectDetailClickListener listener;

    SubjectValidCall(SubjectDetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void call() {
        // The item is read when call() runs, not at the moment of the tap, so it follows whatever
        // the holder is bound to by then.
        Subject item = (Subject) listener.holder.item.getData();
        ComponentRouter.navigate(new ComponentParameter.SubjectIdParameter(item.getId()),
                new SubjectComponentCallback(this));
    }
}
