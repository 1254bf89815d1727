/*
 * Watches its own text and, on each change, finds the code length: the max of its first
 * LengthFilter, or 6 when it has none. A text at least that long goes to onCodeCompleted and a
 * shorter one to onCodeChanging, so one of the two fires for each change. Changes made while no
 * listener is set are ignored.
 */
package com.prinetra.university.view.smsedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field of an SMS code: it reports each change, and the code once all its figures (the
 * field's maxLength, 6 without one) are typed.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {
    private static final int DEFAULT_FIGURES = 6;

    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener == null) {
                    return;
                }
                // With maxLength 4, the fourth figure calls onCodeCompleted and deleting one calls
                // onCodeChanging. Replacing a figure at full length calls onCodeCompleted again.
                if (s.length() >= getFigures()) {
                    listener.onCodeCompleted(s);
                } else {
                    listener.onCodeChanging(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The filters are read on every change, so a maxLength set after construction still applies.
     */
    private int getFigures() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_FIGURES;
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }
}
