/*
 * Builds a vertical stack of a drawn puzzle strip, a seek bar from 0 to 100 and a hint line, and
 * judges where the bar is let go. The bar's progress and the random gap share one 0 to 100 scale,
 * which PuzzleView maps onto the strip's width on every redraw, and each progress change asks for
 * that redraw. The first touch after a refresh starts the clock and each release calls check.
 * check hands the outcome to the listener and shows the string it returns as the hint. refresh
 * resets the gap, the misses, the clock and the bar, and runs once from the constructor.
 */
package com.prinetra.university.view.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * The slide puzzle that guards a code request: the piece is dragged along the bar into the gap
 * of the picture. A drop within a few percent of the gap passes (the listener gets the time it
 * took and a validate string); a miss counts, and after MAX_FAILURES misses the puzzle starts
 * over with a new gap.
 */
public class MyCaptcha extends LinearLayout {
    /**
     * Misses are counted since the last refresh, and a success does not reset them, so the third
     * miss calls onRetryLimit instead of onVerifyFailed.
     */
    private static final int MAX_FAILURES = 3;
    /**
     * The allowed distance in progress units: with the gap at 48, drops from 45 to 51 pass.
     */
    private static final int TOLERANCE = 3;

    private CaptchaListener captchaListener;
    private final Random random = new Random();
    private final PuzzleView puzzleView;
    private final SeekBar seekBar;
    private final TextView hintView;
    private int gap;
    private int failures;
    /**
     * Zero means the clock has not started. Later touches do not move it, so the reported time
     * covers every attempt since the refresh.
     */
    private long startTime;

    public MyCaptcha(Context context) {
        this(context, null);
    }

    public MyCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        puzzleView = new PuzzleView(context);
        addView(puzzleView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (120 * density)));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hintView = new TextView(context);
        hintView.setTextColor(0xFF666666);
        hintView.setText("向右拖动滑块填充拼图");
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                puzzleView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (startTime == 0) {
                    startTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                check(bar.getProgress());
            }
        });
        refresh();
    }

    private void check(int position) {
        // Without a listener a drop is neither judged nor counted.
        if (captchaListener == null) {
            return;
        }
        if (Math.abs(position - gap) <= TOLERANCE) {
            // For example, gap 48 and a drop at 50 after 1200 ms give slide-48-50-1200. The piece
            // stays where it was dropped.
            long time = System.currentTimeMillis() - startTime;
            hintView.setText(captchaListener.onVerifySuccess(time, "slide-" + gap + "-" + position + "-" + time));
            return;
        }
        failures++;
        if (failures >= MAX_FAILURES) {
            // The listener's hint is fetched first and set after refresh, because refresh writes
            // the start hint over the text.
            String hint = captchaListener.onRetryLimit(failures);
            refresh();
            hintView.setText(hint);
        } else {
            // The signed offset goes as errorCode, so a drop at 40 with the gap at 48 reports -8.
            // The bar then returns to 0 for the next try.
            hintView.setText(captchaListener.onVerifyFailed(position - gap, failures, "拼图位置不对"));
            seekBar.setProgress(0);
        }
    }

    /**
     * A new gap, the piece back at the start, no misses.
     */
    public void refresh() {
        // nextInt(60) gives 0 to 59, so the gap falls from 30 to 89 and leaves room for the
        // tolerance at both ends.
        gap = 30 + random.nextInt(60);
        failures = 0;
        startTime = 0;
        seekBar.setProgress(0);
        hintView.setText("向右拖动滑块填充拼图");
        puzzleView.invalidate();
    }

    /**
     * Lets go of the page's listener.
     */
    public void release() {
        captchaListener = null;
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    /**
     * What the page does with each outcome; each answers the hint shown under the bar.
     */
    public interface CaptchaListener {

        String onVerifySuccess(long time, String code);

        String onVerifyFailed(int errorCode, int times, String msg);

        String onRetryLimit(int errorCode);
    }

    private class PuzzleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PuzzleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            int piece = height / 3;
            int travel = width - piece;
            int top = (height - piece) / 2;
            paint.setColor(0xFFB3D4FC);
            canvas.drawRect(0, 0, width, height, paint);
            paint.setColor(0xFF555555);
            // Gap and progress use the same mapping onto the travel, so a piece at a progress
            // equal to the gap covers it exactly. For example, width 300 and height 120 give piece
            // 40 and travel 260, and gap 50 puts both at x 130.
            int gapLeft = travel * gap / 100;
            canvas.drawRect(gapLeft, top, gapLeft + piece, top + piece, paint);
            paint.setColor(0xFFFF5A32);
            int pieceLeft = travel * seekBar.getProgress() / 100;
            canvas.drawRect(pieceLeft, top, pieceLeft + piece, top + piece, paint);
        }
    }
}
