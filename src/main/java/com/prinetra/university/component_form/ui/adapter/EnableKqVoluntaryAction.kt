/*
 * Sets the activity's shared static kqVoluntary flag to true, and this callback never resets it.
 */
package com.prinetra.university.component_form.ui.adapter

import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity

internal object EnableKqVoluntaryAction : () -> Unit {

    override fun invoke() {
        CommonKqVoluntaryEditActivity.kqVoluntary = true
    }
}
