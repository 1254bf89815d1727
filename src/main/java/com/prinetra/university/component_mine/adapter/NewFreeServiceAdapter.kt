/*
 * Fills a list of free-service entries, each with an icon, a title and a notice area. convert
 * picks one of three notice layouts by title: coupon, Q&A, or any other entry. When the user is
 * logged in, convert also gives the holder this adapter and the item so the holder can ask for the
 * child list. The child-list callback rewrites fields on the shared item object, and the next
 * convert reads them. addGkCj and removeXGKCJ edit the backing list by moduleID and redraw every
 * row.
 */
package com.prinetra.university.component_mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.common_work.bean.ChildBean
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.component_mine.R
import com.prinetra.university.util.clickWithThrottle

class NewFreeServiceAdapter(
    data: MutableList<FreeServiceItem>,
    var fragment: Fragment
) :
    BaseQuickAdapter<FreeServiceItem, NewFreeServiceAdapter.InnerHolder>(R.layout.mine_layout_new_free_item, data) {

    /**
     * Keeps the adapter and item from its latest bind so the child-list callback knows which item
     * to rewrite and which adapter to notify.
     */
    class InnerHolder(val rootView: View) : BaseViewHolder(rootView) {
        private var adapter: RecyclerView.Adapter<out BaseViewHolder>? = null
        private var item: FreeServiceItem? = null
        fun loadChildList(
            adapter: RecyclerView.Adapter<out BaseViewHolder>?,
            item: FreeServiceItem?,
            fragmentManager: FragmentManager,
            context: Context
        ) {
            // Set before the request because the callback reads these fields; when a recycled
            // holder is bound again, they are replaced by the newer item.
            this.adapter = adapter
            this.item = item
            UserInstance.getInstance()
                .getChildListByWork(fragmentManager, context, childCallback)
        }


        /**
         * Created once per holder and passed to every request that holder makes.
         */
        private val childCallback: UserInstance.MsgCaller<List<ChildBean>> =
            object : UserInstance.MsgCaller<List<ChildBean>> {
                override fun data(b: List<ChildBean>?) {

                    // Only the child-module entry is touched, and only when a list arrived;
                    // otherwise the item is left unchanged.
                    item?.takeIf { it.moduleID== FreeServiceItemModuleIdConstants.MODULE_ID_MINE_CHILD&&b!=null }?:return
                    val shown = Triple(item?.isNew, item?.isShowRedPoint, item?.noticeMsg)
                    // For the child entry this makes the else branch of convert show ll_has_notice
                    // and hide the red dot.
                    item?.isNew = true
                    item?.isShowRedPoint = false
                    // A non-empty list while logged in names the child returned by findDefault; a
                    // null result, an empty list or a logged-out user all give the pending-binding
                    // text.
                    if (!b!!.isEmpty() && UserUtils.isLogIn()) {
                        val bean = ChildBean.findDefault(b)
                        if (bean != null) {
                            item?.noticeMsg ="当前：${bean.child_name}"
                        } else {
                            item?.noticeMsg="待绑定"
                        }
                    } else {
                        item?.noticeMsg="待绑定"
                    }
                    // The rebind asks again and gets this answer again, so only a change is rebound.
                    if (shown == Triple(item?.isNew, item?.isShowRedPoint, item?.noticeMsg)) return
                    // Posted to the view's queue so the notify call runs outside the current bind
                    // or layout pass, which RecyclerView does not allow.
                    itemView.post {
                        adapter?.notifyItemChanged(adapterPosition)
                    }
                }

                // Errors are ignored, so the item keeps its previous notice text.
                override fun error(i: String?, s: Any?) {}
            }

    }

    override fun convert(helper: InnerHolder, item: FreeServiceItem) {
        helper.itemView.findViewById<ImageView>(R.id.iv_freePic).setImageResource(item.iconID)
        helper.itemView.findViewById<TextView>(R.id.tv_freeTitle).setText(item.titleID)
        // Runs the item's work with the fragment; for the Q&A entry it also clears isNew and
        // rebinds, which hides iv_notice.
        helper.itemView.clickWithThrottle {
            item.work.work(fragment)
            if (item.titleID == R.string.mine_qa) {
                item.isNew = false;
                notifyItemChanged(helper.adapterPosition)
            }
        }
        // Coupon example: with point "3" and a logged-in user, tv_notice shows a three-coupon
        // message. With point "0", str2Int gives 0, so tv_notice is hidden.
        if (item.titleID == R.string.mine_coupon && !ObjectUtils.isEmpty(item.point)) {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).visibility = View.VISIBLE

            if (UserUtils.isLogIn())
                helper.itemView.findViewById<TextView>(R.id.tv_notice).text = "您有" + item.point + "张优惠券待使用"
            else
                helper.itemView.findViewById<TextView>(R.id.tv_notice).text = ""

            helper.itemView.findViewById<TextView>(R.id.tv_notice).visibility =
                if (DataUtils.str2Int(item.point) > 0) View.VISIBLE else View.GONE
            helper.itemView.findViewById<TextView>(R.id.iv_notice).visibility =
                if (item.isNew) View.VISIBLE else View.GONE
        } else if (item.titleID == R.string.mine_qa && !ObjectUtils.isEmpty(item.point)) {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_notice).text = "您有" + item.point + "条新回复"
            helper.itemView.findViewById<TextView>(R.id.tv_notice).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.iv_notice).visibility =
                if (item.isNew) View.VISIBLE else View.GONE
        } else {
            // Other entries: isNew controls the whole notice area, isShowRedPoint controls the
            // dot, and the text comes from noticeMsg.
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).visibility =
                if (item.isNew) View.VISIBLE else View.GONE
            helper.itemView.findViewById<TextView>(R.id.tv_notice).text = item.noticeMsg
            helper.itemView.findViewById<TextView>(R.id.tv_notice).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.iv_notice).visibility =
                if (item.isShowRedPoint) View.VISIBLE else View.GONE
        }

        // A logged-in user triggers a child-list request on every bind. A logged-out user gets the
        // pending text on the child entry, replacing the noticeMsg set above.
        if (UserUtils.isLogIn()) {
            helper.loadChildList(this, item, fragment.childFragmentManager, context)
        } else {
            if (item.moduleID == FreeServiceItemModuleIdConstants.MODULE_ID_MINE_CHILD) {
                helper.itemView.findViewById<TextView>(R.id.tv_notice).text = "待绑定"
            }
        }
    }

    /*列表中没有相同模块的项时插入到首位*/
    fun addGkCj(index: Int, freeServiceItem: FreeServiceItem) {
        // Inserts only when no entry has the same moduleID, so repeated calls add the item at most
        // once.
        if (data.firstOrNull { it.moduleID==freeServiceItem.moduleID }==null){
            data.add(0, freeServiceItem)
            notifyDataSetChanged()
        }

    }

    /*移除分析模块项*/
    fun removeXGKCJ() {
        // Removes the first analyse-module entry; when there is none, nothing changes and nothing
        // is redrawn.
        data.firstOrNull { it.moduleID== FreeServiceItemModuleIdConstants.MODULE_ID_MINE_MINE_ICON_ANALYSE }?.apply {
            data.remove(this)
            notifyDataSetChanged()
        }

    }
}
