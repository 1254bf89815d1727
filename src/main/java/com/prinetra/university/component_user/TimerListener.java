package com.prinetra.university.component_user;

/**
 * Hears a CountdownTimer: onTick with the seconds left, onFinish when it reaches the end.
 */
public interface TimerListener {
    void onFinish();

    void onTick(int count);
}
