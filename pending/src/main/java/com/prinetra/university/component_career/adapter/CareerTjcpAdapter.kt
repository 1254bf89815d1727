/*
 * Lists assessment entries built from CPTJItem items, where item_type 0 is an entry and 1 is a
 * footer. V fills only entries whose msg is non-null. Each entry's card takes its background,
 * title, description and colors from msg. A click logs an event for known assessment types and
 * then either opens msg.h5Url or shows msg.remark in a dialog.
 */
package com.prinetra.university.component_career.adapter

import android.graphics.Color
import android.view.Gravity
import com.chad.library.b.a.b_2
import com.chad.library.b.a.f_2
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.bean.CPTJItem
import com.prinetra.university.component_career.utils.CareerJumpUtils.TJCPTYPE
import com.prinetra.university.util.EventTracker
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.CommonConfirmDialogBuilder
import kotlinx.android.synthetic.main.career_item_tjcp.view.*

class CareerTjcpAdapter(data: MutableList<CPTJItem>)
    : b_2<CPTJItem, f_2>(data) {

    init {
        k2(0, R.layout.career_item_tjcp)
        k2(1, R.layout.career_item_tjcp_footer)
    }

    override fun V(helper: f_2, cp: CPTJItem) {
        // Footer items and entries with a null msg get no data or click handler here.
        if (cp.item_type == 0) {
            cp.msg?.let {
                // A null bg falls back to the default evaluation background.
                helper.itemView.cl_gzzyszcp.setBackgroundResource(
                    it.bg ?: R.drawable.career_assessment_bg_evaluation
                )
                helper.itemView.tv_title.text = it.name
                // When isMoLeiTest is true, the title and tag text turn white and the arrow is
                // green. Otherwise the text uses primary and grey colors with the plain arrow.
                if (it.isMoLeiTest) {
                    helper.itemView.tv_title.setTextColor(Color.WHITE)
                    helper.itemView.tv_tagNew.setTextColor(Color.WHITE)
                    helper.itemView.cl_img.setImageResource(R.drawable.career_evaluation_icon_arrow_green)
                } else {
                    helper.itemView.tv_title.setTextColor(x.resources.getColor(R.color.colorPrimary))
                    helper.itemView.tv_tagNew.setTextColor(x.resources.getColor(R.color.color_999999))
                    helper.itemView.cl_img.setImageResource(R.drawable.career_evaluation_icon_arrow)
                }
                helper.itemView.tv_tagNew.text = it.describe

                helper.itemView.clickWithThrottle {
                    // Each of the five listed TJCPTYPE values logs its own fixed event id and
                    // label; any other type logs nothing.
                    when(it.type_2) {
                        TJCPTYPE.ZYXZCP -> EventTracker.trackEvent(x, "1DC21_syghzyxzcp", "生涯规划--专业选择测评")
                        TJCPTYPE.ZHIYEXZCP -> EventTracker.trackEvent(x, "1DC21_syghxzcpzy", "生涯规划--职业选择测评")
                        TJCPTYPE.RXXLJKCP -> EventTracker.trackEvent(x, "1DC21_syghxljkce", "生涯规划--入学心理健康测评")
                        TJCPTYPE.KMXZCP -> EventTracker.trackEvent(x, "1DC21_syghkmxkcp", "生涯规划--科目选科测评")
                        TJCPTYPE.CPES -> EventTracker.trackEvent(x, "1DC21_syghcpescp", "生涯规划--CPES测评")
                        else ->{}
                    }

                    // A non-empty remark takes the place of the page: the dialog shows the remark,
                    // its confirm action is empty, and h5Url is not opened in that case.
                    if(it.remark.isNullOrEmpty()) {
                        WebLauncher.openUrl(x, it.h5Url)
                    }else{
                        CommonConfirmDialogBuilder()
                                .title("提示")
                                .message(it.remark)
                                .gravity(Gravity.CENTER)
                                .cancelButton("", true) {}
                                .positiveButton("确定", true) {

                                }
                                .attach(x).show()
                    }

                }
            }
        }
    }

}
