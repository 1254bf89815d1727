/*
 * Binds each HomeIconsBean to one home menu grid cell by loading its icon, showing its name and
 * sending throttled taps, keyed by the item's type, to HomeIconHelper.
 */
package com.prinetra.university.component_hp.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.bean.HomeIconsBean
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.component_hp.R
import com.prinetra.university.component_hp.i.HomeIconHelper
import com.prinetra.university.util.clickWithThrottle

class HomePageMenuIconAdapter(data: MutableList<HomeIconsBean>) :
    BaseQuickAdapter<HomeIconsBean, BaseViewHolder>(
        R.layout.hp_layout_homepage_menu_icon_item, data
    ) {
    override fun convert(helper: BaseViewHolder, item: HomeIconsBean) {
        // Absolute URLs are loaded as-is, relative paths are prefixed with the image host
        if (item.img.startsWith("http")) {
            // The "http" prefix test also matches "https" addresses.
            ImageLoaderUtil.getInstance().loadImage(item.img, helper.itemView.findViewById<ImageView>(R.id.iv_icon))
        } else {
            // The two strings are joined with no separator, so a host ending in "/" plus
            // "icons/a.png" yields host + "icons/a.png"; without that slash the path runs straight
            // into the host.
            val url = ConfigUtil.getImgUrl() + item.img
            ImageLoaderUtil.getInstance().loadImage(url, helper.itemView.findViewById<ImageView>(R.id.iv_icon))
        }

        // The !! throws NullPointerException if the item layout has no tv_icon_name view.
        helper.itemView.findViewById<TextView>(R.id.tv_icon_name)!!.text=item.name

        helper.itemView.clickWithThrottle {
            HomeIconHelper.handleModuleClick(item.type, context)
        }
    }
}
