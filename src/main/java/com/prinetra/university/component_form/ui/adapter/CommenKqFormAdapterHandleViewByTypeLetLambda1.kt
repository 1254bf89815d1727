/*
 * A click callback that toggles whether this university accepts reassignment. It flips the
 * choose-type label's selected state, then stores the matching flag on the Univ and sets the label
 * text from that new state. Only univ and tvChooseType are read by the toggle.
 */
package com.prinetra.university.component_form.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prinetra.university.common_work.bean.Univ

internal class CommenKqFormAdapterHandleViewByTypeLetLambda1(private val univ: Univ, private val adapter: CommenKqFormAdapter, private val layout: RelativeLayout, private val tvFirst: TextView, private val ivFirst: ImageView, private val tvSecond: TextView, private val ivSecond: ImageView, private val tvThird: TextView, private val tvFourth: TextView, private val tvFifth: TextView, private val tvChooseType: TextView) : () -> Unit {
    override fun invoke() {
        toggleTjState()
    }

    fun toggleTjState() {
        // The state is flipped before the branch, so the branch sees the new value: an unselected
        // label becomes selected, stores "1" and shows 服从调剂.
        tvChooseType.isSelected = !tvChooseType.isSelected
        // "1" marks that the student accepts being reassigned, "0" that they do not
        tvChooseType.text = if (tvChooseType.isSelected) {
            univ.setIs_tj("1")
            "服从调剂"
        } else {
            univ.setIs_tj("0")
            "不服从调剂"
        }
    }
}
