package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event: a phone number was bound to the account.
 */
public class BindPhoneEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public BindPhoneEvent(boolean success) {
        this.success = success;
    }
}
