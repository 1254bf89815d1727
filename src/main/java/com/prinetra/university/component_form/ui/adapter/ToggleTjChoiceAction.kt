/*
 * Toggles the choose-type label between its two states and writes the matching is_tj value onto
 * the university.
 */
package com.prinetra.university.component_form.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.prinetra.university.common_work.bean.Univ

internal class ToggleTjChoiceAction(val univ: Univ, val adapter: MajorGroupFormEditAdapter, val textView1: TextView, val layout1: LinearLayout, val layout2: LinearLayout, val textView2: TextView, val textView3: TextView, val textView4: TextView, val relativeLayout: RelativeLayout, val textView5: TextView, val imageView1: ImageView, val imageView2: ImageView, val textView6: TextView, val textView7: TextView, val textView8: TextView, val tvChooseType: TextView) : () -> Unit {

    override fun invoke() {
        // The flip must run first, because the branch below reads the new state. For example,
        // false becomes true, so is_tj is set to "1" and the selected label is shown.
        tvChooseType.isSelected = !tvChooseType.isSelected
        // Each branch sets univ.is_tj as a side effect, and its last expression, the label string,
        // becomes the text.
        tvChooseType.text = if (tvChooseType.isSelected) {
            univ.is_tj = "1"
            "服从调剂"
        } else {
            univ.is_tj = "0"
            "不服从调剂"
        }
    }
}
