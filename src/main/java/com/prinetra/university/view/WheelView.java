package com.prinetra.university.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items shown by their text (toString), one of them picked. The listener hears the item
 * the wheel settles on and the item passing while it scrolls.
 */
public class WheelView extends NumberPicker {

    private final List<Object> data = new ArrayList<>();
    private int itemNumber = 3;
    private boolean scrolling;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * How many rows the caller wants visible; the platform wheel always shows three.
     */
    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            String[] texts = new String[data.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(data.get(i));
            }
            setDisplayedValues(texts);
        }
        setWrapSelectorWheel(false);
    }

    /**
     * Shows the item at index; an index outside the data leaves the wheel where it is.
     */
    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            setValue(index);
        }
    }

    public int getSelected() {
        return getValue();
    }

    public String getSelectedText() {
        return textAt(getValue());
    }

    public void setOnSelectListener(final OnWheelSelectListener listener) {
        if (listener == null) {
            setOnValueChangedListener(null);
            return;
        }
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onScrolled(newVal, textAt(newVal));
                if (!scrolling) {
                    listener.onSelected(newVal, textAt(newVal));
                }
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                scrolling = scrollState != SCROLL_STATE_IDLE;
                if (scrollState == SCROLL_STATE_IDLE) {
                    listener.onSelected(getValue(), textAt(getValue()));
                }
            }
        });
    }

    private String textAt(int index) {
        return index >= 0 && index < data.size() ? String.valueOf(data.get(index)) : "";
    }

    public interface OnWheelSelectListener {
        void onSelected(int index, String text);

        void onScrolled(int index, String text);
    }
}
