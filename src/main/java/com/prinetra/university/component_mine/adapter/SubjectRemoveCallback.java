/*
 * Success action for removing a subject from the collection: it posts a SubjectCollectEvent with
 * the subject's id and false on the default EventBus, then shows a success toast.
 */
package com.prinetra.university.component_mine.adapter;

import com.prinetra.university.bean.EventBusEvent.SubjectCollectEvent;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class SubjectRemoveCallback implements OnSuccessAction {
    final SubjectConfirmDeleteAction confirmAction;
    final Subject subject;

    SubjectRemoveCallback(SubjectConfirmDeleteAction confirmAction, Subject subject) {
        this.confirmAction = confirmAction;
        this.subject = subject;
    }

    @Override
    public void action() {
        // The adapter is not edited here; the id in the event is what
        // SubjectCollectAdapter.removeById matches on.
        EventBus.getDefault()
            .post(new SubjectCollectEvent(subject.getId(), false));
        ToastUtils.showStyle1Toast("移除成功");
    }
}
