/*
 * Hosts the match screen: it puts MatchMainFragment in frame_layout, styles the title bar, wires
 * its back button and records page-entry analytics. isBinding returns false, so views are found
 * with findViewById inside the common titleBar AppBarLayout. It implements TipDataView for
 * RemarkClearPresenter and shows any message it receives in a one-button dialog.
 */
package com.prinetra.university.component_match.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.component_match.R
import com.prinetra.university.component_match.fragment.MatchMainFragment
import com.prinetra.university.component_match.presenter.RemarkClearPresenter
import com.prinetra.university.component_match.view.TipDataView
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.EventTracker
import com.prinetra.university.util.clickWithThrottle
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher

class MatchHpActivity : BaseMvpActivity<TipDataView, RemarkClearPresenter>(), TipDataView {

    override fun getLayoutId(): Int {
        return R.layout.match_activity_hp
    }

    override fun isImmersionBarEnabled() : Boolean {
        return true
    }
    override fun isBinding() : Boolean {
        return false
    }

    override fun initData() {
        // The fragment gets no arguments and is tagged with its class name.
        replaceFragment(MatchMainFragment::class.java)
    }

    /**
     * Uses replace, so whatever was in frame_layout is swapped out.
     */
    private fun replaceFragment(fragmentClass: Class<out Fragment?>) {
        FragmentSwitcher.replaceFragment(
            supportFragmentManager,
            R.id.frame_layout,
            fragmentClass, null, fragmentClass.toString()
        )
    }

    /**
     * 为你的应用创建漂亮的状态栏。
     */
    override fun initImmersionBar() {
        var appBarLayout: com.google.android.material.appbar.AppBarLayout? =
            findViewById(com.prinetra.university.common_work.R.id.titleBar)
        // Passing the title bar lets ImmersionBar fit it below the status bar. Dark icons and font
        // keep them readable on the white bars.
        ImmersionBar.with(activity).titleBar(appBarLayout)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initListener() {
        // The non-null assertions throw if the layout lacks titleBar or tvBack, so both must
        // exist.
        val tvBack = findViewById<AppBarLayout>(com.prinetra.university.common_work.R.id.titleBar)!!
            .findViewById<TextView>(R.id.tvBack)!!
        // Taps are throttled. The event is logged before finishPost closes the screen.
        tvBack.clickWithThrottle{
            EventTracker.onEvent(this, "1DC21_qPPydg6wY8","智能匹配大学--返回")
            finishPost()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val tvTitle = findViewById<AppBarLayout>(com.prinetra.university.common_work.R.id.titleBar)!!
            .findViewById<TextView>(R.id.tvTitle)!!
        tvTitle.text = getString(R.string.hp_match)
        // Logs two events: the smart-matching page enter, then a generic function page enter with
        // its source read from the launching intent's extras.
        AnalyticsEvents.trackSmartMatchingPageEnter()
        val mIntent = intent
        AnalyticsEvents.trackFunctionPageEnter(
            AnalyticsEvents.getSourceEntry(mIntent.extras),
            "智能匹配"
        )

    }

    override fun onTipData(data: String?) {
        // No confirm or cancel action is passed, and the message is handed over as received.
        DialogUtils.showTextsDialog(
            this, "",
            data,
            "", "确定", null, null
        );
    }

    override fun initPresenter(): RemarkClearPresenter {
        return RemarkClearPresenter()
    }
}
