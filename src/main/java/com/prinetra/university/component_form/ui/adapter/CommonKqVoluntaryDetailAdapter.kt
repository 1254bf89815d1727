/*
 * Shows a list of FormNode items as university rows and "add" rows, where each university row can
 * expand to show a nested list of its majors. A university row shows its order, name, formatted
 * code, location, is_tj state and a highlighted count of chosen majors. Tapping the row header
 * flips the arrow and hands the current position to collapseUniv or expandUniv. When the row is
 * expanded, the inner FormMajorAdapter lists the children flagged as majors and stripes them by
 * position. Its detail button checks membership first, then opens MajorDetailDialog for the parent
 * university found at the stored index in this adapter's data.
 */
package com.prinetra.university.component_form.ui.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.component_form.R
import com.prinetra.university.common_work.bean.KqType
import com.prinetra.university.common_work.dialog.MatchVipDialog
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.dialog.MajorDetailDialog
import com.prinetra.university.text.SpanTextUtils
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.CommonConfirmDialogBuilder
import com.prinetra.university.view.voluntary_view.HtRvType

/**
 * rootView is not used for layout here; it is only passed to MajorDetailDialog from the inner
 * adapter.
 */
class CommonKqVoluntaryDetailAdapter(var rootView: View) :
    UnivMajorNodeAdapter() {


    init {
        // These view-type keys must match the HtRvType values that convertNode branches on.
        addItemType(HtRvType.RV_UNIV.type, R.layout.form_item_common_kq_univ_cd)
        addItemType(HtRvType.RV_UNIV_ADD.type, R.layout.form_item_common_kq_univ_add_cd)
    }

    override fun convertNode(helper: BaseViewHolder, item: FormNode) {
        // This view is looked up for every row type but is only written in the university branch.
        val llZhiYuanIndex = helper.itemView.findViewById<TextView>(R.id.tv_zhiYuanIndex)
        when (helper.itemViewType) {
            HtRvType.RV_UNIV_ADD.type -> {
                // the "add" item has nothing to bind
            }
            HtRvType.RV_UNIV.type -> {
                val clUniv = helper.itemView.findViewById<ConstraintLayout>(R.id.cl_univ)
                val tvUnivName = helper.itemView.findViewById<TextView>(R.id.tv_univName)
                val tvYuanXiaoDaiMa = helper.itemView.findViewById<TextView>(R.id.tv_yuanXiaoDaiMa)
                val tvLocation = helper.itemView.findViewById<TextView>(R.id.tv_location)
                val ivArrow = helper.itemView.findViewById<ImageView>(R.id.iv_arrow)
                val tvChooseType = helper.itemView.findViewById<TextView>(R.id.tv_chooseType)
                // The arrow shows the expands flag as it is at bind time; the click handler below
                // sets it again right away, before the adapter rebinds.
                if (item.expands) {
                    ivArrow.setImageResource(R.drawable.arrow_up_grey)

                } else {
                    ivArrow.setImageResource(R.drawable.arrow_down_grey)
                }
                //rv_major
                val rvMajor = helper.itemView.findViewById<RecyclerView>(R.id.rv_major)
                // Both conditions are needed: an expanded row with majorNums 0 keeps the list
                // GONE. Visibility follows majorNums, while the rows come from filtering childs.
                if (item.majorNums != 0 && item.expands) {
                    rvMajor.visibility = View.VISIBLE
                    // A new inner adapter and layout manager are built on every bind, and the
                    // bind-time adapterPosition becomes the inner adapter's univIndex.
                    val adapter = FormMajorAdapter(helper.adapterPosition, this)
                    rvMajor.layoutManager = LinearLayoutManager(context)
                    rvMajor.adapter = adapter
                    // Only children flagged isMajor are kept, copied into a new mutable list for
                    // setNewInstance.
                    val morList = item.childs.filter {
                        it.isMajor && it.isMajor
                    }.toMutableList()
                    adapter.setNewInstance(morList)
                } else {
                    rvMajor.visibility = View.GONE
                }
                // If univ is null, none of the text views are set, so a recycled view keeps the
                // text of the item it showed before.
                item.univ?.let { bean ->

                    llZhiYuanIndex.setText("${bean.sort}志愿")

                    tvUnivName.text = bean.name
                    val collegeCode = bean.college_code

                    tvYuanXiaoDaiMa.text =
                        "院校代码：" + SpanTextUtils.formatCode(
                            collegeCode
                        )

                    tvLocation.text = bean.getFormLocation()
                    LogUtils.d("是否调剂>>>" + bean.is_tj)
                    // "1" selects the label and "0" clears it, each with its own text; any other
                    // value leaves tvChooseType as the last bind left it.
                    when (bean.is_tj) {
                        "1" -> {
                            tvChooseType.isSelected = true
                            tvChooseType.text = "服从调剂"
                        }
                        "0" -> {
                            tvChooseType.isSelected = false
                            tvChooseType.text = "不服从调剂"
                        }
                        else -> {

                        }
                    }

                }
                // item.expands is read when the click happens, and the position passed is the
                // current adapterPosition, not the one captured at bind time.
                clUniv.clickWithThrottle {
                    if (item.expands) {
                        ivArrow.setImageResource(R.drawable.arrow_down_grey)
                        collapseUniv(helper.adapterPosition)
                    } else {
                        ivArrow.setImageResource(R.drawable.arrow_up_grey)
                        expandUniv(helper.adapterPosition)
                    }
                }
                val tvYixuan = helper.itemView.findViewById<TextView>(R.id.tv_yixuan)
                // Only the number is coloured and resized. For example, with majorNums 3 the text
                // is "已选专业 3" and just "3" takes colorPrimary and the font_28 size.
                SpanTextUtils.setHighlightText(
                    tvYixuan,
                    "已选专业 " + item.majorNums,
                    item.majorNums.toString(),
                    SpanTextUtils.getColor(context, R.color.colorPrimary),
                    (CommonUtils.getDimensionPixelSize2(R.dimen.font_28))
                )
            }
        }
    }
    /**
     * Builds and shows a fixed-text confirm dialog; both button handlers are empty.
     */
    fun showImportantTips(){
        CommonConfirmDialogBuilder()
            .setTitle("重要提示")
            .setMessage("该院校去年在本一批、本二批分别招生，今年合并批次，录取概率按照本一批计算。")
            .setGravity(Gravity.CENTER)
            .setNegativeButton("", true) { }
            .setPositiveButton("我知道了", true) { }
            .build(context)
            .show()
    }
    /**
     * univIndex and univAdapter let a major row reach its parent university node in the outer
     * list.
     */
    private inner class FormMajorAdapter(
        var univIndex: Int,
        var univAdapter: UnivMajorNodeAdapter
    ) : UnivMajorNodeAdapter() {
        init {
            addItemType(HtRvType.RV_MAJOR.type, R.layout.form_item_common_kq_major_cd)
            addItemType(HtRvType.RV_MAJOR_ADD.type, R.layout.form_item_common_kq_major_add_cd)
        }

        override fun convertNode(helper: BaseViewHolder, item: FormNode) {
            //设置专业的背景
            val clMajorBg: ViewGroup = helper.itemView.findViewById<ConstraintLayout>(R.id.cl_major_bg)
            // The stripe is applied before the type branch, so both major layouts must contain
            // cl_major_bg. Position 0 is tinted, 1 is white, 2 is tinted, and so on.
            if (helper.adapterPosition % 2 == 0) {
                clMajorBg.setBackgroundColor(
                    SpanTextUtils.getColor(
                        context, R.color.color_f4fbff
                    )
                )
            } else {
                clMajorBg.setBackgroundColor(Color.WHITE)
            }
            when (helper.itemViewType) {
                HtRvType.RV_MAJOR.type -> {
                    val tvZydm = helper.itemView.findViewById<TextView>(R.id.tv_zydm)
                    val tvMajorName = helper.itemView.findViewById<TextView>(R.id.tv_major_name)
                    //查看专业按钮

                    val ivMajorDetails =
                        helper.itemView.findViewById<RelativeLayout>(R.id.iv_major_details)
                    // Major rows with a null major are left unbound, and their detail button gets
                    // no click handler.
                    item.major?.let { bean ->
                        tvMajorName.text = bean.major
                        SpanTextUtils.setSpanText(
                            tvZydm,
                            "专业代码 ", bean.major_code.toString(),
                            CommonUtils.getDimensionPixelSize2(R.dimen.font_26)
                        )
                        ivMajorDetails.clickWithThrottle {
                            // Users who fail the membership check only see the upgrade dialog.
                            if (!UserUtils.isAboveDuokuiVip()) {
                                MatchVipDialog.createDefault(context).show()
                            } else {
                                // The parent is read from univAdapter.data at univIndex at click
                                // time, and the !! calls throw if that node's univ or this item's
                                // major is null.
                                MajorDetailDialog(
                                    context,
                                    rootView,
                                    (univAdapter.data[univIndex]).univ!!,
                                    item.major!!,
                                    KqType.MajorType.COMMON
                                ).show()
                            }
                        }
                    }
                }
            }
        }

    }

}
