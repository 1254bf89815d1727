/*
 * Shows one job detail section per list row, with the section's type name as the title and its
 * HTML content parsed and given extra line spacing before it is set on the content view.
 */
package com.prinetra.university.component_job.adapter

import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_job.R
import com.prinetra.university.component_job.bean.JobDetailBean
import com.prinetra.university.plugwidget.decoration.TextHelper

class JobDetailAdapter(list: MutableList<JobDetailBean.DetailBean>?) : BaseQuickAdapter<JobDetailBean.DetailBean, BaseViewHolder>(R.layout.job_item_job_detail, list) {

    override fun convert(helper: BaseViewHolder, item: JobDetailBean.DetailBean) {
        helper.setText(R.id.tv_title, item.type_name)
        val textView: TextView = helper.getView(R.id.tv_content)
        // The content TextView's current line height and extra spacing are read from the bound
        // view and passed to TextHelper together with the size CommonUtils gives for dimen_14.
        helper.setText(R.id.tv_content, TextHelper.addLineSpacingToBuilder(
                context,
                Html.fromHtml(item.content) as SpannableStringBuilder, textView.lineHeight,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_14),
                textView.lineSpacingExtra.toInt()
        ))
    }
}
