package com.prinetra.university.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Text with spans: a search result with the searched word coloured.
 */
public class SpanTextUtils {

    /**
     * Shows text in the view with every occurrence of keyword in color; without a keyword the text
     * is shown plain.
     */
    public static void highlightKeyword(TextView textView, String text, String keyword, int color) {
        String content = text == null ? "" : text;
        SpannableString spannable = new SpannableString(content);
        if (!TextUtils.isEmpty(keyword)) {
            int start = content.indexOf(keyword);
            while (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = content.indexOf(keyword, start + keyword.length());
            }
        }
        textView.setText(spannable);
    }
}
