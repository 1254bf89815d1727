package com.prinetra.university.common_work.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.greendao.dao.UnivRecord
import com.prinetra.university.util.clickWithThrottle

class UnivSearchResou2Adapter(data: List<UnivRecord>) :
    BaseQuickAdapter<UnivRecord, BaseViewHolder>(R.layout.univ_compare_search_layout_resou_item_zuijin, data) {

    /**
     * Both callbacks are optional; while null, taps do nothing.
     */
    var clickCallBack: ((UnivRecord) -> Unit)? = null
    var clickDeleteCallBack: ((UnivRecord) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: UnivRecord) {
        helper.itemView.findViewById<TextView>(R.id.tv_content).apply {
            text = item.name
            // Listeners are reattached on every bind, so a recycled row reports the item it now
            // shows.
            helper.itemView.findViewById<ImageView>(R.id.iv_delete).clickWithThrottle {
                clickDeleteCallBack?.invoke(item)
            }
            helper.itemView.clickWithThrottle {
                clickCallBack?.invoke(item)
            }
        }
    }
}
