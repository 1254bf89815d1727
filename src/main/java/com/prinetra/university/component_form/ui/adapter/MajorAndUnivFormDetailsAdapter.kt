/*
 * Binds rows of a form list in two layouts. An "add" row shows only its ordinal, taken from the
 * adapter position. A filled row shows one university and major entry taken from the node's
 * getUniv() data, and the row's subject-requirement lines depend on the "gk_type" preference,
 * which is read again on every bind. Tapping a filled row opens either a VIP upsell dialog or a
 * major detail dialog, depending on the user's VIP level.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.common_work.bean.KqType
import com.prinetra.university.common_work.dialog.MatchVipDialog
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.dialog.MajorDetailDialog
import com.prinetra.university.text.SpanTextUtils
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.voluntary_view.HtRvType

/**
 * rootView is not used for binding; it is only handed to each MajorDetailDialog opened from a row
 * tap.
 */
class MajorAndUnivFormDetailsAdapter(var rootView: View) : UnivMajorNodeAdapter() {

    /**
     * Maps each of the two view types that convertNode checks to its item layout.
     */
    init {
        addItemType(HtRvType.RV_UNIV.getType(), R.layout.form_item_majorgroup_and_univ_kq_univ_cd)
        addItemType(HtRvType.RV_UNIV_ADD.getType(), R.layout.form_item_common_kq_univ_add_cd)
    }

    override fun convertNode(helper: BaseViewHolder, item: FormNode) {
        val type = helper.itemViewType
        if (type == HtRvType.RV_UNIV_ADD.getType()) {
            val tv_zhiYuanIndex = helper.itemView.findViewById<TextView>(R.id.tv_zhiYuanIndex)
            // The adapter position is zero-based, so position 0 reads as "1志愿" and position 2 as
            // "3志愿".
            tv_zhiYuanIndex.text = "${helper.adapterPosition + 1}志愿"
        } else if (type == HtRvType.RV_UNIV.getType()) {
            val cl_univ = helper.itemView.findViewById<ConstraintLayout>(R.id.cl_univ)
            val tv_univName = helper.itemView.findViewById<TextView>(R.id.tv_univName)
            val tv_collegeCode = helper.itemView.findViewById<TextView>(R.id.tv_yuanXiaoDaiMa)
            val tv_zhiYuanIndex = helper.itemView.findViewById<TextView>(R.id.tv_zhiYuanIndex)
            val tv_location = helper.itemView.findViewById<TextView>(R.id.tv_location)
            val tv_zuidifen = helper.itemView.findViewById<TextView>(R.id.tv_zuidifen)
            val tv_zydm = helper.itemView.findViewById<TextView>(R.id.tv_zydm)
            val tv_major = helper.itemView.findViewById<TextView>(R.id.tv_major)
            val tv_shouxuan = helper.itemView.findViewById<TextView>(R.id.tv_shouxuan)
            val tv_cixuan = helper.itemView.findViewById<TextView>(R.id.tv_cixuan)
            val tv_xuanke_tag = helper.itemView.findViewById<TextView>(R.id.tv_xuanke_tag)
            val ll_xuanke_01 = helper.itemView.findViewById<LinearLayout>(R.id.ll_xuanke_01)
            val ll_xuanke_02 = helper.itemView.findViewById<LinearLayout>(R.id.ll_xuanke_02)
            // The listener is reattached on every bind, so a tap always acts on the item bound
            // most recently to this holder.
            helper.itemView.clickWithThrottle {
                // The VIP level is checked at tap time, not at bind time, so a user who upgrades
                // gets details without the list being rebound.
                if (!UserUtils.isAboveDuokuiVip()) {
                    MatchVipDialog.createDefault(context).show()
                } else {
                    MajorDetailDialog(
                            context,
                            rootView,
                            item.getUniv(),
                            null,
                            KqType.MajorType.SPECIAL).show()
                }
            }
            // When getUniv() returns null, none of the views below are set, so they keep whatever
            // they showed before.
            item.getUniv()?.let { it ->
                tv_zhiYuanIndex.setText(it.sort.toString() +"志愿")
                tv_univName.setText(it.name)
                // A null or empty code hides the whole label instead of showing the bare "院校代码："
                // prefix.
                if (it.college_code == null || it.college_code.isEmpty()) {
                    tv_collegeCode.visibility = View.GONE
                } else {
                    tv_collegeCode.visibility = View.VISIBLE
                    tv_collegeCode.text = "院校代码：" + it.college_code
                }
                tv_location.text = it.formLocation
                // SpanTextUtils combines the "专业代码 " prefix with the code, passing the font_26
                // dimension as the size argument.
                SpanTextUtils.setSpanText(tv_zydm, "专业代码 ", it.major_code.toString() + "",CommonUtils.getDimensionPixelSize2(R.dimen.font_26))
                tv_major.text = it.major_name
                tv_shouxuan.text = it.major_mark
                // Any gk_type other than "2" or "3" shows two subject lines, the first labelled 首选
                // and the second filled from major_mark_second. For "2" or "3", only the first
                // line is shown, relabelled 选科.
                if (SPUtils.getInstance().getString("gk_type") != "2" && SPUtils.getInstance().getString("gk_type") != "3") {
                    tv_xuanke_tag.text = "首选"
                    ll_xuanke_01.visibility = View.VISIBLE
                    ll_xuanke_02.visibility = View.VISIBLE
                    tv_cixuan.text = it.major_mark_second
                } else {
                    ll_xuanke_01.visibility = View.VISIBLE
                    ll_xuanke_02.visibility = View.GONE
                    tv_xuanke_tag.text ="选科"
                }

            }
        }

    }

}
