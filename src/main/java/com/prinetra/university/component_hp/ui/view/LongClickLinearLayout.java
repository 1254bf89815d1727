package com.prinetra.university.component_hp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row that runs the callback set with setClickCallBack on a tap anywhere in it, also on a
 * child that takes touches itself (selectable text); a long press stays with that child.
 */
public class LongClickLinearLayout extends LinearLayout {
    private Function0<Unit> clickCallBack;
    private final GestureDetector tapDetector;

    public LongClickLinearLayout(Context context) {
        this(context, null);
    }

    public LongClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // the row takes the touch, so that the finger's up comes to it also off its texts
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                notifyClick();
                return false;
            }
        });
    }

    public void setClickCallBack(Function0<Unit> clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean taken = tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev) || taken;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        notifyClick();
        return true;
    }

    private void notifyClick() {
        if (clickCallBack != null) {
            clickCallBack.invoke();
        }
    }
}
