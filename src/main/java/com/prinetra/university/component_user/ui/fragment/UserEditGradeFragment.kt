/*
 * Runs the grade-entry screen where the user types a score and a rank, picks subjects or a wl
 * option, and submits them through UserEditGradePresent. initViews reads the "bz" argument to set
 * isBen/isZhuan. lazyLoad then either waits for onGetSubjectType, which builds the subject lists
 * and requests a score range, or requests a range directly. The text watchers and GradeChangeEvent
 * route into updateSubmitState, which fills grade, pm, wl and selectSubject and enables tvFinish
 * only when something differs from the saved UserInstance data. tvFinish validates the input and
 * opens ConfirmGradeDialog, whose callback calls presenter.addGrade. onAddGradeSuccess then
 * refreshes the grade list and finishes the host activity.
 */
package com.prinetra.university.component_user.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.baselibrary.base.BaseActivity
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.bean.EventBusEvent.GradeChangeEvent
import com.prinetra.university.bean.EventBusEvent.GradeTimeEvent
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.bean.GradeRankBean
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.bean.IdAndName
import com.prinetra.university.common_work.bean.KqType
import com.prinetra.university.common_work.bean.eventbus.GradeEvent
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter
import com.prinetra.university.common_work.mj.MjMsg
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.common_work.util.ToastUtils
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.adapter.ChooseSubjectBindingAdapter
import com.prinetra.university.component_user.bean.ScoreRange
import com.prinetra.university.component_user.databinding.UserFragmentEditGradeBinding
import com.prinetra.university.component_user.dialog.ConfirmGradeDialog
import com.prinetra.university.component_user.dialog.DialogModifyOnce
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity
import com.prinetra.university.component_user.ui.presenter.UserEditGradePresent
import com.prinetra.university.component_user.ui.view.UserEditGradeView
import com.prinetra.university.util.CommonUtils
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.clickWithThrottle
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserEditGradeFragment : BaseMvpFragment<UserEditGradeView, UserEditGradePresent>(), UserEditGradeView {
    companion object {
        private val TAG = "UserEditGradeFragment"
    }
    lateinit var binding: UserFragmentEditGradeBinding
    /**
     * 成绩范围
     */
    lateinit var scoreRange: ScoreRange

    /**
     * 文理科成绩范围
     */
    lateinit var scoreRange2: ScoreRange

    /**
     * 当前成绩范围，可能是 scoreRange 也可能是 scoreRange2
     */
    lateinit var currentRange: ScoreRange

    /**
     * grade, pm, wl and selectSubject are assigned only in updateSubmitState. The submit click and
     * onCheckGradeSuccess read them, so at least one updateSubmitState call must come first;
     * updateRemainTimesUi checks grade with isInitialized for this reason.
     */
    lateinit var grade: String
    lateinit var pm: String
    lateinit var wl: String
    lateinit var subjectType: KqType.SubjectType
    /**
     * isAlwaysDisableBtn and isOpenVipBtn are recomputed from scratch in updateRemainTimesUi.
     * While either is true, the text watchers and updateSubmitState do nothing and the inputs are
     * disabled.
     */
    var isAlwaysDisableBtn = false
    lateinit var selectSubject: ArrayList<IdAndName>
    lateinit var bzCode: String
    var isOpenVipBtn = false
    var isBen = false
    var isZhuan = false

    override fun setDataBinding(view: View?) {
        binding = getContentViewByBinding(view) as UserFragmentEditGradeBinding
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.user_fragment_edit_grade
    }

    override fun initPresenter(): UserEditGradePresent {
        return UserEditGradePresent()
    }

    override fun initViews(bundle: Bundle?) {
        scoreRange = ScoreRange("750", "0")
        val tempBz: String? = arguments?.getString("bz")
        // With no arguments or no "bz" key, bzCode falls back to BZS_NEW[1][0], which makes isBen
        // true.
        bzCode = tempBz ?: Constants.BZS_NEW[1][0]
        isBen = bzCode == Constants.BZS_NEW[1][0] // 默认本科
        isZhuan = bzCode == Constants.BZS_NEW[2][0]
        if (MjMsg.isGkzyzs()) {
            if (isZhuan) {
                binding.tvScoreTitle.visibility = View.VISIBLE
                binding.tvScoreTitle.text = "总分（专科总分不包含选科分数）"
            } else {
                binding.tvScoreTitle.visibility = View.GONE
            }
            binding.tvRankTitle.visibility = View.GONE
        }
    }

    override fun lazyLoad() {
        // isBen must wait for the subject type, because both the subject lists and the range
        // request depend on it; onGetSubjectType calls updateRemainTimesUi itself once the
        // adapters exist.
        if (isBen) presenter.getSubjectType(this)
        else { // 非本科直接获取分数范围
            presenter.getScoreRange(mActivity, getPiciForRange())
            updateRemainTimesUi()
        }
    }


    override fun initListener() {
        binding.tvTip.clickWithThrottle {
            DialogUtils.showTextsDialogImpl(this.mActivity, "新高考文理怎么选", "若你所在省份已实行新高考，但你还没读高三，只需选择较为倾向的科类即可。未实行新高考政策的省份请正常选择文理科。", "", "确定", null, null, true, 0, R.color.colorPrimary)
        }
        // 批次为空或与当前批次一致时，回填已保存的分数
        if (DataUtils.str2Int(UserInstance.getInstance().kf) > 0 && (ObjectUtils.isEmpty(UserInstance.getInstance().selectGrade.pici) || isBen && Constants.PICIS[0] == UserInstance.getInstance().selectGrade.pici || !isBen && Constants.PICIS[1] == UserInstance.getInstance().selectGrade.pici)) {
            // The saved kf is written before the watcher below is attached, so this prefill does
            // not run updateSubmitState; grade stays unset until the user edits a field or a
            // GradeChangeEvent arrives.
            binding.etScore.setText(UserInstance.getInstance().kf)
        }
        binding.etScore.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!isOpenVipBtn && !isAlwaysDisableBtn) {
                    updateSubmitState()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Because && binds tighter than ||, this reads as pm > 0 and (pici empty, or isBen with
        // PICIS[0], or not isBen with PICIS[1]), which is the same rule the score prefill uses.
        if (DataUtils.str2Int(UserInstance.getInstance().pm) > 0 && (ObjectUtils.isEmpty(UserInstance.getInstance().selectGrade.pici) || isBen && Constants.PICIS[0] == UserInstance.getInstance().selectGrade.pici || !isBen && Constants.PICIS[1] == UserInstance.getInstance().selectGrade.pici)) {
            binding.etRank.setText(UserInstance.getInstance().pm)
        }
        binding.etRank.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!isOpenVipBtn && !isAlwaysDisableBtn) {
                    updateSubmitState()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.tvFinish.clickWithThrottle {
            if (isOpenVipBtn) {
                XPopup.Builder(this.mActivity).asCustom(DialogModifyOnce(this.mActivity)).show()
            } else {
                // Bounds are inclusive and compared as integers. With min "0" and max "750", an
                // entry of 800 or -1 shows the range toast and stops; 750 passes. An empty
                // min_score is shown as "0" in the message.
                if (DataUtils.str2Int(grade) > DataUtils.str2Int(currentRange.max_score) || DataUtils.str2Int(grade) < DataUtils.str2Int(currentRange.min_score)) {
                    ToastUtils.showToastText(
                            this.mActivity.getString(
                                    R.string.user_grade_range,
                                    if (currentRange.min_score == "") "0" else currentRange.min_score,
                                    currentRange.max_score
                            )
                    )
                    return@clickWithThrottle
                }
                // 本科状态下，再校验选择科目
                if (isBen) {
                    // COMMON needs exactly one choice. _1Of2_2Of4, _3Of7 and _3Of6 need at least
                    // three, counting both lists because updateSubmitState merges rvSubject and
                    // rvSubjectMore. Any other type skips this check.
                    when (subjectType) {
                        KqType.SubjectType.COMMON -> {
                            if (selectSubject.size != 1) {
                                ToastUtils.showToastResId(R.string.user_info_wl_tip)
                                return@clickWithThrottle
                            }
                        }
                        KqType.SubjectType._1Of2_2Of4, KqType.SubjectType._3Of7, KqType.SubjectType._3Of6 -> {
                            if (selectSubject.size < 3) {
                                ToastUtils.showToastResId(R.string.user_subject_number_tip)
                                return@clickWithThrottle
                            }
                        }
                    }
                }
                onCheckGradeSuccess()
            }
        }
    }


    /**
     * 优先根据选择的科目，来查找是否存在单科，如果包含返回单科的分数范围
     */
    private fun chooseScoreRange() {
        // Only rvSubject is inspected, not rvSubjectMore. For _1Of2_2Of4 this is the two-item
        // first list, and for COMMON it is the wl options. A missing adapter yields an empty list,
        // which falls to the else branch.
        val selectedSubjects = (binding.rvSubject.adapter as BaseListAdapter?)?.items?.filter { (it.data as IdAndName).isSelected }?.map {
            it.data as IdAndName
        } ?: arrayListOf()
        // Example: exactly one selected item with id "wuli" or "2" uses scoreRange, the value from
        // onGetScoreRange2; two selections or any other id use scoreRange2, so onGetScoreRange
        // must already have run for that branch.
        if (selectedSubjects.size == 1 && (selectedSubjects[0].id == "wuli" || selectedSubjects[0].id == "2")) {
            currentRange = scoreRange
            updateScoreHint()
        } else {
            currentRange = scoreRange2
            updateScoreHint()
        }


    }

    /**
     * Both flags are cleared first so each call derives the state only from the current
     * UserInstance counters.
     */
    private fun updateRemainTimesUi() {
        isOpenVipBtn = false
        isAlwaysDisableBtn = false
        // After gaokao with no remaining count, a non-VIP gets tvFinish turned into an enabled
        // open-VIP button whose click shows DialogModifyOnce, while a VIP gets a permanently
        // disabled button. Before gaokao, a count of zero or less disables it.
        if (UserInstance.getInstance().is_after_gaokao) { // 高考之后
            if (UserInstance.getInstance().grade_remain_num > 0) {
                binding.tvRemainTimes.text = mActivity.getString(R.string.user_remain_time_gaokao, UserInstance.getInstance().grade_remain_num)
            } else { // 免费次数用完
                binding.tvRemainTimes.text = mActivity.getString(R.string.user_remain_time_gaokao, UserInstance.getInstance().grade_remain_num)
                binding.tvFinish.text = mActivity.getString(R.string.user_no_time_gaokao)
                if (!UserUtils.isVip()) {
                    isOpenVipBtn = true
                    binding.tvFinish.isEnabled = true
                    binding.tvFinish.text = mActivity.getString(R.string.open_vip)
                    binding.tvRemainTimes.text = mActivity.getString(R.string.user_no_time_gaokao_vip, UserInstance.getInstance().grade_open_vip_remain_num)
                } else {
                    isAlwaysDisableBtn = true
                }
            }
        } else { // 高考之前
            binding.tvRemainTimes.text = mActivity.getString(R.string.user_remain_time_week, UserInstance.getInstance().grade_remain_num)
            if (UserInstance.getInstance().grade_remain_num <= 0) {
                isAlwaysDisableBtn = true
                binding.tvFinish.text = mActivity.getString(R.string.user_no_time_week)
            } else {
                binding.tvFinish.text = mActivity.getString(R.string.user_info_add_grade_btn)
            }
        }

        binding.etScore.isEnabled = !(isAlwaysDisableBtn || isOpenVipBtn)
        binding.etRank.isEnabled = !(isAlwaysDisableBtn || isOpenVipBtn)
        // This only ever disables tvFinish. The open-VIP branch is the only place here that
        // enables it; otherwise enabling is left to updateSubmitState, and the button stays off
        // until grade has been read once.
        if (isAlwaysDisableBtn || (!isOpenVipBtn && !this::grade.isInitialized)) {
            binding.tvFinish.isEnabled = false
        }
        // The adapters exist only after onGetSubjectType binds them, so on the non-isBen path
        // these calls are skipped.
        binding.rvSubject.adapter?.let {
            (it as ChooseSubjectBindingAdapter).updateEnabled(!(isAlwaysDisableBtn || isOpenVipBtn))
        }
        binding.rvSubjectMore.adapter?.let {
            (it as ChooseSubjectBindingAdapter).updateEnabled(!(isAlwaysDisableBtn || isOpenVipBtn))
        }
    }

    override fun onGetSubjectTypeError(message: String) {
        DialogUtils.showTextsDialogImpl(
                this.mActivity,
                "",
                message,
                "去检查",
                "",
                null,
                null,
                false,
                R.color.colorPrimary,
                R.color.colorPrimary
        )
    }

    override fun onGetSubjectType(homePageBean: HomePageBean) {
        subjectType = homePageBean.subjectType
        binding.layoutSubject.visibility = View.VISIBLE
        val subjectList = ArrayList<IdAndName>()
        // This local selectSubject holds ids taken from the saved selectGrade and hides the field
        // of the same name inside this method.
        val selectSubject = CommonUtils.getSubjectIdsFromRank(UserInstance.getInstance().selectGrade)
        Constants.SUBJECTS.forEach {
            subjectList.add(
                    IdAndName(it[0], it[1]).also { subject ->
                        subject.isSelected = selectSubject.contains(it[0])
                    }
            )
        }
        // _1Of2_2Of4 splits SUBJECTS into items 0–1 and 2–5 across two lists, _3Of6 uses the first
        // six, and _3Of7 uses all of them, so SUBJECTS needs at least six entries. Every other
        // type, COMMON included, replaces the list with WLS, marked from the saved wl.
        when (subjectType) {
            KqType.SubjectType._1Of2_2Of4 -> {
                // 没有已选科目时默认选中第一个
                if (selectSubject.size == 0) {
                    // With nothing saved, the first item is preselected so the first list is never
                    // empty.
                    subjectList[0].isSelected = true
                }
                binding.tvLabelSubject.text = getString(R.string.user_subject_first)
                ChooseSubjectBindingAdapter.bind(
                        binding.rvSubject,
                        1,
                        subjectList.subList(0, 2)
                )
                ChooseSubjectBindingAdapter.bind(
                        binding.rvSubjectMore,
                        2,
                        subjectList.subList(2, 6)
                )
                binding.layoutSubjectMore.visibility = View.VISIBLE
                presenter.getFirstSubjectScoreRange(mActivity, getPiciForRange())
                binding.tvTip.visibility = View.GONE
            }
            KqType.SubjectType._3Of6 -> {
                binding.tvLabelSubject.text = getString(R.string.user_subject)
                ChooseSubjectBindingAdapter.bind(
                        binding.rvSubject,
                        3,
                        subjectList.subList(0, 6)
                )
                presenter.getScoreRange(mActivity, getPiciForRange())
                binding.tvTip.visibility = View.GONE
            }
            KqType.SubjectType._3Of7 -> {
                binding.tvLabelSubject.text = getString(R.string.user_subject)
                ChooseSubjectBindingAdapter.bind(
                        binding.rvSubject,
                        3,
                        subjectList
                )
                presenter.getScoreRange(mActivity, getPiciForRange())
                binding.tvTip.visibility = View.GONE
            }
            else -> {
                binding.tvLabelSubject.text = getString(R.string.user_subject_info)
                subjectList.clear()
                Constants.WLS.forEach {
                    subjectList.add(
                            IdAndName(it[0], it[1]).also { subject ->
                                subject.isSelected = UserInstance.getInstance().wl == it[0]
                            }
                    )
                }
                ChooseSubjectBindingAdapter.bind(
                        binding.rvSubject,
                        1,
                        subjectList
                )
                presenter.getWlScoreRange(mActivity, getPiciForRange())
                binding.tvTip.visibility = View.VISIBLE
            }
        }
        // Runs after the adapters are bound so updateEnabled reaches them.
        updateRemainTimesUi()
    }

    /**
     * A batch is sent only when CommonUtils.isCode3Kq() holds, PICIS[0] for isBen and PICIS[1]
     * otherwise; in every other case the request gets "".
     */
    private fun getPiciForRange(): String {
        return if (CommonUtils.isCode3Kq()) {
            if (isBen) {
                Constants.PICIS[0]
            } else {
                Constants.PICIS[1]
            }
        } else ""
    }

    override fun onGetScoreRange(scoreRange: ScoreRange) {
        // This callback fills scoreRange2 and leaves the choice of currentRange to the current
        // selection, while onGetScoreRange2 sets scoreRange and applies it at once without
        // checking the selection.
        this.scoreRange2 = scoreRange
        chooseScoreRange()
    }

    override fun onGetScoreRange2(scoreRange: ScoreRange) {
        this.scoreRange = scoreRange
        currentRange = scoreRange
        updateScoreHint()
    }

    private fun updateScoreHint() {
        binding.etScore.hint = mActivity.getString(R.string.user_grade_range_hint, DataUtils.str2Int(currentRange.min_score), DataUtils.str2Int(currentRange.max_score))
    }

    /**
     * Both branches open the same dialog. Before gaokao the remaining weekly count is also passed
     * as bold orange HTML. Subject abbreviations are shown only for isBen. Confirming calls
     * addGrade with the grade, pm, wl and selectSubject captured by the last updateSubmitState.
     */
    override fun onCheckGradeSuccess() {
        if (UserInstance.getInstance().is_after_gaokao) {
            val remainText = mActivity.getString(R.string.user_grade_add_gaokao_time_tip, UserInstance.getInstance().grade_total_num)
            ConfirmGradeDialog(mActivity, grade, if (isBen) CommonUtils.formatSubjectAbbreviations(selectSubject, UserInstance.getInstance().subjectType != KqType.SubjectType.COMMON, false, "") else "", "%s秒 / $remainText", "最终确定", null) {
                presenter.addGrade(this.mActivity, UserInstance.getInstance().kq, wl, grade, pm, isBen, selectSubject)
            }.show()
        } else {
            val remainText = mActivity.getString(R.string.user_remain_time_week, UserInstance.getInstance().grade_remain_num)
            val remainSpanned = Html.fromHtml("<b><font color='#ff710f'>$remainText</font></b>")
            ConfirmGradeDialog(mActivity, grade, if (isBen) CommonUtils.formatSubjectAbbreviations(selectSubject, UserInstance.getInstance().subjectType != KqType.SubjectType.COMMON, false, "") else "", "%s秒 / $remainText", "最终确定", remainSpanned) {
                presenter.addGrade(this.mActivity, UserInstance.getInstance().kq, wl, grade, pm, isBen, selectSubject)
            }.show()
        }
    }

    override fun onError(message: String) {
        DialogUtils.logDebug(TAG, message)
    }

    override fun onCheckGradeError(message: String) {
        DialogUtils.logDebug(TAG, message)
        // The remaining-times state is rebuilt so the button and inputs match the counters after a
        // failed check.
        updateRemainTimesUi()
    }

    override fun onAddGradeSuccess() {
        // Analytics, the daily refresh and the "is_redirect" reset happen before the grade list is
        // fetched. The CC result, the GradeEvent and the finish happen only after the fetch
        // succeeds; on error a toast is shown and the screen stays open.
        AnalyticsEvents.trackAchievementDetermination(UserInstance.getInstance().subjectType != KqType.SubjectType.COMMON)
        GlobalUpdateManager.updateAfterNewDay()
        SPUtils.getInstance().put("is_redirect", "0")
        //更新分数兼排名
        UserInstance.getInstance().getGradeListByWork(this, object : UserInstance.MsgCaller<List<GradeRankBean>> {
            override fun data(gradeRankManages: List<GradeRankBean>) {
                // The cast means the host must be UserEditGradeActivity; a result is sent only
                // when the caller supplied a non-empty mCallId.
                if (!ObjectUtils.isEmpty((mActivity as UserEditGradeActivity).mCallId)) CC.sendCCResult((mActivity as UserEditGradeActivity).mCallId, CCResult.success())
                EventBus.getDefault().post(GradeEvent())
                (mActivity as BaseActivity).finishPost()
            }

            override fun error(error: String, errObj: Any) {
                ToastUtils.showToastText(error)
            }
        })
    }

    /**
     * 根据科目限制情况，决定按钮的可点击状态
     */
    private fun updateSubmitState() {
        // Returning early keeps grade, pm and wl from being overwritten while submission is
        // blocked.
        if (isAlwaysDisableBtn || isOpenVipBtn) return
        grade = binding.etScore.text.toString()
        pm = binding.etRank.text.toString()
        selectSubject = ArrayList()
        binding.rvSubject.adapter?.let { adapter ->
            (adapter as BaseListAdapter).items.filter { (it.data as IdAndName).isSelected }.forEach {
                selectSubject += (it.data as IdAndName)
            }
        }
        binding.rvSubjectMore.adapter?.let { adapter ->
            (adapter as BaseListAdapter).items.filter { (it.data as IdAndName).isSelected }.forEach {
                selectSubject += (it.data as IdAndName)
            }
        }

        // COMMON takes wl from the single selected item, or keeps the saved wl when the count is
        // not one, and then re-chooses the range. _1Of2_2Of4 also re-chooses the range; the _3Of
        // types only set wl. Non-isBen ignores the lists and submits DEFAULT_SUBJECTS.
        if (isBen) {
            when (subjectType) {
                KqType.SubjectType.COMMON -> {
                    if (selectSubject.size == 1) {
                        wl = selectSubject[0].id
                    } else {
                        wl = UserInstance.getInstance().wl
                    }
                    chooseScoreRange()
                }
                KqType.SubjectType._1Of2_2Of4 -> {
                    wl = "3"
                    chooseScoreRange()
                }
                KqType.SubjectType._3Of7, KqType.SubjectType._3Of6 -> {
                    wl = "3"
                }
                else -> {
                    wl = "2"
                }
            }
        } else {
            wl = "2"
            Constants.DEFAULT_SUBJECTS.forEach {
                selectSubject.add(IdAndName(it[0], it[1]))
            }
        }

        // grade is compared as text and pm as an integer. Example: saved kf "600" and pm "1200",
        // with the user retyping 600 and 1200 and changing nothing else, makes every flag false,
        // so tvFinish is disabled.
        val isGradeChanged = grade != UserInstance.getInstance().kf
        val isPmChanged = DataUtils.str2Int(pm) != DataUtils.str2Int(UserInstance.getInstance().pm)
        val isWlChanged = (wl == "1" && !CommonUtils.isWlCodeOne()) ||
                (wl == "2" && !CommonUtils.isWlCodeTwo())
        val isPiciChanged = if (!ObjectUtils.isEmpty(UserInstance.getInstance().selectGrade.pici)) {
            // A batch change is reported only when a saved pici exists and belongs to the opposite
            // mode, for example isBen while PICIS[1] is saved.
            isBen && Constants.PICIS[1] == UserInstance.getInstance().selectGrade.pici || !isBen && Constants.PICIS[0] == UserInstance.getInstance().selectGrade.pici
        } else false
        // Subject changes count only for isBen with a non-COMMON type; for COMMON a different
        // choice is detected through wl instead.
        val isSubjectChanged = isBen && subjectType != KqType.SubjectType.COMMON && !CommonUtils.isSameElements(CommonUtils.getSubjectIdAndNamesFromRank(UserInstance.getInstance().selectGrade), selectSubject)

        if ((isGradeChanged || isPmChanged || isWlChanged || isPiciChanged || isSubjectChanged)) {
            // Even with a change, an empty score keeps the button disabled.
            binding.tvFinish.isEnabled = !isAlwaysDisableBtn && grade.isNotEmpty()
        } else {
            binding.tvFinish.isEnabled = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCall(changeEvent: GradeChangeEvent) {
        // Lets other views trigger a recheck, for example after a subject toggle that does not go
        // through the text watchers.
        updateSubmitState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCall(changeEvent: GradeTimeEvent) {
        updateRemainTimesUi()
    }

    override fun haveBus(): Boolean {
        return true
    }

    override fun initFragmentData() {
    }


}
