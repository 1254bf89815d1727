/*
 * Fragment showing a VIP intro page with a five-column icon grid, a detail area that is either a
 * full image or a tappable video thumbnail, a service note and a carousel of success cases.
 * initFragmentData sets up the grid and asks the presenter for icons, open info and prices. The
 * presenter answers through the VipOpenAllListView callbacks, which fill the views. onLoadComplete
 * hands the presenter's current price bean to the hosting NewVipWelcomeActivity.
 */
package com.prinetra.university.component_vip.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.ui.activity.VideoPlayActivity
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.activity.AllVipQuestionActivity
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity
import com.prinetra.university.component_vip.adapter.IconData
import com.prinetra.university.component_vip.adapter.VipWelcomeIconAdapter
import com.prinetra.university.component_vip.bean.VipCaseBean
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.databinding.VipCaseItemBinding2
import com.prinetra.university.component_vip.databinding.VipIntroBindingBase
import com.prinetra.university.component_vip.presenter.NewVipIntroDuokuiPresenter
import com.prinetra.university.component_vip.view.VipOpenAllListView
import com.prinetra.university.util.clickWithThrottle

class NewVipIntroDuokuiFragment : BaseMvpFragment<VipOpenAllListView, NewVipIntroDuokuiPresenter>(), VipOpenAllListView {

    /**
     * Assigned in setDataBinding, so that must run before initFragmentData or any presenter
     * callback reads it.
     */
    private lateinit var binding: VipIntroBindingBase

    private val vipIconAdapter = VipWelcomeIconAdapter()


    override fun initPresenter() = NewVipIntroDuokuiPresenter()

    override fun setDataBinding(view: View?) {
        // Throws ClassCastException if the layout's generated binding is not a
        // VipIntroBindingBase.
        binding = getContentViewByBinding(view) as VipIntroBindingBase
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun getCreateViewLayoutId() = R.layout.vip_new_duokuika


    override fun initFragmentData() {
        val manager = GridLayoutManager(getThisActivity(), 5)
        binding.rvVipIcon.layoutManager = manager
        binding.rvVipIcon.adapter = vipIconAdapter

        configureRecyclerView(manager, binding.rvVipIcon)

        presenter.loadIconList()
        presenter.loadOpenAllInfo(getThisActivity())

        presenter.loadVipPriceList(this)
    }

    /**
     * Turning off nested scrolling and auto-measuring lets the grid take its full content height,
     * so it does not scroll on its own inside the page.
     */
    fun configureRecyclerView(layoutManager: GridLayoutManager, recyclerView: RecyclerView) {
        layoutManager.setSmoothScrollbarEnabled(true)
        layoutManager.setAutoMeasureEnabled(true)

        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Reloads prices unless both UserUtils.isVipRecently("4") and UserUtils.isNotTiYan() return
     * true.
     */
    fun refreshVipState() {
        if (!UserUtils.isVipRecently("4") || !UserUtils.isNotTiYan()) {
            presenter.loadVipPriceList(this)
        }
    }

    override fun onGetOpenAllInfo(detail: VipOpenAllInfoBean) {
        // isImgDetail picks one of two views and hides the other, so only one takes up space in
        // the layout.
        if (detail.isImgDetail) {
            binding.ivDetailImg.visibility = View.VISIBLE
            binding.layoutVideo.visibility = View.GONE

            // The current drawable stays visible as the placeholder while the new image loads, and
            // SIZE_ORIGINAL loads it at full resolution rather than the view's size.
            val options = RequestOptions()
                .placeholder(binding.ivDetailImg.drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            Glide.with(binding.ivDetailImg.context)
                .load(detail.detail_img)
                .apply(options).into(binding.ivDetailImg)
        } else {
            binding.ivDetailImg.visibility = View.GONE
            binding.layoutVideo.visibility = View.VISIBLE

            // The corner radius is dimen_20 converted from pixels to dp.
            ImageLoaderUtil.getInstance().loadCornerImg(detail.detail_video_img, binding.ivDetailVideoImg,
                0, SizeUtils.px2dp(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20).toFloat()))
            // The listener captures this detail and opens the player with its detail_video_id.
            binding.layoutVideo.clickWithThrottle {
                if (!detail.isImgDetail) {
                    VideoPlayActivity.goHere(context, detail.detail_video_id, null, null)
                }
            }
        }

        binding.tvServiceHint.text = detail.note

        binding.banner.setAdapter(object : BGABanner.Adapter<View, VipCaseBean> {
            override fun fillBannerItem(banner: BGABanner?, itemView: View?, model: VipCaseBean?, position: Int) {
                if (itemView != null) {
                    // Binds each case item view and sets its bean, which may be null.
                    DataBindingUtil.bind<VipCaseItemBinding2>(itemView)?.setBean(model)
                }
            }
        })
        // The delegate is empty, so tapping a case does nothing.
        binding.banner.setDelegate { _, _, _, _ -> }
        binding.banner.setData(R.layout.vip_item_case2, detail.success_case_list, null)
        // Setting the limit to the case count keeps every page created; a null list gives 0.
        binding.banner.viewPager.offscreenPageLimit = detail.success_case_list?.size ?: 0
        // Negative page margin lets the neighbouring cases show beside the current one
        binding.banner.viewPager.pageMargin = -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_340)
        // With three or more cases, the carousel starts at index 1 so a case shows on each side.
        // For example, with 3 cases, page 0 sits on the left, 1 in the centre and 2 on the right.
        if (!detail.success_case_list.isNullOrEmpty() && detail.success_case_list.size >= 3) {
            binding.banner.viewPager.currentItem = 1
        }
    }

    override fun lazyLoad() {
    }

    /**
     * Returns null when the presenter holds no current price bean.
     */
    fun getCurrVipChooseCondition3Bean(): VipWelPriceBean? {
        return presenter.getCurrentPriceBean()
    }

    override fun onLoadComplete() {
        // Nothing happens if there is no bean, the host is not a NewVipWelcomeActivity or its
        // callback is null.
        presenter.getCurrentPriceBean()?.let {
            (getThisActivity() as? NewVipWelcomeActivity)?.duokuiPriceChangeCall?.invoke(it)
        }
    }

    override fun initListener() {
        binding.clQuestion.clickWithThrottle {
            AllVipQuestionActivity.goHere(mActivity, "4")
        }
    }

    override fun onGetAdapterList(iconList: MutableList<IconData>) {
        // Gives the new icon list to the adapter.
        vipIconAdapter.setIconList(iconList)
    }
}
