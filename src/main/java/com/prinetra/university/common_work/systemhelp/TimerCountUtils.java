package com.prinetra.university.common_work.systemhelp;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The countdown of a "send the code again" button: while it runs the button is disabled, shows the
 * seconds left through the format ("%s秒" by default) and takes the first background; at the end
 * it is enabled again with "重新获取" and the second background. A TickListener, when given, sets
 * the text of each tick itself.
 */
public class TimerCountUtils extends CountDownTimer {
    private final TextView textView;
    private final int countingBackground;
    private final int finishedBackground;
    private final TickListener tickListener;
    private String format = "%s秒";

    public interface TickListener {
        void onTick(String text);
    }

    public TimerCountUtils(long millisInFuture, long countDownInterval, TextView textView, int countingBackground, int finishedBackground) {
        this(millisInFuture, countDownInterval, textView, countingBackground, finishedBackground, null);
    }

    public TimerCountUtils(long millisInFuture, long countDownInterval, TextView textView, int countingBackground, int finishedBackground, TickListener tickListener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.countingBackground = countingBackground;
        this.finishedBackground = finishedBackground;
        this.tickListener = tickListener;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), countingBackground));
        String text = String.format(format, (millisUntilFinished + 999) / 1000);
        if (tickListener != null) {
            tickListener.onTick(text);
        } else {
            textView.setText(text);
        }
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), finishedBackground));
        textView.setText("重新获取");
    }
}
