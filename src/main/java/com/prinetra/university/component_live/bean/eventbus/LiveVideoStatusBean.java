package com.prinetra.university.component_live.bean.eventbus;

/**
 * An event of the live lesson being watched: it started, it closed, the teacher is answering on
 * the line, or the video played to its end.
 */
public class LiveVideoStatusBean {
    public enum Status {
        START, LIVECLOSE, ANSWERLINK, COMPLETE
    }

    private final Status status;

    public LiveVideoStatusBean(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
