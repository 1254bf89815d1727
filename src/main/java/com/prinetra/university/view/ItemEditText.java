package com.prinetra.university.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a form: its label (android:text) and the value typed after it (android:hint while
 * empty).
 */
public class ItemEditText extends LinearLayout {

    private final TextView labelView;
    private final EditText contentView;

    public ItemEditText(Context context) {
        this(context, null);
    }

    public ItemEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        labelView = new TextView(context);
        labelView.setTextColor(0xFF333333);
        contentView = new EditText(context);
        contentView.setTextColor(0xFF333333);
        contentView.setBackground(null);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        labelView.setText(a.getText(0));
        contentView.setHint(a.getText(1));
        a.recycle();
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public String getItemContent() {
        return contentView.getText().toString().trim();
    }

    public void setItemContent(String content) {
        contentView.setText(content);
    }

    /**
     * True when something other than blanks has been entered.
     */
    public boolean isContentValid() {
        return !TextUtils.isEmpty(getItemContent());
    }

    public EditText getEditText() {
        return contentView;
    }
}
