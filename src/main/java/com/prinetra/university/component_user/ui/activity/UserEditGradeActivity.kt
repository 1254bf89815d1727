/*
 * Builds a tabbed grade-editing screen, where each tab is a UserEditGradeFragment told which grade
 * type to edit through its "bz" argument. initData fills two parallel lists, fragments and titles,
 * which a FragmentPagerAdapter reads by index, so entry i of one must always match entry i of the
 * other. initViews reads the call id from the intent, logs the page entry and picks the title bar
 * text. Both methods touch the view binding, so setContentViewByBinding must run before either of
 * them.
 */
package com.prinetra.university.component_user.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.prinetra.university.base.MySimpleActivity
import com.prinetra.university.common_work.bean.KqType
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.listener.ViewClickListener
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.databinding.UserActivityEditGradeBinding
import com.prinetra.university.component_user.ui.fragment.UserEditGradeFragment
import com.prinetra.university.util.CommonUtils
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher

class UserEditGradeActivity : MySimpleActivity(){
    /**
     * Defaults to an empty string when the intent has no extras or no "KEY_CALL_ID" entry, so it
     * is never left unset after initViews.
     */
    lateinit var mCallId: String
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    lateinit var binding: UserActivityEditGradeBinding
    override fun getLayoutId(): Int {
        return R.layout.user_activity_edit_grade
    }

    /**
     * The first tab is always added. A second tab is added only when CommonUtils.isCode3Kq() is
     * true, so the pager holds either one or two pages.
     */
    override fun initData() {
        var bundle = Bundle()
        // Column 0 of a GRADE_TYPES row is the value passed to the fragment, and column 1 is its
        // tab title.
        bundle.putString("bz",Constants.GRADE_TYPES[1][0])
        fragments.add(FragmentSwitcher.createFragment(UserEditGradeFragment::class.java,bundle))
        titles.add(Constants.GRADE_TYPES[1][1])

        if(CommonUtils.isCode3Kq()){
            bundle = Bundle()
            bundle.putString("bz",Constants.GRADE_TYPES[2][0])
            fragments.add(FragmentSwitcher.createFragment(UserEditGradeFragment::class.java,bundle))
            titles.add(Constants.GRADE_TYPES[2][1])
            binding.layoutSpecial.visibility = View.VISIBLE
        }
        // A limit equal to the page count keeps every grade fragment alive, so switching tabs does
        // not destroy one and lose its input.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(i: Int): Fragment {
                return fragments[i]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        binding.layoutTab.setViewPager(binding.vp)
       // This runs only in the two-tab case, so index 1 is always a valid tab. For example, when
       // selectGrade.pici equals PICI_TYPES[1], the second tab opens first; any other value opens
       // the first tab.
       if(CommonUtils.isCode3Kq()){
           binding.layoutTab.currentTab = if(UserInstance.getInstance().selectGrade.pici == Constants.PICI_TYPES[1]) 1 else 0
       }
        // Tells the tab strip which page is current, so its selected style matches the pager
        // before the user swipes.
        binding.layoutTab.onPageSelected(binding.vp.currentItem)

        SlidingTabHelper.setBackColor(binding.layoutTab,SizeUtils.dp2px(30f))
    }

    override fun initViews(bundle: Bundle?) {
        mCallId = intent.extras?.getString("KEY_CALL_ID") ?: ""

        val kq = UserInstance.getInstance().kq
        val source = AnalyticsEvents.getSourceEntry(intent.extras)
        AnalyticsEvents.trackScoreSettingPageEnter(source,UserInstance.getInstance().subjectType != KqType.SubjectType.COMMON)

        binding.tvKq.text = getString(R.string.user_grade_province,CommonUtils.getRegionName(kq))
        binding.setTitle(TitleCommonBean.Builder().setCommonClick(object : ViewClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        }).setTitle(if(UserInstance.getInstance().is_after_gaokao) //高考后
            getString(R.string.user_grade_add_gaokao)
        else
            (if(!ObjectUtils.isEmpty(ConfigUtil.getCjTitle()))//判断是否有定制内容
                ConfigUtil.getCjTitle()
            else//高考前
            getString(R.string.hp_grade_add))).setShowBottom(true).build())
    }

    override fun initListener() {
    }

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId)
    }

    override fun isBinding(): Boolean {
        return true
    }
}
