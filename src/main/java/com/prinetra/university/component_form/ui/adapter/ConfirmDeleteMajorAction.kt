/*
 * Deletes the major at the holder's position, which is read when the callback runs rather than
 * when the dialog opened.
 */
package com.prinetra.university.component_form.ui.adapter

internal class ConfirmDeleteMajorAction(private val action: ShowDeleteMajorDialogAction) : () -> Unit {

    override fun invoke() {
        action.adapter.deleteMajor(action.holder.adapterPosition, action.adapter.univ, action.adapter.majorGroup)
    }
}
