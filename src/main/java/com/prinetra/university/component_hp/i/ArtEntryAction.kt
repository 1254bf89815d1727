/*
 * HomeIconHelper queues this action with SingleCall.addFirst, and its call() opens the art page
 * through ComponentPageRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentPageRouter
import com.prinetra.university.common_work.valid.ValidCallback

internal class ArtEntryAction(private val context: Context) : ValidCallback {
    override fun call() {
        // No tracking event is sent; only the shared escaped source label is passed.
        ComponentPageRouter.goArt(context, "\u9996\u9875")
    }
}
