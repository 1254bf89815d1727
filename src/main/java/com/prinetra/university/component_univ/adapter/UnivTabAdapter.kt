/*
 * Shows shortcut tabs built from UnivChooseType.menuShow in one of two modes: in SHOW each tab
 * spans two grid columns with margins from dimen_24 and dimen_10, and in HIDE each spans one
 * column with margins from dimen_34 and dimen_20. setData must be called first, because it stores
 * the RecyclerView whose margins setPadding changes. show and hide then rebuild the list in the
 * new mode and refresh it. A tab click opens a filter menu, a favourites screen behind a login
 * rule, a toast or a search screen, then records a tracking event for the tabs listed in its when.
 */
package com.prinetra.university.component_univ.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.common_work.valid.error.LoginRule
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.activity.SearchByTypeActivity
import com.prinetra.university.component_univ.bean.TabBean
import com.prinetra.university.component_univ.bean.UnivChooseType
import com.prinetra.university.util.EventTracker
import com.prinetra.university.util.clickWithThrottle
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick

class UnivTabAdapter(context: Context) :
        BaseMultiItemQuickAdapter<TabBean, BaseViewHolder>(ArrayList()) {

    enum class TYPE {
        SHOW, HIDE
    }

    /**
     * Holds the current mode, which is copied into every new TabBean and read by the span lookup,
     * so it has to change before the list is rebuilt.
     */
    private var currentTYpe =
            TYPE.SHOW

    init {
        addItemType(0, R.layout.univ_layout_topbar_one)
        addItemType(1, R.layout.univ_layout_topbar_two)
    }

    /**
     * Assigned only in setData; calling setPadding, show or hide before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rv_tab: RecyclerView

    fun setData(rv_tabs: RecyclerView) {
        rv_tab = rv_tabs
        setPadding(R.dimen.dimen_24, R.dimen.dimen_10)
        setNewData(UnivChooseType.menuShow.map { TabBean(it, currentTYpe) }.toMutableList())
    }

    /**
     * Acts only in SHOW mode, so repeated calls do nothing until show is called.
     */
    fun hide() {
        if (currentTYpe == TYPE.SHOW) {
            setNewData(ArrayList<TabBean>())
            setPadding(R.dimen.dimen_34, R.dimen.dimen_20)
            currentTYpe = TYPE.HIDE
            setNewInstance(UnivChooseType.menuShow.map { TabBean(it, currentTYpe) }.toMutableList())
            // After the list is replaced, this rebinds every position so each tab picks up the new
            // mode.
            notifyItemRangeChanged(0, data.size)
        }
    }

    /**
     * Despite its name, it sets margins: the first value on both left and right, the second on top
     * and bottom, each converted to pixels. Reassigning layoutParams makes the view lay itself out
     * again.
     */
    private fun setPadding(left: Int, top: Int) {
        val layoutParams = (rv_tab.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.leftMargin = CommonUtils.getDimensionPixelSize2(left)
        layoutParams.rightMargin = CommonUtils.getDimensionPixelSize2(left)
        layoutParams.topMargin = CommonUtils.getDimensionPixelSize2(top)
        layoutParams.bottomMargin = CommonUtils.getDimensionPixelSize2(top)
        rv_tab.layoutParams = layoutParams
    }

    fun show() {
        if (currentTYpe == TYPE.HIDE) {
            currentTYpe = TYPE.SHOW
            setPadding(R.dimen.dimen_24, R.dimen.dimen_10)
            setNewInstance(UnivChooseType.menuShow.map { TabBean(it, currentTYpe) }.toMutableList())
            notifyItemRangeChanged(0, data.size)
        }
    }

    /**
     * Invoked with null when the UnivChooseType.筛选 tab is clicked; if it is unset, that click does
     * nothing except record its event.
     */
    var showMenuCall: AdapterClick<Void>? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // The span size is read from currentTYpe on each layout pass. With a span count of 4,
            // for example, that gives 2 tabs per row in SHOW and 4 in HIDE. This applies only if
            // the layout manager is already a GridLayoutManager when the adapter is attached.
            manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (currentTYpe == TYPE.SHOW) 2 else 1
                }
            })

        }
    }

    override fun convert(helper: BaseViewHolder, bean: TabBean) {
        // The !! means both item layouts must contain R.id.iv, while only type 0 fills and shows
        // the text label.
        helper.itemView.findViewById<ImageView>(R.id.iv)!!.setImageResource(bean.bean.pic)
        if (helper.itemViewType == 0) {
            val tv = helper.itemView.findViewById<TextView>(R.id.tv)!!
            tv.text = bean.bean.type_name
            tv.visibility = View.VISIBLE
        }
        helper.itemView.clickWithThrottle(action = fun() {
            if (bean.bean == UnivChooseType.筛选) {
                showMenuCall?.onClick(null)
            } else if (bean.bean == UnivChooseType.我的收藏) {

                // The favourites screen is not started directly; it is queued on SingleCall with a
                // LoginRule added, then executed.
                SingleCall.getDefault().addFirst(object : ValidCallback {
                    override fun call() {
                        context.startActivity(Intent(context, CommonCollectUnivActivity::class.java))
                    }
                }
                ).addRuleLast(
                    LoginRule(context)
                ).execute()

            } else if (bean.bean == UnivChooseType.升本院校) {

                ToastUtils.showLong("数据正在收集中")

            } else {
                // Every other tab opens SearchByTypeActivity with its own UnivChooseType.
                SearchByTypeActivity.start(context, bean.bean)
            }
            // Tracking runs after the tab's action. UnivChooseType.升本院校 and any value not listed
            // fall to the empty else and are not tracked.
            when (bean.bean) {
                UnivChooseType.按专业选 -> {
                    EventTracker.trackEvent(context, "1DC21_yxdqazyx00", "院校大全--按专业选")
                }
                UnivChooseType.按排行榜选 -> {
                    EventTracker.trackEvent(context, "1DC21_yxdqaphbx0", "院校大全--按排行榜选")
                }
                UnivChooseType.按城市选 -> {
                    EventTracker.trackEvent(context, "1DC21_yxdqacsx00", "院校大全--按城市选")
                }
                UnivChooseType.按特色选 -> {
                    EventTracker.trackEvent(context, "1DC21_yxdqatsx00", "院校大全--按特色选")
                }
                UnivChooseType.按区域选 -> {
                    EventTracker.trackEvent(context, "1DC21_yxdqaqyx00", "院校大全--按区域选")
                }
                UnivChooseType.按行业选 -> {
                    EventTracker.trackEvent(context, "1DC21_yxdqahyx00", "院校大全--按行业选")
                }
                UnivChooseType.筛选 -> {
                    EventTracker.trackEvent(context, "1DC21_yxdqgdsx00", "院校大全--更多筛选")
                }
                UnivChooseType.我的收藏 -> EventTracker.trackEvent(context, "1DC21_yxdqwdsc00", "院校大全--我的收藏")
                else -> {}
            }
        })
    }

    /**
     * Scales the view to 1.13 at full opacity on Lollipop and later, and does nothing on older
     * versions.
     */
    public fun enlargeAnim(view: View) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.animate(view).scaleX(1.13f).scaleY(1.13f).alpha(1f).start()
        }
    }

    /**
     * Shrinks the view to 0.7 scale and 0.7 alpha, again only on Lollipop and later.
     */
    public fun reduceAnim(view: View) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.animate(view).scaleX(0.7f).scaleY(0.7f).alpha(0.7f).start()
        }
    }
}
