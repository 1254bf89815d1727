package com.prinetra.university.common_work.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;

/**
 * The splash ad's countdown: each tick shows the seconds left on the skip button, and the end
 * runs the action.
 */
public class AdCountDownTimer extends CountDownTimer {
    private final TextView skipView;
    private final OnSuccessAction finishAction;

    public AdCountDownTimer(long millisInFuture, long countDownInterval, TextView skipView, OnSuccessAction finishAction) {
        super(millisInFuture, countDownInterval);
        this.skipView = skipView;
        this.finishAction = finishAction;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so a 5000 ms ad starts at "5" and never shows "0" before it ends.
        skipView.setText("跳过 " + (millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        skipView.setText("跳过");
        if (finishAction != null) {
            finishAction.action();
        }
    }

    public void startTimer() {
        start();
    }

    public void cancelTimer() {
        cancel();
    }
}
