package com.prinetra.university.plugwidget.decoration;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LineHeightSpan;
import android.widget.TextView;

/**
 * Text helpers: paragraphs set apart by an extra blank line of a given height, and selectable
 * text.
 */
public class TextHelper {

    public static void setSelectable(TextView textView, boolean selectable) {
        textView.setTextIsSelectable(selectable);
    }

    public static SpannableStringBuilder addLineSpacingToText(Context context, CharSequence text, int lineHeight, int paragraphSpacing, int lineSpacingExtra) {
        return addLineSpacingToBuilder(context, new SpannableStringBuilder(text == null ? "" : text), lineHeight, paragraphSpacing, lineSpacingExtra);
    }

    /**
     * After each line break, a blank line paragraphSpacing high (less the line spacing the view
     * adds itself) separates the paragraphs.
     */
    public static SpannableStringBuilder addLineSpacingToBuilder(Context context, SpannableStringBuilder builder, int lineHeight, int paragraphSpacing, int lineSpacingExtra) {
        final int height = Math.max(1, paragraphSpacing - lineSpacingExtra);
        for (int i = builder.length() - 1; i >= 0; i--) {
            if (builder.charAt(i) == '\n' && i < builder.length() - 1) {
                builder.insert(i + 1, "\n");
                builder.setSpan(new LineHeightSpan() {
                    @Override
                    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
                        fm.top = fm.ascent = -height;
                        fm.bottom = fm.descent = 0;
                    }
                }, i + 1, i + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
