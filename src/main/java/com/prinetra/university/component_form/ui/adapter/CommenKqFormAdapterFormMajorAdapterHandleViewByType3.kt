/*
 * A stateless singleton callback that calls CommonKqVoluntaryEditActivity.setEditEnabled(true)
 * each time it is invoked, so one instance serves every caller.
 */
package com.prinetra.university.component_form.ui.adapter

import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity

internal object CommenKqFormAdapterFormMajorAdapterHandleViewByType3 : () -> Unit {
    override fun invoke() {
        enableEditing()
    }

    fun enableEditing() {
        CommonKqVoluntaryEditActivity.setEditEnabled(true)
    }
}
