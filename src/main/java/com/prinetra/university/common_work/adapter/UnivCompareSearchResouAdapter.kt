package com.prinetra.university.common_work.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.UnivRecord
import com.prinetra.university.util.clickWithThrottle

class UnivCompareSearchResouAdapter(data:List<UnivRecord>) : BaseQuickAdapter<UnivRecord, BaseViewHolder>(
    R.layout.univ_compare_search_layout_resou_item_zuijin,
data) {
    var clickCallBack : ((UnivRecord)->Unit)?  = null;
    var clickDeleteCallBack : ((UnivRecord)->Unit)? = null;
    override fun convert(helper: BaseViewHolder, item: UnivRecord) {
        (helper.itemView.findViewById<View>(R.id.tv_content) as TextView).text = item.content
        helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
            clickDeleteCallBack?.invoke(item)
        }
        // Each lambda captures this row's item itself, not its position, so the callback receives
        // the record even if the list shifts.
        helper.itemView.clickWithThrottle {
            clickCallBack?.invoke(item)
        }
    }
}
