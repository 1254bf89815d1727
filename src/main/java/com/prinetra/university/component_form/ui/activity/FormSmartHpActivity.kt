/*
 * Runs a smart-filling screen for one pici that hosts two fragments: a style-set fragment in
 * frameStyle and a loading fragment in frameSmart. Filling starts in one of two ways. One is the
 * throttled button, which needs operation "005" or a successful VIP dialog. The other is a launch
 * or new intent whose "Start_the_source" extra is 2. Starting scrolls to the top, slides the page
 * content out and, one second later, hands the chosen name id and style to the presenter. The
 * presenter answers through onSmartTbSuccess, which may open an edit activity chosen by the
 * "tb_type" preference and always slides the page back in.
 */
package com.prinetra.university.component_form.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.dialog.MatchVipDialog
import com.prinetra.university.common_work.listener.ViewClickListener
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.databinding.FormActivitySmartHomePageBinding
import com.prinetra.university.component_form.ui.fragment.FormSmartFragment
import com.prinetra.university.component_form.ui.fragment.FormStyleSetFragment
import com.prinetra.university.component_form.ui.present.FormSmartHpPresent
import com.prinetra.university.component_form.ui.view.SmartTbView
import com.prinetra.university.util.clickWithThrottle
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher

class FormSmartHpActivity : BaseMvpActivity<SmartTbView, FormSmartHpPresent>(), SmartTbView {
    companion object {
        /**
         * Puts pici and the source type into the extras, and adds FLAG_ACTIVITY_NEW_TASK when the
         * caller is not an Activity, because starting an activity from a non-activity context
         * requires that flag. Type 2 makes the screen begin filling as soon as it opens.
         */
        fun start(form: Context, pici: String, type: Int) {
            val intent = Intent(form, FormSmartHpActivity::class.java)
            val bundle = Bundle()
            bundle.putString("pici", pici)
            bundle.putInt("Start_the_source", type)
            intent.putExtras(bundle)
            if (form !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            form.startActivity(intent)
        }
    }

    lateinit var mBinding: FormActivitySmartHomePageBinding
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * activity. It holds only the delayed presenter call from startTb, which onDestroy clears.
     */
    private val tbHandler = Handler()
    /**
     * mBinding is lateinit, so reading it before this assignment throws.
     */
    override fun setContentViewByBinding(layoutId: Int) {
        mBinding = getContentViewByBinding(layoutId)
    }

    override fun isImmersionBarEnabled(): Boolean = true

    override fun haveBus(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.form_activity_smart_home_page
    }

    override fun initData() {
        // A missing extra falls back to 1 and does not start filling. For example, start(ctx,
        // pici, 2) reaches startTb here.
        if (intent.getIntExtra("Start_the_source", 1)
            == 2
        ) {
            startTb()
        }
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.topBar)
            .statusBarColor(R.color.color_1a2032).init()
    }

    override fun initListener() {
        mBinding.btnTb.clickWithThrottle {
            val profile = UserInstance.getInstance().profile
            // Without operation "005" the VIP dialog has to succeed before filling starts
            if (profile.haveOperate("005")) {
                startTb()
            } else {
                // Filling starts only when the dialog reports success; a result with isSuccess
                // false leaves the screen unchanged.
                val callback = object : IComponentCallback {
                    override fun onResult(cc: CC?, result: CCResult?) {
                        if (result?.isSuccess!!) {
                            startTb()
                        }
                    }
                }
                MatchVipDialog(
                    this@FormSmartHpActivity, "4",
                    Constants.OriginType.ORIGIN_FORM, Constants.FunctionType.FUNCTION_FORM_AUTO
                ).setCallback(callback).show()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.layoutTitle.tvTitle.typeface = Typeface.DEFAULT_BOLD
        mBinding.layoutTitle.root.setBackgroundColor(resources.getColor(R.color.color_1a2032))
        mBinding.layoutTitle.viewBottom.visibility = View.GONE
        mBinding.setTitle(
            TitleCommonBean.Builder()
                .setCommonClick(object : ViewClickListener {
                    override fun onClick(view: View?) {
                        onBackPressed()
                    }
                })
                .setTitle("智能填报")
                .setBackArrow(R.drawable.nav_icon_back)
                .setTitleTextColor(R.color.white)
                .build()
        )
        // The same pici goes to the presenter, the binding and both fragments. Each fragment is
        // added with its class name as its tag, and every later findFragment call looks it up by
        // that exact tag.
        val pici = intent.getStringExtra("pici")
        presenter.setPici(pici)
        mBinding.setPici(pici)
        FragmentSwitcher.showFragment(
            supportFragmentManager,
            mBinding.frameStyle.id,
            FormStyleSetFragment::class.java,
            FormStyleSetFragment.newInstance(pici),
            FormStyleSetFragment::class.java.toString()
        )
        FragmentSwitcher.showFragment(
            supportFragmentManager,
            mBinding.frameSmart.id,
            FormSmartFragment::class.java,
            FormSmartFragment.newInstance(pici),
            FormSmartFragment::class.java.toString()
        )
    }

    /**
     * Runs only from the end listener of slideOutToBottom, so loading starts after the content has
     * left the screen.
     */
    private fun showSmartFragment() {
        val fragment = FragmentSwitcher.findFragment(
            supportFragmentManager, mBinding.frameSmart.id,
            FormSmartFragment::class.java.toString()
        ) as FormSmartFragment
        fragment.startLoading()
        mBinding.setShowSmart(true)
    }

    /**
     * Undoes showSmartFragment by stopping loading and clearing the binding's showSmart flag.
     */
    private fun hideSmartFragment() {
        val fragment = FragmentSwitcher.findFragment(
            supportFragmentManager, mBinding.frameSmart.id,
            FormSmartFragment::class.java.toString()
        ) as FormSmartFragment
        fragment.stopLoading()
        mBinding.setShowSmart(false)
    }

    private fun slideUpView(view: View) {
        // Moves the view from 300 back to 100 px, the reverse of slideDownView, over 500 ms.
        // setAutoCancel exists only from API 18; it cancels a running animator on the same target
        // and property.
        val animator = ObjectAnimator.ofFloat(view, "translationY", 300F, 100F)
        animator.duration = 500
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        animator.start()
    }

    private fun slideInFromBottom(view: View, needMeasureHeight: Boolean = false) {
        // With a measured height of 240, the view moves from 240 to 0. Otherwise it uses fixed
        // offsets of 1800 to 100, which end where slideOutToBottom's fixed path begins.
        val animator = if (needMeasureHeight) {
            ObjectAnimator.ofFloat(view, "translationY", 1F * view.measuredHeight, 0F)
        } else {
            ObjectAnimator.ofFloat(view, "translationY", 1800F, 100F)
        }
        animator.duration = 300
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        animator.start()
    }

    private fun slideDownView(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", 100F, 300F)
        animator.duration = 500
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        animator.start()
    }

    private fun slideOutToBottom(view: View, needMeasureHeight: Boolean = false) {
        // Mirrors slideInFromBottom. The measured path takes the view from 0 down to its own
        // height, and the fixed path from 100 to 1800.
        val animator = if (needMeasureHeight) {
            ObjectAnimator.ofFloat(view, "translationY", 0F, 1F * view.measuredHeight)
        } else {
            ObjectAnimator.ofFloat(view, "translationY", 100F, 1800F)
        }
        animator.duration = 300
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        // Each call adds its own listener, so the two calls in startTb run showSmartFragment
        // twice, once per finished animation.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                showSmartFragment()
            }
        })
        animator.start()
    }

    private fun startTb() {
        // The views slide out first. The presenter call waits 1000 ms, longer than the 500 ms and
        // 300 ms animations.
        mBinding.scrollView.smoothScrollTo(0, 0)
        slideDownView(mBinding.frameSmart)
        slideOutToBottom(mBinding.layoutContainer, false)
        slideOutToBottom(mBinding.layoutTb, true)
        tbHandler.postDelayed({
            // The selected name and style are read when the delay ends, not when the button is
            // pressed.
            val styleFragment = FragmentSwitcher.findFragment(
                supportFragmentManager, mBinding.frameStyle.id,
                FormStyleSetFragment::class.java.toString()
            ) as FormStyleSetFragment
            presenter.startSmartTb(
                this,
                styleFragment.selectedName.id,
                styleFragment.selectedStyle.style
            )
        }, 1000)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Uses the same test as initData on the incoming intent. setIntent is not called, so the
        // activity's intent property still holds the original launch intent.
        if (intent?.getIntExtra("Start_the_source", 1)
            == 2
        ) {
            startTb()
        }
    }

    override fun onSmartTbSuccess(success: Boolean?, univList: ArrayList<Univ>) {
        // A tb_type of "0", "1" or "2" picks the edit activity, and each gets pici, the returned
        // univList and the current style selection. Any other value, or a missing one, opens
        // nothing.
        if (success!!) {
            val fragment = FragmentSwitcher.findFragment(
                supportFragmentManager, mBinding.frameStyle.id,
                FormStyleSetFragment::class.java.toString()
            ) as FormStyleSetFragment
            // Opens the edit screen that matches the saved form type
            when (SPUtils.getInstance().getString("tb_type")) {
                "0" -> {
                    CommonKqVoluntaryEditActivity.start(
                        this@FormSmartHpActivity,
                        presenter.getPici(), univList,
                        fragment.selectedName.id,
                        fragment.selectedStyle.style
                    )
                }
                "1" -> {
                    MajorGroupVoluntaryEditActivity.start(
                        this@FormSmartHpActivity,
                        presenter.getPici(), univList,
                        fragment.selectedName.id,
                        fragment.selectedStyle.style
                    )
                }
                "2" -> {
                    MajorGroupAndUnivVoluntaryEditActivity.start(
                        this@FormSmartHpActivity,
                        presenter.getPici(), univList,
                        fragment.selectedName.id,
                        fragment.selectedStyle.style
                    )
                }
            }
        }
        // Runs whether or not filling succeeded. It stops loading, moves frameSmart back from 300
        // to 100, and slides the container and layoutTb back in.
        hideSmartFragment()
        slideUpView(mBinding.frameSmart)
        slideInFromBottom(mBinding.layoutContainer, false)
        slideInFromBottom(mBinding.layoutTb, true)
    }

    override fun initPresenter(): FormSmartHpPresent {
        // A new presenter is built for each instance of the activity.
        return FormSmartHpPresent()
    }

    override fun onDestroy() {
        // Pending posts are removed before super.onDestroy, so the delayed startSmartTb call
        // cannot run on a destroyed activity.
        tbHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
