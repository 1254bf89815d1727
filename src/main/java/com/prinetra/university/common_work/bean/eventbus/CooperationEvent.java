package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event from a web page: the result of pushing a cooperation intention.
 */
public class CooperationEvent {
    private boolean pushIntentionSuccess;

    public boolean isPushIntentionSuccess() {
        return pushIntentionSuccess;
    }

    public CooperationEvent setPushIntentionSuccess(boolean pushIntentionSuccess) {
        this.pushIntentionSuccess = pushIntentionSuccess;
        return this;
    }
}
