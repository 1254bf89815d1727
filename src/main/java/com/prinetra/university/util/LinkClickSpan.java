package com.prinetra.university.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span of link text, shown in the link colour without an underline; onClick is the
 * caller's.
 */
public abstract class LinkClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
