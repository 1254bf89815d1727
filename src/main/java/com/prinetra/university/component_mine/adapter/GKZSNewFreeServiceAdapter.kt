/*
 * Binds each FreeServiceItem to a row, showing its icon, its title and a notice area whose text
 * and visibility depend on the item's title resource and its point string. A click on the row runs
 * the item's work with the held fragment. For the mine_qa entry, the click also clears isNew and
 * rebinds the row.
 */
package com.prinetra.university.component_mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.component_mine.R
import com.prinetra.university.util.clickWithThrottle

class GKZSNewFreeServiceAdapter(data: MutableList<FreeServiceItem>, var fragment: Fragment) :
        BaseQuickAdapter<FreeServiceItem, BaseViewHolder>(R.layout.mine_layout_new_free_item, data) {
    override fun convert(helper: BaseViewHolder, item: FreeServiceItem) {
        helper.itemView.findViewById<ImageView>(R.id.iv_freePic).setImageResource(item.iconID)
        helper.itemView.findViewById<TextView>(R.id.tv_freeTitle).setText(item.titleID)
        helper.itemView.clickWithThrottle {
            item.work.work(fragment)
            if (item.titleID == R.string.mine_qa) {
                item.isNew = false
                // Rebinding runs convert again, so the now-false isNew hides iv_notice.
                notifyItemChanged(helper.adapterPosition)
            }
        }
        // Each branch sets every notice view's visibility, so a recycled row keeps no state from
        // its previous item.
        if (item.titleID == R.string.mine_coupon && !ObjectUtils.isEmpty(item.point)) {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).setVisibility(View.VISIBLE)
            val tvNotice = helper.itemView.findViewById<TextView>(R.id.tv_notice)
            tvNotice.setText("您有" + item.point + "张优惠券待使用")
            // The count text shows only when point parses above zero: "3" shows it, while "0"
            // hides the text but leaves the container visible.
            helper.itemView.findViewById<TextView>(R.id.tv_notice).setVisibility(if (DataUtils.str2Int(item.point) > 0) View.VISIBLE else View.GONE)
            helper.itemView.findViewById<TextView>(R.id.iv_notice).setVisibility(if (item.isNew) View.VISIBLE else View.GONE)
        } else if (item.titleID == R.string.mine_qa && !ObjectUtils.isEmpty(item.point)) {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).setVisibility(View.VISIBLE)
            helper.itemView.findViewById<TextView>(R.id.tv_notice).setText("您有" + item.point + "条新回复")
            helper.itemView.findViewById<TextView>(R.id.tv_notice).setVisibility(View.VISIBLE)
            helper.itemView.findViewById<TextView>(R.id.iv_notice).setVisibility(if (item.isNew) View.VISIBLE else View.GONE)
        } else {
            // Other titles, and coupon or mine_qa rows with an empty point, show the whole notice
            // area only when isNew is set, with generic text.
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).setVisibility(if (item.isNew) View.VISIBLE else View.GONE)
            helper.itemView.findViewById<TextView>(R.id.tv_notice).setText("有新消息")
            helper.itemView.findViewById<TextView>(R.id.tv_notice).setVisibility(View.VISIBLE)
            helper.itemView.findViewById<TextView>(R.id.iv_notice).setVisibility(View.VISIBLE)
        }
    }
}
