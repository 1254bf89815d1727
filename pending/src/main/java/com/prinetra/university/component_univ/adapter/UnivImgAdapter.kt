/*
 * Binds a list of UnivImgBean items into a RecyclerView: a head row shows three images side by
 * side, and every other row shows one image, all loaded with rounded corners through
 * ImageLoaderUtil. Each image click is reported through itemClickListener as a single running
 * index across all images. A caller can therefore treat the whole list as one flat picture
 * sequence.
 */
package com.prinetra.university.component_univ.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_major.bean.UnivImgBean
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.bean.UnivImgType

class UnivImgAdapter(data: List<UnivImgBean>) :
        BaseMultiItemQuickAdapter<UnivImgBean, BaseViewHolder>(data) {
    /**
     * Each type index maps to its own layout, and convert switches on the same indices, so the
     * view IDs it looks up must exist in the matching layout.
     */
    init {
        addItemType(UnivImgType.ITEM_HEAD.index, R.layout.univ_item_img_3)
        addItemType(UnivImgType.ITEM_OTHER.index, R.layout.univ_item_img)
    }
    override fun getItemCount(): Int {
        return super.getItemCount()
    }
    /**
     * Receives the flat image index; while it is null, clicks do nothing.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, bean: UnivImgBean) {
        Log.e("adapterPosition", "adapterPosition ${helper.adapterPosition} ${bean.img1}")
        // A bean whose type index matches neither branch gets no images and no click handlers.
        when (bean.type.index) {
            UnivImgType.ITEM_HEAD.index -> {
                val img0 = Constants.getImgUrl(bean.img1)
                val img1 = Constants.getImgUrl(bean.img2)
                val img2 = Constants.getImgUrl(bean.img3)
                ImageLoaderUtil.getInstance().loadCornerImg(
                    img0,
                    helper.itemView.findViewById<ImageView>(R.id.imageView1),
                    R.drawable.shape_rectangle_corner_4dp_stroke_dcdcdc,
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4)
                )
                ImageLoaderUtil.getInstance().loadCornerImg(
                    img1,
                    helper.itemView.findViewById<ImageView>(R.id.imageView2),
                    R.drawable.shape_rectangle_corner_4dp_stroke_dcdcdc,
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4)
                )
                ImageLoaderUtil.getInstance().loadCornerImg(
                    img2,
                    helper.itemView.findViewById<ImageView>(R.id.imageView3),
                    R.drawable.shape_rectangle_corner_4dp_stroke_dcdcdc,
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4)
                )
                // Listeners are set on every bind because row views are recycled, and setting them
                // again replaces any handler left from an earlier bean. Indices 0, 1 and 2 follow
                // the left-to-right order of the head row's three image views.
                helper.itemView.findViewById<ImageView>(R.id.imageView1).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemClickListener?.invoke(0)
                    }
                })
                helper.itemView.findViewById<ImageView>(R.id.imageView2).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemClickListener?.invoke(1)
                    }
                })
                helper.itemView.findViewById<ImageView>(R.id.imageView3).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemClickListener?.invoke(2)
                    }
                })
            }
            UnivImgType.ITEM_OTHER.index -> {
                val img0 = Constants.getImgUrl(bean.img1)
                ImageLoaderUtil.getInstance().loadCornerImg(
                    img0,
                    helper.itemView.findViewById<ImageView>(R.id.imageView),
                    R.drawable.shape_rectangle_corner_4dp_stroke_dcdcdc,
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4)
                )
                // The index is computed when the click happens, not at bind time, so it follows
                // the row's current position. A row at adapter position 1 reports 3 and position 2
                // reports 4, which continues after the head's 0 to 2.
                helper.itemView.findViewById<ImageView>(R.id.imageView).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // the head item at position 0 holds the first three images
                        itemClickListener?.invoke(helper.adapterPosition + 2)
                    }
                })
            }
        }
    }
}
