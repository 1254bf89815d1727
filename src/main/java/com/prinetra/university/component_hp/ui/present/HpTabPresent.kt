/*
 * Backs a home tab. It passes stored score and rank figures to a ResultView and wires a throttled
 * button to the grade-matching module. loadGradeRank asks UserInstance for the grade list, but it
 * reads the score, rank, percentage and rank count from SPUtils rather than from that list. This
 * means those values must already be stored there. An empty kf on the user, or an error, goes to
 * onLoadError. getGradeText builds a label from the two ranked subjects and the user's two
 * selected grades.
 */
package com.prinetra.university.component_hp.ui.present

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants
import com.prinetra.university.common_work.bean.GradeRankBean
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_hp.i.HomeIconHelper
import com.prinetra.university.component_hp.ui.view.ResultView
import com.prinetra.university.util.CommonUtils
import com.prinetra.university.util.EventTracker
import com.prinetra.university.util.clickWithThrottle

class HpTabPresent : BasePresent<ResultView>() {
    private fun getGradeText(): String {
        val user = UserInstance.getInstance()
        val selectGrade = user.selectGrade
        val subjectIdAndNamesFromRank = CommonUtils.getSubjectIdAndNamesFromRank(selectGrade)
        val rank1: String
        val rank2: String
        // With no ranked subjects, the label is a fixed placeholder.
        if (subjectIdAndNamesFromRank.isEmpty()) {
            rank1 = "未填写"
            rank2 = ""
        } else {
            // A name longer than one character keeps only one end of itself. If it equals the name
            // returned by CommonUtils.getFirstSubject("ls"), its first character is dropped;
            // otherwise its last character is dropped. For example, a non-matching "ABC" becomes
            // "AB".
            var subject1 = subjectIdAndNamesFromRank[0].toString()
            if (subject1.length > 1) {
                val firstSubject = CommonUtils.getFirstSubject("ls")
                if (TextUtils.equals(firstSubject.name, subject1)) {
                    subject1 = subject1.substring(1, subject1.length)
                } else {
                    subject1 = subject1.substring(0, subject1.length - 1)
                }
            }
            // Index 1 is read with no size check, so a non-empty list must hold at least two
            // entries.
            var subject2 = subjectIdAndNamesFromRank[1].toString()
            if (subject2.length > 1) {
                val firstSubject = CommonUtils.getFirstSubject("ls")
                if (TextUtils.equals(firstSubject.name, subject2)) {
                    subject2 = subject2.substring(1, subject2.length)
                } else {
                    subject2 = subject2.substring(0, subject2.length - 1)
                }
            }
            // Each trimmed subject is followed by its grade field. For example, "AB" with 90 and
            // "CD" with 85 gives "AB90CD85". This value becomes both rank1 and rank2.
            rank2 = String.format("%s%s", subject1 + selectGrade.select_grade1, subject2 + selectGrade.select_grade2)
            rank1 = rank2
        }
        return rank1
    }

    fun bindFragment(fragment: Fragment) {

    }


    fun loadGradeRank(fragment: Fragment) {
        UserInstance.getInstance().getGradeListByWork(fragment, object : UserInstance.MsgCaller<List<GradeRankBean>> {
            override fun data(_data: List<GradeRankBean>?) {
                val user = UserInstance.getInstance()
                if (!TextUtils.isEmpty(user.kf)) {
                    UserInstance.getInstance().kq
                    val kf = SPUtils.getInstance().getString("kf")
                    val subjectPm = SPUtils.getInstance().getString("subject_pm")
                    var subjectPmPercent = SPUtils.getInstance().getString("subject_pm_percent")
                    // A stored percentage that is empty is shown as 0%.
                    if (subjectPmPercent.isEmpty()) {
                        subjectPmPercent = "0%"
                    }
                    //获取排名人数
                    val subjectCurrentPmNum = SPUtils.getInstance().getString("subject_current_pm_num")
                    LogUtils.d("排名百分比>>" + subjectPmPercent)
                    // The fourth argument is always passed as an empty string here.
                    view.showResult(kf, subjectPm, "", subjectPmPercent, subjectCurrentPmNum)
                } else {
                    view.onLoadError()
                }

            }

            override fun error(error: String, errObj: Any) {
                view.onLoadError()
            }

        })
    }

    fun registerZNPPClickEvent(btn: View, context: Context) {
        btn.clickWithThrottle {
            EventTracker.trackEvent(context, "1DC21_tv4Pbz66mS", "首页-智能匹配大学")
            // After the event is logged, the click is routed by the string form of
            // MODULE_ID_HP_GRADE.
            HomeIconHelper
                .handleModuleClick(FreeServiceItemModuleIdConstants.MODULE_ID_HP_GRADE.toString(), context)
        }
    }
}
