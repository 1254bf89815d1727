/*
 * Shows three target-school slots for goal orders 1, 2 and 3, each a CommenTabBean holding an
 * optional Univ. setMyData builds and fills the three beans and passes them to Q1. V then styles
 * each view from its bean and type: a slot with a school shows its logo and name, an empty ONE to
 * THREE slot shows a rank placeholder, and a tapped FOUR slot leads to IntentUnivListActivity.
 */
package com.prinetra.university.component_career.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.b.a.b_2
import com.chad.library.b.a.f_2
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.bean.CommenTabBean
import com.prinetra.university.bean.CommenTabType
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.subject.activity.IntentUnivListActivity
import com.prinetra.university.component_career.utils.CareerJumpUtils
import kotlinx.android.synthetic.main.career_item_choose_school.view.*

class CareerAddSchoolAdapter(data: MutableList<CommenTabBean>, var context: Context) :
        b_2<CommenTabBean, f_2>(data) {

    init {
        k2(CommenTabType.ONE.typeValue, R.layout.career_item_choose_school)
        k2(CommenTabType.TWO.typeValue, R.layout.career_item_choose_school)
        k2(CommenTabType.THREE.typeValue, R.layout.career_item_choose_school)
        k2(CommenTabType.FOUR.typeValue, R.layout.career_item_add_school)
    }

    // Gives the placeholder background for an empty slot by its rank; FOUR and any other type get
    // a transparent color.
    private fun getEmptyBG(type: CommenTabType): Int = when (type) {

        CommenTabType.ONE -> R.drawable.career_img_school_first
        CommenTabType.TWO -> R.drawable.career_img_school_second
        CommenTabType.THREE -> R.drawable.career_img_school_third
        else -> android.R.color.transparent
    }

    override fun V(helper: f_2, item: CommenTabBean) {
        // The bean must be null or a Univ, because any other object makes this cast throw.
        val univ = item.bean as Univ?
        if (univ != null) {
            helper.itemView.layout_school.setBackgroundResource(R.drawable.career_studentfile_bg_target)
            helper.itemView.iv_icon.visibility = View.VISIBLE
            ImageLoaderUtil.getInstance().loadImage(univ.imgUrl, univ.imgPlace, helper.itemView.iv_icon)
            helper.itemView.tv_schoolName.visibility = View.VISIBLE
            helper.itemView.tv_schoolName.text = univ.name
        } else {
            if (item.type != CommenTabType.FOUR) {
                helper.itemView.layout_school.setBackgroundResource(getEmptyBG(item.type))
                helper.itemView.iv_icon.visibility = View.GONE
                helper.itemView.tv_schoolName.visibility = View.GONE
            }
        }
        // The listener is set on every item but acts only for FOUR. Starting
        // IntentUnivListActivity is wrapped in a block handed to CareerJumpUtils.jump, which
        // decides whether that block runs.
        helper.itemView.setOnClickListener {
            if (item.type == CommenTabType.FOUR) {
                CareerJumpUtils.jump(this.x) {
                    context.startActivity(
                        Intent(
                            context,
                            IntentUnivListActivity::class.java
                        )
                    )
                }
            }
        }
        // For an empty slot univ is null, so the listener returns false and the long press is not
        // consumed.
        helper.itemView.setOnLongClickListener(DeleteUnivListener(univ))
    }

    // Places each target by its goal order; when showAdd is set, empty slots become add entries.
    fun setMyData(myData: List<Univ>, showAdd: Boolean) {
        // Three beans are always made, in the order ONE, TWO, THREE, whatever the length of
        // myData.
        val zy: CommenTabBean = CommenTabBean(null, CommenTabType.ONE)
        val jx: CommenTabBean = CommenTabBean(null, CommenTabType.TWO)
        val sx: CommenTabBean = CommenTabBean(null, CommenTabType.THREE)
        // A Univ whose goal_order is null or is not 1, 2 or 3 is dropped. If two share an order,
        // the later one wins.
        myData.forEach {
            if (TextUtils.equals(it.goal_order, "1")) {
                zy.bean = it
            } else if (TextUtils.equals(it.goal_order, "2")) {
                jx.bean = it
            } else if (TextUtils.equals(it.goal_order, "3")) {
                sx.bean = it
            }
        }
        // Example: with only order 2 in myData and showAdd true, the slots are FOUR, then TWO with
        // its school, then FOUR. With showAdd false, they are the ONE and THREE placeholders on
        // either side of it.
        if (showAdd) {
            if (zy.bean == null) {
                zy.type = CommenTabType.FOUR
            }

            if (jx.bean == null) {
                jx.type = CommenTabType.FOUR
            }
            if (sx.bean == null) {
                sx.type = CommenTabType.FOUR
            }
        }
        Q1(listOf(zy, jx, sx))
    }
}
