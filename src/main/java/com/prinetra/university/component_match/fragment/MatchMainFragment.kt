/*
 * Builds the match home screen: a grade chooser, a batch chooser and a form fragment fetched from
 * another component, plus a button that starts the match function. initViews adds the two chooser
 * fragments with their class names as tags. The click handler and getBatchText find them again by
 * those same tags, so container ids and tags must stay in step. A click checks the chosen batch,
 * may stop on one batch, records analytics, then passes the batch list and name to
 * checkAndOpenFunction. RemarkPresenter reports back through onTipData, which fills the title
 * text.
 */
package com.prinetra.university.component_match.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.interfaces.ConfirmAction
import com.prinetra.university.common_work.listener.ViewClickListener
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.common_work.util.BatchFunctionUtil.checkAndOpenFunction
import com.prinetra.university.common_work.util.BatchFunctionUtil.showOriginDialog
import com.prinetra.university.component_match.R
import com.prinetra.university.component_match.databinding.MatchFragmentMainBinding
import com.prinetra.university.component_match.presenter.RemarkPresenter
import com.prinetra.university.component_match.view.TipDataAltView
import com.prinetra.university.util.CommonUtils
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.EventTracker
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher

class MatchMainFragment : BaseMvpFragment<TipDataAltView, RemarkPresenter>(), TipDataAltView {
    lateinit var binding: MatchFragmentMainBinding

    override fun setDataBinding(datview: View?) {
        super.setDataBinding(datview)
        // binding is lateinit, so any access to it before this assignment throws.
        binding = getContentViewByBinding(datview) as MatchFragmentMainBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initPresenter(): RemarkPresenter {
        return RemarkPresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.match_fragment_main
    }

    override fun initFragmentData() {
        // Runs on fragment data init rather than in lazyLoad, and passes the match origin with a
        // null third argument.
        showOriginDialog(mActivity, Constants.OriginType.ORIGIN_MATCH, null)
    }

    override fun lazyLoad() {

    }

    // Name of the batch currently chosen in the batch chooser
    private fun getBatchText(): String {
        // Needs initViews to have shown a BatchChooserFragment in layout_fragment_batch under this
        // tag. The hard cast throws if the lookup finds nothing or another type.
        val batchFragment = FragmentSwitcher.findFragment(
                childFragmentManager,
                R.id.layout_fragment_batch,
                BatchChooserFragment::class.java.toString()
        ) as BatchChooserFragment
        return batchFragment.getBatchName()
    }

    override fun initListener() {
        // Assigned to the binding so the layout can route clicks to it. Every click repeats the
        // fragment lookups, so the current chooser instances are used.
        binding.clickHandler = object : ViewClickListener {
            override fun onClick(v: View?) {
                EventTracker.onEvent(context, "1DC21_Nv635WKnpY","智能匹配大学--开始匹配大学")
                var batchFragment: BatchChooserFragment = FragmentSwitcher.findFragment(
                    childFragmentManager,
                    R.id.layout_fragment_batch,
                    BatchChooserFragment::class.java.toString()
                ) as BatchChooserFragment
                var gradeFragment: GradeChooserFragment =
                    FragmentSwitcher.findFragment(
                        childFragmentManager,
                        R.id.layout_fragment,
                        GradeChooserFragment::class.java.toString()
                    ) as GradeChooserFragment
                // An empty batch name, such as when nothing has been chosen yet, ends here with a
                // toast and no tracking.
                if (TextUtils.isEmpty(getBatchText())) {
                    DialogUtils.showToastRes(activity, R.string.hp_grade_error_pc)
                } else {
                    // When isCode3Kq holds and the selected grade's pici equals the second entry
                    // of Constants.BATCH_IDS, a one-button dialog is shown. The return then skips
                    // both tracking and opening the function.
                    if (CommonUtils.isCode3Kq()) {
                        if (Constants.BATCH_IDS[1] == UserInstance.getInstance().selectGrade.getPici()) {
                            DialogUtils.showTextsDialog(
                                mActivity, "", "暂不支持专科批成绩智能匹配大学",
                                "", "确定", object : ConfirmAction() {
                                    override fun action(): Boolean {
                                        return true
                                    }
                                }, null
                            )
                            return
                        }
                    }
                    AnalyticsEvents.trackStartMatching(
                        com.prinetra.university.common_work.util.CommonUtils.toDoubleSafe(UserInstance.getInstance().kf),
                        AnalyticsEvents.getSubjectCategory(), getBatchText(),
                        AnalyticsEvents.getSelectedSubject()
                    )
                    // Hands over the chooser's full batch list and its chosen name, with the
                    // literal string as the source page label and false as the last flag.
                    checkAndOpenFunction(
                        mActivity,
                        Constants.FunctionType.FUNCTION_MATCH,
                        batchFragment.getBatchList(),
                        batchFragment.getBatchName(),
                        null,
                        "智能匹配首页",
                        false
                    )
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both choosers are tagged with their class name, which is the same tag the click handler
        // and getBatchText search for.
        FragmentSwitcher.showFragment(
            childFragmentManager, R.id.layout_fragment,
            GradeChooserFragment::class.java,
            GradeChooserFragment.createArguments(Constants.OriginType.ORIGIN_MATCH),
            GradeChooserFragment::class.java.toString()
        )
        FragmentSwitcher.showFragment(
            childFragmentManager, R.id.layout_fragment_batch,
            BatchChooserFragment::class.java,
            BatchChooserFragment.withBold(
                BatchChooserFragment
                    .createArguments(Constants.OriginType.ORIGIN_MATCH), true
            ),
            BatchChooserFragment::class.java.toString()
        )

        // Asks the COMPONENT_FORM component, through CC, for a fragment class. The callback runs
        // on the main thread, so the fragment transaction below happens there.
        CC.obtainBuilder("COMPONENT_FORM")
            .setActionName("COMPONENT_FORM_ACTION_SELF")
            .build().callAsyncCallbackOnMainThread(object : IComponentCallback {
                override fun onResult(cc: CC, result: CCResult) {
                    // On failure nothing is added, and layout_fragment_grade stays empty.
                    if (result.isSuccess) {
                        val fragment =
                            result.getDataItem<Class<out Fragment>>("KEY_FRAGMENT")
                        val bundle = Bundle()
                        // HIDE_RECOMMEND set to true is the only argument this fragment gets from
                        // here.
                        bundle.putBoolean("HIDE_RECOMMEND", true)
                        // The class returned under KEY_FRAGMENT is both the fragment to create
                        // and, through toString, its tag.
                        FragmentSwitcher.showFragment(
                            childFragmentManager, R.id.layout_fragment_grade,
                            fragment, bundle, fragment.toString()
                        )
                    }
                }
            })
    }

    /**
     * tvSpecailKQ is made visible only when ObjectUtils.isEmpty(data) is false. Nothing here hides it
     * again.
     */
    override fun onTipData(data: String?) {
        if (!ObjectUtils.isEmpty(data)) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = data
        }

    }

}
