// Stands in for radiogrouplib (com.kyle.radiogrouplib), which no registry serves: a radio group
// whose buttons (NestedRadioLayouts and RadioButtons) may sit at any depth inside it. Checking one
// unchecks the others.
package com.kyle.radiogrouplib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class NestedRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestedRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;

    public NestedRadioGroup(Context context) {
        super(context);
    }

    public NestedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /** Checks the button with this id and unchecks the others; NO_ID unchecks all. */
    public void check(int id) {
        if (id == checkedId) {
            return;
        }
        checkedId = id;
        applyChecked(this);
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int first = findCheckedButton(this);
        if (first != View.NO_ID) {
            checkedId = first;
            applyChecked(this);
        }
    }

    private void applyChecked(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isButton(child)) {
                ((Checkable) child).setChecked(child.getId() == checkedId && checkedId != View.NO_ID);
            } else if (child instanceof ViewGroup) {
                applyChecked((ViewGroup) child);
            }
        }
    }

    private int findCheckedButton(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isButton(child)) {
                if (((Checkable) child).isChecked()) {
                    return child.getId();
                }
            } else if (child instanceof ViewGroup) {
                int found = findCheckedButton((ViewGroup) child);
                if (found != View.NO_ID) {
                    return found;
                }
            }
        }
        return View.NO_ID;
    }

    private static boolean isButton(View view) {
        return view instanceof NestedRadioLayout || view instanceof RadioButton;
    }

    /** Called by a button inside the group when the user taps it. */
    void onButtonTapped(View button) {
        check(button.getId());
    }

    static NestedRadioGroup findGroup(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof NestedRadioGroup) {
                return (NestedRadioGroup) parent;
            }
        }
        return null;
    }
}
