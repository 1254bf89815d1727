package com.prinetra.university.component_user;

import io.reactivex.functions.Consumer;

/**
 * Turns each interval value of CountdownTimer (0, 1, ...) into the seconds left for the listener.
 */
class TickConsumer implements Consumer<Long> {
    private final TimerListener listener;
    private final int time;

    TickConsumer(TimerListener listener, int time) {
        this.listener = listener;
        this.time = time;
    }

    @Override
    public void accept(Long passed) {
        listener.onTick((int) (time - passed));
    }
}
