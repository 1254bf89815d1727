package com.prinetra.university.component_career.event;

import java.util.List;

/**
 * Posted (sticky) by 我的选科 each time the chosen subjects change: their ids (wuli, hx, sw, zz,
 * ls, dl, js), in the order of the subject list.
 */
public class CareerSubjectChangedEvent {
    private final List<String> subjects;

    public CareerSubjectChangedEvent(List<String> subjects) {
        this.subjects = subjects;
    }

    public List<String> getSubjects() {
        return subjects;
    }
}
