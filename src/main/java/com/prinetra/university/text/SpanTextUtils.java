package com.prinetra.university.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

    /**
     * A time in seconds (as the server sends it) in the pattern given; empty when it is no number.
     */
    public static String formatTime(String seconds, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Shows text in the view with the first occurrence of highlight in color and at size (px).
     */
    public static void setHighlightText(TextView textView, String text, String highlight, int color, int size) {
        String content = text == null ? "" : text;
        SpannableString spannable = new SpannableString(content);
        int start = TextUtils.isEmpty(highlight) ? -1 : content.indexOf(highlight);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(size), start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * Shows prefix followed by text, the text at size (px).
     */
    public static void setSpanText(TextView textView, String prefix, String text, int size) {
        String head = prefix == null ? "" : prefix;
        String tail = text == null ? "" : text;
        SpannableString spannable = new SpannableString(head + tail);
        spannable.setSpan(new AbsoluteSizeSpan(size), head.length(), head.length() + tail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * A code as a row shows it: "-" when there is none.
     */
    public static String formatCode(String code) {
        return TextUtils.isEmpty(code) ? "-" : code;
    }

    /**
     * A price as the pay bar shows it: the yuan sign before the amount ("￥348").
     */
    public static CharSequence formatPrice(String price) {
        return new SpannableString("￥" + (price == null ? "" : price));
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
