/*
 * Shows recommended videos in a two-column grid, each tile with a cover image, a highlighted
 * title, knowledge names and a play count, and opens a video page when a tile is tapped.
 * setupRecyclerView builds the adapter, its holder factory and the grid, and updateData and
 * replaceData then fill it. The search keyword sits in the companion object and is shared by all
 * instances. The factory keeps the Context given to setupRecyclerView, and every tile's click
 * handler uses it.
 */
package com.prinetra.university.component_search.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.university.common_work.bean.RecommendVideoBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory
import com.prinetra.university.common_work.listener.adapter.ListItem
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.databinding.RecommendVideoItemBinding
import com.prinetra.university.text.SpanTextUtils
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider

class RecommendVideoAdapter : BaseListAdapter() {
    /**
     * Follows the same replace-or-append rule as the practice list: with clearList false the
     * existing tiles stay and the new ones are added after them.
     */
    fun updateData(keyword: String?, list: List<RecommendVideoBean>?, clearList: Boolean) {
        searchKeyword = keyword
        if (clearList) {
            items.clear()
        }
        items.addAll(ListItem.ofList(list))
        notifyDataSetChanged()
    }

    /**
     * Always drops the existing tiles but leaves searchKeyword unchanged, so titles keep
     * highlighting the keyword from the last updateData call.
     */
    fun replaceData(list: List<RecommendVideoBean>?) {
        items.clear()
        items.addAll(ListItem.ofList(list))
        notifyDataSetChanged()
    }

    companion object {
        var searchKeyword: String? = null

        fun setupRecyclerView(
            context: Context?,
            recyclerView: RecyclerView
        ) {
            val adapter = RecommendVideoAdapter()
            adapter.setLayout(R.layout.search_raise_item_recome)
            adapter.setHolderFactory(RecommendVideoHolderFactory(context))
            // A span count of 2 places two tiles per row, so 5 videos fill three rows with the
            // last one half empty.
            recyclerView.layoutManager =
                GridLayoutManager(
                    recyclerView.context,
                    2
                )
            val spacing: Int = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_8)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    0, 0, spacing, spacing,
                    ColorDivider(0)
                )
            )
            recyclerView.adapter = adapter
        }
    }

    /**
     * The context may be null; it is held only for the holder's click handler.
     */
    private class RecommendVideoHolderFactory(val context: Context?) :
        ViewHolderFactory() {
        override fun createHolder(): BindingHolder {
            return object : BindingHolder() {
                private var binding: RecommendVideoItemBinding? = null
                override fun bind(
                    items: List<ListItem>,
                    item: ListItem,
                    position: Int
                ) {
                    super.bind(items, item, position)
                    val bean: RecommendVideoBean = item.data as RecommendVideoBean
                    if (bean == null) {
                        return
                    }
                    CommonUtils.loadImage(
                        bean.videoImg,
                        R.color.color_d8d8d8,
                        binding!!.img
                    )
                    // Unlike the practice list, the keyword is passed on even when it is null or
                    // empty, which leaves that case to highlightKeyword.
                    SpanTextUtils.highlightKeyword(
                        binding!!.title,
                        bean.videoTitle,
                        searchKeyword,
                        ColorUtils.getColor(R.color.colorPrimary)
                    )
                    binding!!.name.setText(bean.knowledgeNames)
                    binding!!.count.setText(bean.playSum)
                    // The listener is replaced on every bind and captures this bean, so a recycled
                    // tile always opens the video it currently shows.
                    binding!!.root.setOnClickListener { view ->
                        val videoUrl: String = ApiUrls.buildVideoUrl(
                            bean.videoId,
                            bean.videoImg,
                            bean.videoSource,
                            bean.videoSourceId,
                            bean.videoTime,
                            bean.videoTitle,
                            bean.videoType,
                            bean.videoUrl,
                            bean.videoDescribe,
                            bean.playSum,
                            bean.likeSum,
                            bean.knowledgeIds,
                            bean.knowledgeNames,
                            bean.gradeId,
                            bean.subjectId
                        )
                        // Opens the page through the factory's stored context rather than the
                        // clicked view's own context.
                        WebLauncher.openValidatedAgain(context, videoUrl)
                    }
                }

                /**
                 * This must run before bind, which dereferences binding with !!.
                 */
                override fun initBinding(binding: ViewDataBinding) {
                    this.binding = binding as RecommendVideoItemBinding
                }
            }
        }
    }
}
