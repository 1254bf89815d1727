/*
 * Binds a form of university and major-group entries in a RecyclerView, where each university row
 * can expand to show a nested list of its selected majors. Each bind reads the node's expands flag
 * to set the arrow icon and decide whether the nested list appears. A click on the row calls
 * expandUniv or collapseUniv with the row's current position. Each nested FormMajorAdapter keeps
 * the outer adapter and the row's position, so a tap on a major's detail button can look up the
 * parent university node and open MajorDetailDialog with it.
 */
package com.prinetra.university.component_form.ui.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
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
import com.prinetra.university.view.CommonConfirmDialogBuilder
import com.prinetra.university.view.voluntary_view.HtRvType

/**
 * rootView is not used in this adapter's own binding; the nested adapter's click handler passes it
 * into MajorDetailDialog.
 */
class MajorGroupFormDetailAdapter(var rootView: View) : UnivMajorNodeAdapter() {
    init {
        // Two row types are registered, but only RV_UNIV rows get content bound; RV_UNIV_ADD rows
        // show their layout as it is.
        addItemType(HtRvType.RV_UNIV.type, com.prinetra.university.component_form.R.layout.form_item_majorgroup_kq_univ_cd)
        addItemType(HtRvType.RV_UNIV_ADD.type, com.prinetra.university.component_form.R.layout.form_item_common_kq_univ_add_cd)
    }

    override fun convertNode(helper: BaseViewHolder, item: FormNode) {
        // This lookup runs before the type switch, so it runs for both row types, but the text is
        // only set for university rows.
        val tvZhiYuanIndex: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_zhiYuanIndex);
        when (helper.itemViewType) {
            HtRvType.RV_UNIV_ADD.type, -> {

            }
            HtRvType.RV_UNIV.type, -> {
                val rlUniv: ConstraintLayout = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.cl_univ);
                val tvUnivName: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_univName)
                val tvYuanXiaoDaiMa: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_yuanXiaoDaiMa)
                val tvLocation: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_location)
                val ivArrow: ImageView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.iv_arrow)
                val tvChooseType: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_chooseType)
                val tvZhuanyeGroupName: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_zhuanyeGroupName)
                val tvShouxuan: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_shouxuan)
                val tvCixuan: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_cixuan)
                val tvXuankeTag:TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_xuanke_tag)
                val llXuanke01: LinearLayout = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.ll_xuanke_01)
                val llXuanke02: LinearLayout = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.ll_xuanke_02)

                // Rows are recycled, so the arrow is reset from expands on every bind rather than
                // only when the row is clicked.
                if (item.expands) {
                    ivArrow.setImageResource(com.prinetra.university.component_form.R.drawable.arrow_up_grey)
                } else {
                    ivArrow.setImageResource(com.prinetra.university.component_form.R.drawable.arrow_down_grey)
                }
                val majorList: RecyclerView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.major_list)

                // The nested list is shown only when the row is expanded and majorNums is
                // non-zero. A new FormMajorAdapter is built on every bind, given this row's
                // position and the outer adapter. Only children with isMajor set are passed in, so
                // three major children plus one other child give three rows.
                if (item.majorNums != 0 && item.expands) {
                    majorList.visibility = View.VISIBLE

                    val majorNodeAdapter = FormMajorAdapter(helper.adapterPosition, this)
                    majorList.layoutManager = LinearLayoutManager(context)
                    majorList.adapter = majorNodeAdapter
                    majorNodeAdapter.setNewInstance(item.childs.filter {
                        it.isMajor
                    }.toMutableList())
                } else {
                    majorList.visibility = View.GONE
                }

                // The university texts, the code line and the subject rows are only written when
                // univ is non-null.
                item.univ?.let {
                    tvZhiYuanIndex.text = "${it.sort}志愿"
                    tvUnivName.text = it.name

                    val collegeCode = it.college_code
                    // A null or empty college_code hides the code line instead of showing a label
                    // with no value.
                    if (collegeCode.isNullOrEmpty()) {
                        tvYuanXiaoDaiMa.visibility = View.GONE
                    } else {
                        tvYuanXiaoDaiMa.visibility = View.VISIBLE
                        tvYuanXiaoDaiMa.text = "院校代码：" + SpanTextUtils.formatCode(collegeCode)
                    }
                    tvLocation.text = it.formLocation
                    tvZhuanyeGroupName.text = "专业组${it.major_group_code}"
                    LogUtils.d("是否调剂>>>${it.is_tj}")
                    // Only "1" and "0" change the chip, where "1" sets the selected state and "0"
                    // clears it. A null or other value leaves the chip's text and state as they
                    // were.
                    it.is_tj?.let { istj ->
                        when (istj) {
                            "1" -> {
                                tvChooseType.isSelected = true
                                tvChooseType.text = "服从调剂"
                            }
                            "0" -> {
                                tvChooseType.isSelected = false
                                tvChooseType.text = "不服从调剂"
                            }
                        }
                    }
                    tvShouxuan.text = it.major_mark
                    // gk_type is read from shared preferences on each bind. Any value other than
                    // "2" or "3", a missing one included, shows both subject rows, labelled 首选,
                    // with major_mark_second in the second row. "2" or "3" shows only the first
                    // row, labelled 选科.
                    if (SPUtils.getInstance().getString("gk_type") != "2" && SPUtils.getInstance().getString("gk_type") != "3") {
                        tvXuankeTag.text = "首选"
                        llXuanke01.visibility = View.VISIBLE
                        llXuanke02.visibility = View.VISIBLE
                        tvCixuan.text = it.major_mark_second
                    } else {
                        llXuanke01.visibility = View.VISIBLE
                        llXuanke02.visibility = View.GONE
                        tvXuankeTag.text = "选科"
                    }
                }



                // The handler reads expands and adapterPosition when the click happens, not when
                // the row was bound, so the toggle follows the node's current state and position.
                // The arrow is swapped before expandUniv or collapseUniv is called.
                rlUniv.clickWithThrottle {
                    if (item.expands) {
                        ivArrow.setImageResource(com.prinetra.university.component_form.R.drawable.arrow_down_grey)
                        collapseUniv(helper.adapterPosition)
                    } else {
                        ivArrow.setImageResource(com.prinetra.university.component_form.R.drawable.arrow_up_grey)
                        expandUniv(helper.adapterPosition)
                    }
                }
                val tvYixuan: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_yixuan)
                // The count appears twice: in the full text and as the part to highlight. With
                // majorNums = 5 the line reads "已选专业 5", and "5" is drawn in colorPrimary at the
                // font_28 size.
                SpanTextUtils.setHighlightText(tvYixuan, "已选专业 ${item.majorNums}", item.majorNums.toString(), SpanTextUtils.getColor(context, R.color.colorPrimary), CommonUtils.getDimensionPixelSize2(com.prinetra.university.component_form.R.dimen.font_28))

            }
        }
    }

    /**
     * Lists the majors of one university. univIndex is the outer row's position taken at bind
     * time, and univAdapter is the adapter whose data holds that row's node.
     */
    private inner class FormMajorAdapter(
        var univIndex: Int,
        var univAdapter: UnivMajorNodeAdapter
    ) :
        UnivMajorNodeAdapter() {
        init {
            addItemType(HtRvType.RV_MAJOR.type, com.prinetra.university.component_form.R.layout.form_item_common_kq_major_cd)
            addItemType(HtRvType.RV_MAJOR_ADD.type, com.prinetra.university.component_form.R.layout.form_item_common_kq_major_add_cd)
        }

        override fun convertNode(helper: BaseViewHolder, item: FormNode) {
            val clMajor: ConstraintLayout = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.cl_major_bg)
            when {
                // Rows alternate backgrounds by position: 0, 2, 4 get the tinted color and 1, 3, 5
                // get white. This runs before the type switch, so both major layouts need
                // cl_major_bg.
                helper.adapterPosition % 2 == 0 -> {
                    clMajor.setBackgroundColor(SpanTextUtils.getColor(context, R.color.color_f4fbff))
                }
                else -> {
                    clMajor.setBackgroundColor(Color.WHITE)
                }
            }

            when (helper.itemViewType) {
                HtRvType.RV_MAJOR_ADD.type, -> {
                }
                HtRvType.RV_MAJOR.type, -> {
                    val tvZydm: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_zydm);
                    val tvMajorName: TextView = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.tv_major_name);
                    val rlMajor: android.widget.RelativeLayout = helper.itemView.findViewById(com.prinetra.university.component_form.R.id.iv_major_details)
                    // If major is null, the row gets no text and no click handler.
                    item.major?.let {
                        tvMajorName.text = it.major
                        SpanTextUtils.setSpanText(tvZydm, "专业代码 ", it.major_code.toString(), CommonUtils.getDimensionPixelSize2(R.dimen.font_26))
                        rlMajor.clickWithThrottle {
                            // Users for whom isAboveDuokuiVip returns false get MatchVipDialog,
                            // and the handler returns before any detail dialog is built.
                            if (!UserUtils.isAboveDuokuiVip()){
                                MatchVipDialog.createDefault(context).show()
                                return@clickWithThrottle
                            }
                            // The parent university comes from the outer adapter's data at
                            // univIndex. The cast and the two !! assertions rely on that entry
                            // being a FormNode whose univ and this major are both non-null.
                            val univ = (univAdapter.data.get(univIndex) as FormNode).univ
                            val major = item.major
                            MajorDetailDialog(context, this@MajorGroupFormDetailAdapter.rootView, univ!!, major!!, KqType.MajorType.MAJOR_GROUP).show()
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows a centered confirm dialog with a fixed title and message. Both button handlers are
     * empty, and the negative button gets an empty label, so the dialog's only effect is showing
     * the text.
     */
    fun showImportantTips() {
        CommonConfirmDialogBuilder()
            .setTitle("重要提示")
            .setMessage("该院校去年在本一批、本二批分别招生，今年合并批次，录取概率按照本一批计算。")
            .setGravity(Gravity.CENTER_VERTICAL.or(Gravity.CENTER_HORIZONTAL))
            .setNegativeButton("", true) {
            }
            .setPositiveButton("我知道了", true) {

            }
            .build(context)
            .show()
    }

}
