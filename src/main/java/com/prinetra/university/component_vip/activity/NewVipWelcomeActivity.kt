/*
 * Shows two VIP tiers as cards in a horizontal list, where card position 0 means category "2" and
 * position 1 means category "4". Selecting a card swaps that tier's intro fragment into
 * ll_container, restyles the pay button, and redraws the bottom price from the tier's latest price
 * bean. The adapter's currentPosition is the shared state that decides which tier each method acts
 * on. getCurrentOrder resolves a price bean from the matching fragment, or from a network request
 * when the fragment has none. tryOpen and toPay hand that bean to the pay component and post
 * EventBus events when payment succeeds.
 */
package com.prinetra.university.component_vip.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.bean.EventBusEvent.VipHasOpenEvent
import com.prinetra.university.common_work.listener.adapter.ListItem
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean
import com.prinetra.university.common_work.bean.eventbus.VipEvent
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.interfaces.ConfirmAction
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.common_work.util.VipOpenUtil
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.adapter.VipCardAdapter
import com.prinetra.university.component_vip.adapter.VipPayListScrollAdapter
import com.prinetra.university.component_vip.api.VipApi
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.databinding.VipActivityWelcomeNewBinding
import com.prinetra.university.component_vip.fragment.NewVipIntroDataFragment
import com.prinetra.university.component_vip.fragment.NewVipIntroDuokuiFragment
import com.prinetra.university.component_vip.pop.VipYhDetailsPop
import com.prinetra.university.component_vip.presenter.NewVipWelcomePresent
import com.prinetra.university.component_vip.view.VipBaseOnlyView
import com.prinetra.university.text.SpanTextUtils
import com.prinetra.university.util.CommonUtils
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.clickWithThrottle
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

/**
 * The presenter is built in initPresenter, but no method in this class calls it; all work runs
 * through the binding, the fragments and static helpers.
 */
class NewVipWelcomeActivity : BaseMvpActivity<VipBaseOnlyView, NewVipWelcomePresent?>(), VipBaseOnlyView {
    /**
     * Assigned in setContentViewByBinding; every other method reads it, so nothing may touch it
     * before that call.
     */
    private lateinit var binding : VipActivityWelcomeNewBinding
    /**
     * Latest price bean for card 0, null until dataPriceChangeCall runs; while it is null,
     * setPricesShow leaves the bottom price text unchanged.
     */
    private var currentDataPriceBean: VipWelPriceBean? = null
    /**
     * Latest price bean for card 1, null until duokuiPriceChangeCall runs.
     */
    private var currentDuokuiPriceBean: VipWelPriceBean? = null
    /**
     * Stores the bean, then redraws; setPricesShow reads the selected card, so a bean for the
     * hidden tier is kept but the visible tier's price stays on screen.
     */
    val dataPriceChangeCall: ((VipWelPriceBean) -> Unit) =  {
        currentDataPriceBean = it
        setPricesShow()
    }
    /**
     * Same as dataPriceChangeCall, for the card at position 1.
     */
    val duokuiPriceChangeCall: ((VipWelPriceBean) -> Unit) =  {
        currentDuokuiPriceBean = it
        setPricesShow()
    }


    override fun getLayoutId(): Int {
        return R.layout.vip_activity_welcome_new
    }

    override fun setContentViewByBinding(layoutId: Int) {
        // The cast throws ClassCastException if the layout's generated binding is not
        // VipActivityWelcomeNewBinding.
        binding = getContentViewByBinding(layoutId) as VipActivityWelcomeNewBinding
    }

    override fun initPresenter(): NewVipWelcomePresent {
        return NewVipWelcomePresent()
    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()
        //滚动回头部
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (v != null) {
                // NestedScrollView holds a single child, so child 0 is the whole scrollable
                // content whose height is compared.
                val child = v.getChildAt(0)
                // The top button is hidden only while scrollY is below dimen_400 and content still
                // extends past the viewport. For example, with content 1500px and viewport 1200px,
                // scrollY 200 gives 1400 < 1500, so it stays hidden; scrollY 350 gives 1550, so it
                // shows, provided 350 is under the threshold.
                if (scrollY < com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_400)) {
                    val contentHeight = child.measuredHeight
                    val scrollHeight = scrollY + v.getMeasuredHeight()
                    if (contentHeight > scrollHeight) {
                        binding.vipButtonTop.visibility = View.GONE
                        return@OnScrollChangeListener
                    }
                }
                binding.vipButtonTop.visibility = View.VISIBLE
            }
        })
        // scroll to top action
        binding.vipButtonTop.clickWithThrottle{
            scrollToTop()
        }

        //返回键
        binding.ivBack.clickWithThrottle {
            finishPost()
        }
        //激活码开通
        binding.tvActivationCode.clickWithThrottle {
            // 跳转激活码
            ComponentRouter.call(ComponentParameter.VipActivateParameter()) { _: CC?, result: CCResult ->
                if (result.isSuccess()) {
                    // Activation may change the user's VIP state, so both fragments and the bottom
                    // bar are refreshed only after the activation component reports success.
                    updateCardView()
                }
            }
        }
        //在线客服
        binding.ivKefu.clickWithThrottle {
            AnalyticsEvents.trackFunctionButtonClick("VIP服务介绍页-在线客服")
            CommonUtils.openKefuFromActivity(this)
        }
        //优惠详情
        binding.llShowDetails.clickWithThrottle {
            // Passing false makes the category follow the selected card and disables the network
            // fallback, so the pop opens only when the fragment already holds a price bean.
            getCurrentOrder(
                false,
                object : AdapterClick<VipWelPriceBean?> {
                    override fun onClick(t: VipWelPriceBean?) {
                        if (t != null) {
                            VipYhDetailsPop.show(binding, t)
                        }
                    }
                })

        }
        //开通会员
        binding.tvOpenNow.clickWithThrottle {
            // Assumes the card list's adapter is the VipCardAdapter installed by initTabBanner.
            val adapter = binding.rvCard.adapter as VipCardAdapter
            AnalyticsEvents.trackVipIntroductionOpen(adapter.currentPosition == 0)
            // isConfirm true makes tryOpen take the category from the selected card rather than
            // from nextBuyType.
            tryOpen(true)
        }
    }

    /**
     * Holds "2" for card 0 and "4" for card 1. It is seeded from the intent and read only by
     * initTabBanner to choose the first page.
     */
    private var categoryIdRequest: String = "2"
    /**
     * Any position other than 0 or 1 leaves the fragment and button style unchanged, but still
     * updates the adapter and the views below.
     */
    private fun setCurrentPage(position: Int) {
        when (position) {
            0 -> {
                categoryIdRequest = "2"
                // The class name string is the fragment tag; getCurrentOrder and updateCardView
                // find fragments by this same tag, so the two must stay identical.
                FragmentSwitcher.showFragment(
                    supportFragmentManager,
                    R.id.ll_container,
                    NewVipIntroDataFragment::class.java,
                    null,
                    NewVipIntroDataFragment::class.java.toString()
                )
                binding.tvOpenNow.setBackgroundResource(R.drawable.vip_button_pay_silver)
                binding.tvOpenNow.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_2e2e8e
                    )
                )
            }
            1 -> {
                categoryIdRequest = "4"
                FragmentSwitcher.showFragment(
                    supportFragmentManager,
                    R.id.ll_container,
                    NewVipIntroDuokuiFragment::class.java,
                    null,
                    NewVipIntroDuokuiFragment::class.java.toString()
                )
                binding.tvOpenNow.setBackgroundResource(R.drawable.vip_button_pay_gold)
                binding.tvOpenNow.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_c22600
                    )
                )
            }
            else -> {

            }
        }
        // The position must be written before setPricesShow and updateCardView, because both read
        // adapter.currentPosition.
        val adapter = binding.rvCard.adapter as VipCardAdapter
        adapter.setCurrentPosition(position)
        // update card info
        setPricesShow()
        // change the pay state of the card
        updateCardView()
        //滚动到顶部
        scrollToTop()
    }

    /**
     * Chooses the bean by the selected card. If that bean is still null, the previous text stays,
     * possibly the other tier's price, but updateCardPrice still runs.
     */
    private fun setPricesShow() {
        val adapter = binding.rvCard.adapter as VipCardAdapter
        if (adapter.currentPosition == 0) {
            if (currentDataPriceBean != null) {
                // toString turns the formatted price into plain text, so any spans that
                // formatPrice adds do not reach the view.
                binding.tvPayPrice.setText(
                   SpanTextUtils.formatPrice(
                        currentDataPriceBean!!.payPrice
                    ).toString()
                )
                binding.savePrice.setText(
                    "￥" + currentDataPriceBean!!.originalPrice
                )
                // Adds strike-through to the paint's existing flag set.
                binding.savePrice.paint.setFlags(binding.savePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
                // With a discount, the details row is clickable and the struck original price
                // shows. Without one, the row stays visible but disabled and the original price is
                // hidden.
                if (currentDataPriceBean!!.isZheKou) {
                    binding.llShowDetails.visibility=View.VISIBLE

                    binding.llShowDetails.isEnabled=true
                    binding.savePrice.visibility=View.VISIBLE
                } else {
                    binding.llShowDetails.visibility=View.VISIBLE
                    binding.llShowDetails.isEnabled=false
                    binding.savePrice.visibility=View.GONE
                }
            }
            // Refreshes the price stored on card 0 in the list.
            updateCardPrice(0)
        } else {
            if (currentDuokuiPriceBean != null) {
                binding.tvPayPrice.setText(
                    SpanTextUtils.formatPrice(
                        currentDuokuiPriceBean!!.payPrice
                    ).toString()
                )
                binding.savePrice.setText(
                    "￥" + currentDuokuiPriceBean!!.originalPrice
                )
                binding.savePrice.paint.setFlags(binding.savePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
                if (currentDuokuiPriceBean!!.isZheKou) {
                    binding.llShowDetails.visibility=View.VISIBLE

                    binding.llShowDetails.isEnabled=true
                    binding.savePrice.visibility=View.VISIBLE
                } else {
                    binding.llShowDetails.visibility=View.VISIBLE

                    binding.llShowDetails.isEnabled=false
                    binding.savePrice.visibility=View.GONE
                }
            }
            // Refreshes the price stored on card 1 in the list.
            updateCardPrice(1)
        }
    }

    override fun initViews(bundle: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.titleBar(binding.titleBar).init()
        // Must be read before initTabBanner, which picks the start page from it. A missing extra
        // gives "2", and any value other than "2" opens card 1.
        categoryIdRequest=intent.getStringExtra("CATEGORYID") ?: "2"
        // banner
        initTabBanner()
        initPayList()
        // Posting defers the work until after the current message, when the layout params carry
        // the AppBarLayout.Behavior; canDrag returning false stops the app bar from being dragged
        // by touch.
        binding.appBarLayout.postDelayed({
            val layoutParams: CoordinatorLayout.LayoutParams =
                binding.appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
            val behavior: AppBarLayout.Behavior = layoutParams.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }, 0)
    }

    private fun scrollToTop() {
        //滚动到顶部
        binding.scrollView.scrollTo(0, 0)
    }
    private fun initPayList() {
        val payAdapter = VipPayListScrollAdapter()
        binding.infinityHSV.setSpeed(1)
        // Integer division ties the scroll time unit to the screen width: 1080px gives 33 and
        // 1440px gives 25, so wider screens get a smaller unit.
        binding.infinityHSV.setTimeUnit(36000 / ScreenUtils.getScreenWidth())
        binding.infinityHSV.setAdapter(payAdapter)
        VipApi.getVipWarnings(
            this,
            object : SimpleResponseCallback<BaseBean<List<String>>>(this) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<String>>>?) {
                    super.onSimpleSuccess(response)
                    val userBaseBean = response?.body()
                    // A null response, body or extraData becomes an empty list, which hides the
                    // ticker in the line below.
                    val list = userBaseBean?.extraData ?: emptyList<String>()
                    payAdapter.setItems(list)
                    payAdapter.notifyDataSetChanged()
                    // The adapter is set again after its items change, so the scroll view rebinds
                    // with the fetched list.
                    binding.infinityHSV.setAdapter(payAdapter)
                    binding.infinityHSV.setVisibility(if (payAdapter.getItemCount() == 0) View.GONE else View.VISIBLE)
                }
            })
    }

    private fun initTabBanner() {
        // The first click callback switches the page and throws on a null position; the second
        // calls tryOpen(false), so its category comes from nextBuyType.
        VipCardAdapter.setupHorizontalList(
            binding.rvCard,
            object : AdapterClick<Int?> {
                override fun onClick(t: Int?) {
                    setCurrentPage(t!!)
                }
            }, object : AdapterClick<Int?> {
                override fun onClick(t: Int?) {
                    tryOpen(false)
                }
            })
        val tabListAdapter = binding.rvCard.adapter as VipCardAdapter
        // Card order must match setCurrentPage: the type "2" card is at position 0 and the type
        // "4" card at position 1.
        val list: MutableList<VipCardAdapter.VipCardMsg?> = ArrayList()
        val item = VipCardAdapter.VipCardMsg()
        item.setType("2")
        list.add(item)
        val itemhigh = VipCardAdapter.VipCardMsg()
        itemhigh.setType("4")
        list.add(itemhigh)
        tabListAdapter.setData(list)

        // Runs setCurrentPage once at startup, which shows the first fragment and draws the
        // initial prices.
        setCurrentPage(if (categoryIdRequest == "2") 0 else 1)
    }

    /**
     * 尝试开通、续费
     *
     * @param isConfirm
     */
    private fun tryOpen(isConfirm: Boolean) {
        // When the feature is off, only an informational dialog appears; its confirm action just
        // closes it and nothing is bought.
        if (!CommonUtils.isFeatureEnabled(this)) {
            DialogUtils.showButtonsDialog(
                this,
                "温馨提示",
                getString(R.string.user_app_hide_vip_tip),
                "确定",
                null,
                object : ConfirmAction() {
                    override fun action(): Boolean {
                        return true
                    }
                },
                null
            )
            return
        }
        val categoryId: String
        // The bottom button, which passes true, uses the selected card. The card-list click, which
        // passes false, uses nextBuyType, which can also yield "4" or "5".
        if (isConfirm) {
            categoryId = if ((binding.rvCard.adapter as VipCardAdapter).currentPosition == 0) {
                    "2"
                }
                else {
                    "4"
                }
        } else {
            categoryId = nextBuyType
        }
        // getCurrentOrder gets !isConfirm. The bottom button therefore reads only the fragment,
        // while a card click recomputes nextBuyType and may fetch prices over the network.
        if (TextUtils.equals(categoryId, "2")) {
            // 低端
            getCurrentOrder(
                !isConfirm,
                object : AdapterClick<VipWelPriceBean?> {
                    override fun onClick(t: VipWelPriceBean?) {
                        val priceBean = t?.priceBean
                        if (priceBean != null) {
                            // Tracks 4 minus the parsed grade; for example, grade "1" is tracked
                            // as 3.
                            AnalyticsEvents.trackVipValidityConfirmation(
                                4 - DataUtils.str2Int(
                                    priceBean.gethGrade()
                                )
                            )
                            // For these accounts a notice is shown first. Its first action
                            // proceeds to payment, and its second only closes the dialog.
                            if (CommonUtils.isCode12KqLegacy(activity) || CommonUtils.isCode7KqLegacy(
                                    activity
                                )
                            ) {
                                DialogUtils.showTextsDialog(
                                    activity,
                                    null,
                                    "智能匹配和模拟填报第二、三段将在上一段录取结束后开放",
                                    "取消",
                                    "确定",
                                    object : ConfirmAction() {
                                        override fun action(): Boolean {
                                            toPay(priceBean)
                                            return true
                                        }
                                    },
                                    object : ConfirmAction() {
                                        override fun action(): Boolean {
                                            return true
                                        }
                                    })
                            } else {
                                toPay(priceBean)
                            }
                        } else {
                            // Shown when neither the fragment nor the request produced a price
                            // entry.
                            ToastUtils.showLong("请选择订单")
                        }
                    }
                })
        } else if (TextUtils.equals(categoryId, "4")) {
            // 高端
            getCurrentOrder(
                !isConfirm,
                object : AdapterClick<VipWelPriceBean?> {
                    override fun onClick(t: VipWelPriceBean?) {
                        val priceBean = t?.priceBean
                        if (priceBean != null) {
                            AnalyticsEvents.trackVipValidityConfirmation(
                                4 - DataUtils.str2Int(
                                    priceBean.gethGrade()
                                )
                            )
                            if (CommonUtils.isCode12KqLegacy(activity) ||
                                CommonUtils.isCode7KqLegacy(
                                    activity
                                )
                            ) {
                                DialogUtils.showTextsDialog(
                                    activity,
                                    null,
                                    "智能匹配和模拟填报第二、三段将在上一段录取结束后开放",
                                    "取消",
                                    "确定",
                                    object : ConfirmAction() {
                                        override fun action(): Boolean {
                                            toPay(priceBean)
                                            return true
                                        }
                                    },
                                    object : ConfirmAction() {
                                        override fun action(): Boolean {
                                            // Unlike the tier "2" branch, the second action here
                                            // also finishes the activity.
                                            finishPost()
                                            return true
                                        }
                                    })
                            } else {
                                toPay(priceBean)
                            }
                        } else {
                            ToastUtils.showLong("请选择订单")
                        }
                    }
                })
        } else if (TextUtils.equals(categoryId, "5")) {
            // 复通会员
            VipOpenUtil.openVipPayDefault(
                activity,
                "5",
                "开通页",
                null
            )
        }
    }

    /**
     * 去支付
     *
     * @param priceBean
     */
    private fun toPay(priceBean: VipChooseCondition3Bean) {
        // On success the activity finishes unless it is already finishing. Both events are posted
        // either way, the second carrying the bought category.
        ComponentRouter.call(
            ComponentParameter.VipPayParameter(
                priceBean,
                ""
            )
        ) { _, result ->
            if (result.isSuccess()) {
                if (!isFinishing) {
                    finishPost()
                }
                EventBus.getDefault().post(VipHasOpenEvent())
                EventBus.getDefault().post(VipEvent().setCategory_id(priceBean.getCategory_id()))
            }
        }
    }

    /**
     * 更新卡片上的价格
     */
    private fun updateCardPrice(position: Int) {
        // The lookup category comes from nextBuyType, not from position. Whatever it yields, null
        // included (for example when it yields "5"), is stored on the card at position.
        getCurrentOrder(
            true,
            object : AdapterClick<VipWelPriceBean?> {
                override fun onClick(t: VipWelPriceBean?) {
                    val adapter = binding.rvCard.adapter as VipCardAdapter
                    val item: VipCardAdapter.VipCardMsg =
                        (adapter.data.get(position) as ListItem).getData() as VipCardAdapter.VipCardMsg
                    item.price = (t)
                    // Posting defers the refresh to the list's message queue on the UI thread
                    // instead of running it inside this callback.
                    binding.rvCard.post { adapter.notifyDataSetChanged() }
                }
            })
    }

    /**
     * The first matching case wins. A non-VIP on card 0 gets "2"; a user not above duokui on card
     * 1 gets "4"; a recent "2" VIP on card 0 gets "4". Every other case, such as a duokui VIP on
     * card 1, gets "5".
     */
    private val nextBuyType: String
        get() {
            val categoryId: String
            if (!UserUtils.isVip() && (binding.rvCard.adapter as VipCardAdapter).currentPosition == 0) {
                categoryId = "2"
            } else if (!UserUtils.isAboveDuokuiVip() && (binding.rvCard.adapter as VipCardAdapter).currentPosition == 1) {
                categoryId = "4"
            } else if (UserUtils.isVipRecently("2") && (binding.rvCard.adapter as VipCardAdapter).currentPosition == 0) {
                categoryId = "4"
            } else {
                categoryId = "5"
            }
            return categoryId
        }

    /**
     * 获得当前的选择结果
     *
     * @param sroller 是否来自滚动 或强制刷新
     * @param callBack
     */
    private fun getCurrentOrder(sroller: Boolean, callBack: AdapterClick<VipWelPriceBean?>?) {
        // The category comes from nextBuyType when sroller is true, otherwise from the selected
        // card.
        var categoryId: String = "2"
        if (sroller) {
            // 续费或开通
            categoryId = nextBuyType
        } else {
            // 面板滚动
            categoryId = if ((binding.rvCard.adapter as VipCardAdapter).currentPosition == 0) "2" else "4"
        }
        var bean: VipWelPriceBean? = null
        if (TextUtils.equals(categoryId, "2")) {
            val fragment = FragmentSwitcher.findFragment(
                supportFragmentManager,
                R.id.ll_container,
                NewVipIntroDataFragment::class.java.toString()
            )
            // The safe cast yields null when the fragment was never shown, which sends control to
            // the fallback below.
            val dataFragment = fragment as? NewVipIntroDataFragment
            bean = dataFragment?.getCurrVipChooseCondition3Bean()
        } else if (TextUtils.equals(categoryId, "4")) {
            val fragment = FragmentSwitcher.findFragment(
                supportFragmentManager,
                R.id.ll_container,
                NewVipIntroDuokuiFragment::class.java.toString()
            )
            val duokuiFragment = fragment as? NewVipIntroDuokuiFragment
            bean = duokuiFragment?.getCurrVipChooseCondition3Bean()
        }
        // 判断fragment有没有完成网络请求
        if (bean != null) {
            // Fragment data is used first; the network is tried only when the fragment has no bean
            // yet.
            callBack?.onClick(bean)
        } else {
            // Without sroller the callback gets null right away. With sroller, category "5" also
            // gets null, and "2" or "4" start a price request.
            if (sroller) {
                //面板滑动需要自己去拉取数据
                if (TextUtils.equals(categoryId, "2") || TextUtils.equals(categoryId, "4")) {
                    // CurrentOrderCallback turns the returned price list into one bean for
                    // callBack.
                    ApiRequests.getVipPriceListByWork(this, categoryId, null, CurrentOrderCallback(callBack))
                } else {
                    // 复通会员
                    callBack?.onClick(null)
                }
            } else {
                // 本身已经在网络请求中了
                callBack?.onClick(null)
            }
        }
    }

    /**
     * 更新显示的会员卡
     */
    private fun updateCardView() {

        // The bottom margin is set here and applied to the scroll view at the end of the method.
        val lp: ViewGroup.MarginLayoutParams = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
        val dataFragment = FragmentSwitcher.findFragment(
            supportFragmentManager,
            R.id.ll_container,
            NewVipIntroDataFragment::class.java.toString()
        )
        val fragment = dataFragment as? NewVipIntroDataFragment
        if (fragment != null) {
            // Fragments not shown yet are skipped, since each lookup by tag may return null.
            fragment.getVipPriceList()
        }
        val duokuiFragment2 = FragmentSwitcher.findFragment(
            supportFragmentManager,
            R.id.ll_container,
            NewVipIntroDuokuiFragment::class.java.toString()
        )
        val fragment2 = duokuiFragment2 as? NewVipIntroDuokuiFragment
        if (fragment2 != null) {
            fragment2.refreshVipState()
        }
        val adapter = binding.rvCard.adapter as VipCardAdapter
        if (adapter.currentPosition == 0) {
            // The pay bar is hidden with no bottom margin when the user is a recent VIP of the
            // selected tier and isNotTiYan holds. Otherwise it shows with a dimen_100 margin.
            if (UserUtils.isVipRecently("2") && UserUtils.isNotTiYan()) {
                // 隐藏
                binding.flBottom.setVisibility(View.GONE)
                lp.bottomMargin = 0
            } else {
                // 显示
                binding.flBottom.setVisibility(View.VISIBLE)
                lp.bottomMargin = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_100)
            }
        } else {
            if (UserUtils.isVipRecently("4") && UserUtils.isNotTiYan()) {
                // 隐藏
                binding.flBottom.setVisibility(View.GONE)
                lp.bottomMargin = 0
            } else {
                // 显示
                binding.flBottom.setVisibility(View.VISIBLE)
                lp.bottomMargin = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_100)
            }
        }
        // Setting the params again applies the new margin and requests a new layout.
        binding.scrollView.setLayoutParams(lp)
    }


    override fun onBackPressed() {
        // While the details pop is open, Back closes it and resets the bottom bar background and
        // price selection instead of leaving the screen.
        if (binding.popVipDetails.flTop.visibility == View.VISIBLE) {
            binding.popVipDetails.flTop.visibility=View.GONE
            binding.flBottom.setBackgroundResource(0)
            binding.savePrice.isSelected=false
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the price and activity lists that UserInstance holds, when this screen is
        // destroyed.
        UserInstance.getInstance().removePriceListByWork()
        UserInstance.getInstance().removeVipActivityListByWork()
    }

    /**
     * 回调处理
     */
    private class CurrentOrderCallback(callBack: AdapterClick<VipWelPriceBean?>?) :
        (ArrayList<SelectBean<VipWelPriceBean>>) -> Void? {
        /**
         * May be null, in which case the fetched prices are picked and then dropped.
         */
        private var callBack: AdapterClick<VipWelPriceBean?>? = callBack

        // The price list of the user's school year: the selected price, else the first one.
        override fun invoke(prices: ArrayList<SelectBean<VipWelPriceBean>>): Void? {
            // For [A, B] with B selected, B is chosen; with none selected, A is chosen; an empty
            // list passes null on.
            val tempPriceBean = (prices.firstOrNull { it.isSelected } ?: prices.firstOrNull())?.bean
            if (callBack != null) {
                callBack!!.onClick(tempPriceBean)
            }
            return null
        }
    }
}
