/*
 * Shows each SpringRecord as one row with its content text; a tap on the delete icon hands the
 * record to clickDeleteCallBack, and a tap elsewhere on the row hands it to clickCallBack.
 */
package com.prinetra.university.common_work.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.SpringRecord
import com.prinetra.university.util.clickWithThrottle

class SpringDetailSearchResouAdapter(data:List<SpringRecord>) : BaseQuickAdapter<SpringRecord, BaseViewHolder>(
    R.layout.spring_search_layout_resou_item_zuijin,
data.toMutableList()) {
    var clickCallBack : ((SpringRecord)->Unit)?  = null;
    var clickDeleteCallBack : ((SpringRecord)->Unit)? = null;
    override fun convert(helper: BaseViewHolder, item: SpringRecord) {
        (helper.itemView.findViewById<View>(R.id.tv_content) as TextView).text = item.content
        helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
            clickDeleteCallBack?.invoke(item)
        }
        // Rebound for each item, so a recycled row never reports the record it showed before.
        helper.itemView.clickWithThrottle {
            clickCallBack?.invoke(item)
        }
    }
}
