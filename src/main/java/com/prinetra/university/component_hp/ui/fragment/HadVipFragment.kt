/*
 * Shows a grid of member zones and an expert one-to-one banner, using FreeServicePresenter and
 * reaching its views through synthetic layout imports. initFragmentData first installs the grid's
 * adapter through VipFunctionAdapter.setupVipGrid and then calls loadVipData, which fills the grid
 * from ConfigUtil and loads the banner image. A throttled tap on the banner logs an event and then
 * runs a SingleCall chain. That chain holds the one-to-one member opening as its callback and has
 * a login rule and an operation rule added after it.
 */
package com.prinetra.university.component_hp.ui.fragment

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.VipOpenUtil
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.common_work.valid.error.LoginRule
import com.prinetra.university.common_work.valid.error.OperateRule
import com.prinetra.university.component_hp.R
import com.prinetra.university.component_hp.adapter.VipFunctionAdapter
import com.prinetra.university.component_hp.ui.present.FreeServicePresenter
import com.prinetra.university.component_hp.ui.view.FreeServiceView
import com.prinetra.university.util.EventTracker
import com.prinetra.university.util.clickWithThrottle
import kotlinx.android.synthetic.main.hp_fragment_had_vip.*

class HadVipFragment : BaseMvpFragment<FreeServiceView, FreeServicePresenter>(), FreeServiceView {

    override fun initPresenter(): FreeServicePresenter = FreeServicePresenter()

    override fun getCreateViewLayoutId(): Int {
        return R.layout.hp_fragment_had_vip
    }

    override fun initFragmentData() {
        LogUtils.d("=====TTTT===加载会员数据" + "initFragmentData")
        VipFunctionAdapter.setupVipGrid(rv_vip_function)
        loadVipData()
    }

    fun loadVipData() {
        // Before its view is made (the home tab shows it and asks at once) initFragmentData loads it.
        if (view == null) return
        (rv_vip_function.adapter as VipFunctionAdapter).setVipZones(ConfigUtil.getVipZones())
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getVipExpert(), layout_super_vip)
    }
    override fun initListener() {
        layout_super_vip.clickWithThrottle {
            EventTracker.trackEvent(requireView().context, "1DC21_3IBY5AXJzq", "首页--专家一对一按钮")
            // The opening call becomes the chain's ValidCallback. LoginRule and then OperateRule
            // are appended after it, and execute starts the chain.
            SingleCall.getDefault().addFirst(ValidCallback {
                // EmptyResultCallback discards whatever result the opening reports.
                VipOpenUtil.openOneToOneVip(this.activity, "首页", EmptyResultCallback)
            }).addRuleLast(LoginRule(mActivity)).addRuleLast(OperateRule(mActivity, "010", "首页"))
                .execute()
        }
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun lazyLoad() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        LogUtils.d("=====TTTT===加载会员数据" )
    }


    override fun onAttach(context: Activity) {
        super.onAttach(context)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
