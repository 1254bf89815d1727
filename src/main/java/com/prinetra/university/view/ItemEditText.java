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
 * empty). A row with android:inputType="none" is chosen, not typed: a tap on it goes to the
 * row's own click listener. A row set to ItemType.TEXT only shows its value.
 */
public class ItemEditText extends LinearLayout {

    private final TextView labelView;
    private final EditText contentView;
    private final ItemType declaredType;
    private boolean must = true;

    public enum ItemType {
        EDIT, CHOOSE, TEXT
    }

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
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.inputType});
        labelView.setText(a.getText(0));
        contentView.setHint(a.getText(1));
        declaredType = a.getInt(2, -1) == 0 ? ItemType.CHOOSE : ItemType.EDIT;
        a.recycle();
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        resetItemType();
    }

    /**
     * Back to the kind of row the layout declared.
     */
    public void resetItemType() {
        setItemType(declaredType);
    }

    public void setItemType(ItemType type) {
        boolean typed = type == ItemType.EDIT;
        contentView.setFocusable(typed);
        contentView.setFocusableInTouchMode(typed);
        contentView.setClickable(typed);
        contentView.setLongClickable(typed);
        contentView.setCursorVisible(typed);
    }

    /**
     * Whether the row must be filled in.
     */
    public void setIsMust(boolean must) {
        this.must = must;
    }

    /**
     * False only for a row that must be filled in and is empty.
     */
    public boolean hasInput() {
        return !must || isContentValid();
    }

    /**
     * The tip for a row left empty: its hint, or the label.
     */
    public String getNotInputTip() {
        CharSequence hint = contentView.getHint();
        return !TextUtils.isEmpty(hint) ? hint.toString() : "请填写" + labelView.getText();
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
