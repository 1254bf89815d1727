/*
 * Shows home-page news items as rows with a rounded image, bold title, count and time, and opens
 * the news detail screen for the tapped item through ComponentRouter.
 */
package com.prinetra.university.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.util.clickWithThrottle
import java.util.Date

/**
 * Null entries are dropped and the rest are copied into a new mutable list, so the adapter does
 * not share the caller's list.
 */
class NewHpNewsRecyclerAdapter(data: List<HomePageBean.HomeNewsBean?>) : BaseQuickAdapter<HomePageBean.HomeNewsBean, BaseViewHolder>(R.layout.hp_layout_new_hp_subject_item, data.filterNotNull().toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: HomePageBean.HomeNewsBean) {
        // Values already starting with "http" are used as given; anything else is appended to
        // ConfigUtil.getImgUrl(), so "a.png" becomes that base followed by "a.png".
        val img = if (item.img != null && item.img.startsWith("http")) item.img else ConfigUtil.getImgUrl() + item.img
        ImageLoaderUtil.getInstance().loadCornerImg(img, helper.getView<ImageView>(R.id.hp_news_img), R.drawable.shape_rectangle_solid_eeeeee_corner_4dp, 4)
        // result is not used
        TextUtils.equals(item.type, "11")

        helper.getView<TextView>(R.id.hp_news_title).paint.isFakeBoldText = true
        helper.getView<TextView>(R.id.hp_news_title).text = item.title
        helper.getView<TextView>(R.id.hp_news_count).text = item.count
        helper.getView<TextView>(R.id.hp_news_time).setCompoundDrawablesWithIntrinsicBounds(R.drawable.news_time_icon, 0, 0, 0)
        // The time string is read as seconds and scaled to milliseconds, so "1600000000" becomes
        // 1600000000000; a null time falls back to 0 ms, the epoch.
        helper.getView<TextView>(R.id.hp_news_time).text = TimeUtils.date2String(Date(item.time?.toLong()?.times(1000) ?: 0), CommonUtils.DASH_DATETIME_FORMAT)
        helper.itemView.clickWithThrottle {
            ComponentRouter.navigate(ComponentParameter.NewsDetail(item.id, item.type, false))
        }
    }
}
