/*
 * Adapts a SwipeFrameLayout into a no-argument callback: invoking it calls closeSwipe, which
 * closes the held layout.
 */
package com.prinetra.university.component_form.ui.adapter

import com.prinetra.university.plugwidget.view.SwipeFrameLayout

internal class CommenKqFormAdapterFormMajorAdapterHandleViewByType4(private val layout: SwipeFrameLayout) : () -> Unit {
    override fun invoke() {
        closeSwipe()
    }

    fun closeSwipe() {
        layout.close()
    }
}
