package com.prinetra.university.common_work.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.MajorRecord
import com.prinetra.university.util.clickWithThrottle

class MajorDetailSearchResouAdapter(data: List<MajorRecord>) :
    BaseQuickAdapter<MajorRecord, BaseViewHolder>(R.layout.univ_compare_search_layout_resou_item_zuijin, data) {

    var clickCallBack: ((obj: MajorRecord) -> Unit)? = null
    var clickDeleteCallBack: ((obj: MajorRecord) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MajorRecord) {
        helper.itemView.findViewById<TextView>(R.id.tv_content).text = item.content

        // The delete icon reports separately from the row click; an unset callback makes the tap a
        // no-op.
        helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
            clickDeleteCallBack?.invoke(item)
        }

        // Listeners are reattached on each bind so a recycled view reports its current item.
        helper.itemView.clickWithThrottle {
            clickCallBack?.invoke(item)
        }
    }
}
