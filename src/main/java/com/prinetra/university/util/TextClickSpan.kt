/*
 * A clickable text span that draws in a fixed color without underline and calls a callback when
 * clicked.
 */
package com.prinetra.university.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.LogUtils

class TextClickSpan(var color: Int, var clickCallBack: () -> Unit): ClickableSpan() {
    override fun onClick(view: View) {
        LogUtils.d("触发了点击事件>>>////")
        clickCallBack.invoke()
    }

    override fun updateDrawState(drawState: TextPaint) {
        // super runs first so the link defaults apply, then the color and underline are
        // overridden.
        super.updateDrawState(drawState)
        drawState.color = color
        drawState.isUnderlineText = false
    }

}
