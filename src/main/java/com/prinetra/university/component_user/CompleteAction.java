package com.prinetra.university.component_user;

import io.reactivex.functions.Action;

/**
 * Tells the listener of CountdownTimer that the countdown ended.
 */
class CompleteAction implements Action {
    private final TimerListener listener;

    CompleteAction(TimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFinish();
    }
}
