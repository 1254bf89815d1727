package com.prinetra.university.span;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Coloured parts of a text.
 */
public final class TextSpanUtil {
    public static final TextSpanUtil INSTANCE = new TextSpanUtil();

    private TextSpanUtil() {
    }

    /**
     * The text with the characters from start (inclusive) to end (exclusive) in the colour.
     */
    public CharSequence colorSpan(String text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
