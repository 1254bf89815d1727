/*
 * A no-argument callback that closes its swipe layout each time it is invoked.
 */
package com.prinetra.university.component_form.ui.adapter

import com.prinetra.university.plugwidget.view.SwipeFrameLayout

internal class CloseSwipeFrameAction(private val layout: SwipeFrameLayout) : () -> Unit {

    override fun invoke() {
        layout.close()
    }
}
