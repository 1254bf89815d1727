package com.prinetra.university.common_work.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.NewsRecord
import com.prinetra.university.util.clickWithThrottle

class NewsDetailSearchResouAdapter(data:List<NewsRecord>) : BaseQuickAdapter<NewsRecord, BaseViewHolder>(
    R.layout.univ_compare_search_layout_resou_item_zuijin,
data) {
    /**
     * Both callbacks may stay null, in which case a tap does nothing.
     */
    var clickCallBack : ((NewsRecord)->Unit)?  = null;
    var clickDeleteCallBack : ((NewsRecord)->Unit)? = null
    override fun convert(helper: BaseViewHolder, item: NewsRecord) {
        (helper.itemView.findViewById<View>(R.id.tv_content) as TextView).text = item.content
        // Listeners are set again on every bind, because a recycled row would otherwise report the
        // item it showed before.
        helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
            clickDeleteCallBack?.invoke(item)
        }
        helper.itemView.clickWithThrottle {
            clickCallBack?.invoke(item)
        }
    }
}
