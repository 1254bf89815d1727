/*
 * Shows a VIP introduction page made of a five-column icon grid, either a detail image or a video
 * cover, a service note, and a carousel of success cases. initFragmentData attaches the grid to
 * its adapter and asks the presenter for the icons, the open-all info and the price list. The
 * presenter replies through the VipOpenAllView callbacks onGetAdapterList, onGetOpenAllInfo and
 * onLoadComplete. Each of these callbacks writes through binding, so setDataBinding must run
 * first, or the lateinit access throws. onLoadComplete passes the presenter's current price on to
 * the hosting NewVipWelcomeActivity.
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
import com.prinetra.university.component_vip.databinding.VipNewDatakaBinding
import com.prinetra.university.component_vip.presenter.NewVipIntroDataPresenter
import com.prinetra.university.component_vip.view.VipOpenAllView
import com.prinetra.university.util.clickWithThrottle

class NewVipIntroDataFragment : BaseMvpFragment<VipOpenAllView?, NewVipIntroDataPresenter?>(), VipOpenAllView {
    private lateinit var binding: VipNewDatakaBinding
    /**
     * The adapter exists as soon as the fragment does, so onGetAdapterList can fill it whether or
     * not the grid has been attached yet.
     */
    private val vipIconAdapter = VipWelcomeIconAdapter()
    /**
     * Returns whatever price bean the presenter holds, which may be null; the call throws if the
     * presenter itself is null.
     */
    fun getCurrVipChooseCondition3Bean(): VipWelPriceBean? {
        return presenter!!.getCurrPriceBean()
    }

    override fun initPresenter(): NewVipIntroDataPresenter {
        return NewVipIntroDataPresenter()
    }


    /**
     * Lets the grid take its height from its content and turns off its own nested scrolling.
     */
    fun test(layoutManager: GridLayoutManager, recyclerView: RecyclerView) {
        layoutManager.setSmoothScrollbarEnabled(true)
        layoutManager.setAutoMeasureEnabled(true)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(false)
    }

    fun getVipPriceList() {
        // only request prices unless the user is already a non-trial vip
        if (!UserUtils.isVipRecently("2") || !UserUtils.isNotTiYan()) {
            // Unlike initFragmentData, this request runs only when the condition above is met.
            presenter!!.loadVipPriceList(this)
        }
    }

    override fun onGetOpenAllInfo(bean: VipOpenAllInfoBean) {
        if (bean.isImgDetail) {
            binding.ivDetailImg.visibility = View.VISIBLE
            binding.layoutVideo.visibility = View.GONE
            // The placeholder is the drawable already shown, so a reload does not blank the view,
            // and SIZE_ORIGINAL loads the image at its full size instead of scaling it to the
            // view.
            val options = RequestOptions().placeholder(binding.ivDetailImg.getDrawable()).diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            Glide.with(binding.ivDetailImg.context).load(bean.detail_img).apply(options).into(binding.ivDetailImg)
        } else {
            binding.ivDetailImg.visibility = View.GONE
            binding.layoutVideo.visibility = View.VISIBLE
            // The corner radius is dimen_20 converted from pixels to dp for the loader; for
            // example, 40 px at density 2 gives a radius of 20.
            ImageLoaderUtil.getInstance().loadCornerImg(bean.detail_video_img, binding.ivVideoImg, 0, SizeUtils.px2dp(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20).toFloat()))
            binding.layoutVideo.clickWithThrottle {
                if (!bean.isImgDetail) {
                    VideoPlayActivity.goHere(context, bean.detail_video_id, null, null)
                }
            }
        }

        binding.tvServiceHint.text = bean.note

        binding.banner.setAdapter(VipCaseBannerAdapter())
        binding.banner.setDelegate(BGABanner.Delegate<View, VipCaseBean> { _, _, _, _ -> })
        binding.banner.setData(R.layout.vip_item_case2, bean.success_case_list, null)
        // Keeps every case page alive so the overlapping neighbours stay drawn; a null list gives
        // a limit of 0.
        binding.banner.viewPager.offscreenPageLimit = bean.success_case_list?.size ?: 0
        // The negative margin overlaps pages by dimen_340, which lets the adjacent cases show at
        // both sides of the current one.
        binding.banner.viewPager.pageMargin = -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_340)

        // with enough cases, start on the second one so both neighbours are visible
        if (!bean.success_case_list.isNullOrEmpty() && bean.success_case_list.size >= 3) {
            // With three cases, index 1 is the middle page, so cases 0 and 2 show on either side.
            binding.banner.viewPager.currentItem = 1
        }
    }


    override fun onGetAdapterList(iconList: List<IconData>) {
        vipIconAdapter.setIconList(iconList)
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.vip_new_dataka
    }

    override fun initFragmentData() {
        // Five icons per row.
        val gridLayoutManager = GridLayoutManager(thisActivity, 5)
        binding.rvVipIcon.layoutManager = gridLayoutManager

        binding.rvVipIcon.adapter = vipIconAdapter
        test(gridLayoutManager, binding.rvVipIcon)

        presenter!!.loadVipIconList()
        presenter!!.loadOpenAllInfo(thisActivity)
        // The price list is requested here with no VIP check, unlike in getVipPriceList.
        presenter!!.loadVipPriceList(this)
    }

    override fun initListener() {
        binding.clQuestion.clickWithThrottle {
            AllVipQuestionActivity.goHere(mActivity, "3")
        }
    }

    override fun onLoadComplete() {
        // The host callback runs only when a price exists, the host is a NewVipWelcomeActivity and
        // dataPriceChangeCall is set; otherwise nothing happens.
        if (presenter!!.getCurrPriceBean() != null) {
            (thisActivity as? NewVipWelcomeActivity)?.dataPriceChangeCall?.invoke(presenter!!.getCurrPriceBean()!!)
        }
    }

    override fun setDataBinding(view: View?) {
        // The cast fails if the inflated layout produced a binding of another type.
        binding = getContentViewByBinding(view) as VipNewDatakaBinding
    }

    override fun initViews(view: Bundle?) {}
    override fun lazyLoad() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    class VipCaseBannerAdapter : BGABanner.Adapter<View?, VipCaseBean?> {
        /**
         * Binds the case layout on the existing item view and hands it the model; a null item view
         * is skipped.
         */
        override fun fillBannerItem(banner: BGABanner?, itemView: View?, model: VipCaseBean?, position: Int) {
            itemView?.let { DataBindingUtil.bind<VipCaseItemBinding2>(it)?.setBean(model) }
        }
    }


}
