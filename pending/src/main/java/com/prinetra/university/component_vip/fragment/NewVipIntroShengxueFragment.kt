/*
 * Shows a membership intro page: an icon grid, a grid of price packages, a detail image, a case
 * banner and a time-limited discount line. initFragmentData wires both grids to their adapters and
 * asks the presenter for icons and info, and also for prices unless vipChange hides the purchase
 * section. The presenter replies through the VipPayPricesView callbacks below, which fill the
 * adapters and views. Every view access goes through binding, so setDataBinding must run before
 * any of these methods.
 */
package com.prinetra.university.component_vip.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.s
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtil
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.activity.AllVipQuestionActivity
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity
import com.prinetra.university.component_vip.adapter.IconData
import com.prinetra.university.component_vip.adapter.VipWelPriceAdapter
import com.prinetra.university.component_vip.adapter.VipWelcomeIconAdapter
import com.prinetra.university.component_vip.bean.VipCaseBean
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.databinding.VipItemCase2Binding
import com.prinetra.university.component_vip.databinding.VipNewShengxuekaBinding
import com.prinetra.university.component_vip.presenter.NewVipIntroShengxuePresenter
import com.prinetra.university.component_vip.view.VipPayPricesView
import com.prinetra.university.text.SpanTextUtils
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration
import com.prinetra.university.util.clickWithThrottle

class NewVipIntroShengxueFragment :
    BaseMvpFragment<VipPayPricesView, NewVipIntroShengxuePresenter>(), VipPayPricesView {

    /**
     * Accessing this before setDataBinding assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VipNewShengxuekaBinding

    /**
     * Binds each banner page: when a page view is supplied, the case model is handed to that
     * page's binding. A null view or a null binding is skipped.
     */
    private class CaseBannerAdapter : BGABanner.b<View, VipCaseBean> {
        override fun a(banner: BGABanner?, itemView: View?, model: VipCaseBean?, position: Int) {
            if (itemView != null) {
                DataBindingUtil.a<VipItemCase2Binding>(itemView)?.setBean(model)
            }
        }
    }

    override fun setDataBinding(view: View?) {
        binding = getContentViewByBinding(view)
    }


    /**
     * Both adapters live as long as the fragment; later data replaces their contents through
     * setNewData.
     */
    private val vipIconAdapter = VipWelcomeIconAdapter()
    private val vipPriceAdapter = VipWelPriceAdapter()

    override fun initViews(savedInstanceState: Bundle?) {

    }


    override fun lazyLoad() {
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.vip_new_shengxueka
    }

    override fun initFragmentData() {

        // Single choice keeps one package chosen, which getCurrVipChooseCondition3Bean reads back.
        vipPriceAdapter.setSingleChoice(true)

        // The safe cast passes null when the host is not NewVipWelcomeActivity, so no price-change
        // callback is attached.
        vipPriceAdapter.setDataPriceChangeCall((thisActivity as? NewVipWelcomeActivity)?.getDataPriceChangeCall())

        // Icons are laid out five per row.
        val layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(thisActivity, 5)

        binding.rvVipIcon.layoutManager = layoutManager
        binding.rvVipIcon.adapter = vipIconAdapter
        test(layoutManager, binding.rvVipIcon)
        // Results arrive asynchronously through vipIconList and getVipFuncImgIntro.
        presenter.loadVipIcons()
        presenter.loadVipInfo(thisActivity)
        // Packages are laid out three per row, with a dimen_30 gap from the spacing decoration.
        val c3LayoutManager =
            GridLayoutManager(thisActivity, 3)
        binding.rvVipOpen.layoutManager = c3LayoutManager
        binding.rvVipOpen.adapter = vipPriceAdapter
        binding.rvVipOpen.addItemDecoration(
            SpacingItemDecoration(
                0,
                0,
                CommonUtil.getDimensionPixelSize2(R.dimen.dimen_30), 0, null
            )
        )
        // Applies the same grid setup as the icon list.
        test(c3LayoutManager, binding.rvVipOpen)

        vipChange()
    }


    /**
     * Both grids sit inside the page, so nested scrolling is turned off and their size is treated
     * as fixed.
     */
    fun test(
        layoutManager: GridLayoutManager,
        recyclerView: RecyclerView
    ) {
        layoutManager.i3(true);
        layoutManager.T1(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.isNestedScrollingEnabled = false
    }


    fun vipChange() {

        // When both checks pass, the purchase section is hidden and the price list is never
        // requested. Otherwise the section is shown, and getVipPriceList fills it later.
        if (UserUtils.isVipRecently("3") && UserUtils.isNotTiYan()) {
            binding.clVip.visibility = View.GONE
        } else {
            binding.clVip.visibility = View.VISIBLE
            presenter.loadPriceList(this)
        }
    }

    /**
     * Loads detail_img with Glide, using the image view's current drawable in the options. Passing
     * Int.MIN_VALUE for both sides asks Glide for the original size rather than a size fitted to
     * the view.
     */
    override fun getVipFuncImgIntro(detail: VipOpenAllInfoBean) {

        var options = RequestOptions()
        options = options.y0(binding.ivDetailImg.drawable)
        options = options.diskCacheStrategy(DiskCacheStrategy.a)
        options = options.override(Int.MIN_VALUE, Int.MIN_VALUE)
        val requestBuilder = Glide.with(binding.ivDetailImg.context).load(detail.detail_img)
            .apply(options)

        requestBuilder.into(binding.ivDetailImg)

        val titleList = detail.note

        binding.tvServiceHint.text = titleList

        val caseList = detail.success_case_list
        binding.banner.setAdapter(CaseBannerAdapter())
        // Banner clicks are given a delegate that does nothing.
        binding.banner.setDelegate { _, _, _, _ -> }
        binding.banner.y(R.layout.vip_item_case2, caseList, null)

        // Keep all pages alive and overlap them with a negative margin so neighbouring cases show
        binding.banner.viewPager.offscreenPageLimit = caseList?.size ?: 0
        binding.banner.viewPager.pageMargin = -CommonUtil.getDimensionPixelSize2(R.dimen.dimen_340)

        // With five cases, the banner opens on index 1 so a case peeks out on each side. With one
        // or two cases, it stays on index 0.
        if (!caseList.isNullOrEmpty()) {
            if (caseList.size >= 3) {
                binding.banner.currentItem = 1
            }
        }
    }

    override fun vipIconList(iconList: MutableList<IconData>) {
        vipIconAdapter.setNewData(iconList)
    }

    override fun getVipPriceList(data: MutableList<SelectBean<VipWelPriceBean>>) {
        vipPriceAdapter.setNewData(data)
    }

    /**
     * Returns the package chosen in the price grid, or null if nothing is chosen.
     */
    fun getCurrVipChooseCondition3Bean(): VipWelPriceBean? {
        return vipPriceAdapter.getChooseBean()
    }


    /**
     * Converts both times from TIME_FORMAT_13 to TIME_FORMAT_22. The full line reads "优惠活动限时抢"
     * followed by "begin-end", and only the "begin-end" range is highlighted in color.
     */
    override fun getDiscountsLimit(btime: String, etime: String) {
        binding.tvVipYh.visibility = View.VISIBLE
        val btimes =
            SpanTextUtils.formatTime(btime, CommonUtil.TIME_FORMAT_13, CommonUtil.TIME_FORMAT_22)
        val etimes =
            SpanTextUtils.formatTime(etime, CommonUtil.TIME_FORMAT_13, CommonUtil.TIME_FORMAT_22)
        SpanTextUtils.setHighlightText(
            binding.tvVipYh,
            "优惠活动限时抢" + btimes + "-" + etimes,
            btimes + "-" + etimes,
            s.a(R.color.color_2e2e8e)
        )
    }

    /**
     * The throttled click opens the question list with the same "3" code that vipChange uses.
     */
    override fun initListener() {
    binding.clQuestion.clickWithThrottle {
            AllVipQuestionActivity.goHere(mActivity,"3")
        }
    }

    override fun initPresenter(): NewVipIntroShengxuePresenter {
        return NewVipIntroShengxuePresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
