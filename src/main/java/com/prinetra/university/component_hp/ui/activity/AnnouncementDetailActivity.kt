/*
 * Shows one announcement: start() puts the id into the Intent, initData passes it to
 * AnnouncementPresent, and the presenter reports back through getDetails. That callback fills the
 * name, the date and an embedded web fragment holding the HTML body. The data binding is created
 * in setContentViewByBinding and is used by initViews and getDetails, so that method has to run
 * before either of them.
 */
package com.prinetra.university.component_hp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.listener.ViewClickListener
import com.prinetra.university.common_work.util.CommonUtil
import com.prinetra.university.common_work.util.HtmlUtils
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.common_work.web.WebBrowserFragment2
import com.prinetra.university.component_hp.R
import com.prinetra.university.component_hp.bean.AnnouncementBean
import com.prinetra.university.component_hp.databinding.HpActivityAnnouncementDetailBinding
import com.prinetra.university.component_hp.ui.present.AnnouncementPresent
import com.prinetra.university.component_hp.ui.view.AnnouncementView
import com.prinetra.university.text.SpanTextUtils
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper

class AnnouncementDetailActivity : BaseMvpActivity<AnnouncementView, AnnouncementPresent>(),
    AnnouncementView {


    /**
     * Being lateinit, reading it before setContentViewByBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HpActivityAnnouncementDetailBinding

    override fun getLayoutId(): Int {
        return R.layout.hp_activity_announcement_detail;
    }

    override fun initData() {
        // Returns null when the Intent lacks the "id" extra, for example if the activity is not
        // opened through start().
        val id = intent.getStringExtra("id")
        presenter.loadAnnouncement(this, id);
    }

    override fun initListener() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.setTitle(
            TitleCommonBean.Builder().setTitle("公告详情").setCommonClick(object : ViewClickListener {
                override fun onClick(v: View?) {
                    // The title bar's back action behaves like the system back key.
                    onBackPressed()
                }
            }).build()
        )
    }

    override fun setContentViewByBinding(layoutId: Int) {
        // The cast throws ClassCastException if layoutId inflates a layout whose binding is
        // another class.
        binding = getContentViewByBinding(layoutId) as HpActivityAnnouncementDetailBinding
    }

    override fun initPresenter(): AnnouncementPresent {
        return AnnouncementPresent()
    }

    override fun getDetails(model: AnnouncementBean?) {
        // A null model leaves every view as inflated.
        if (model != null) {
            binding.tvGongGaoName.text = model.content
            binding.tvGongGaoDate.text =
                SpanTextUtils.formatTime(model.time, CommonUtil.TIME_FORMAT_14)

            // The tag is Class.toString(), i.e. "class " followed by the fully qualified name of
            // WebBrowserFragment2.
            FragmentSwitchHelper.showFragment(
                supportFragmentManager,
                R.id.layout_brower,
                WebBrowserFragment2::class.java,
                WebBrowserFragment2.createArguments(
                    HtmlUtils.wrapContent(model.detail_content),true,
                    0,0,false,true
                ),
                WebBrowserFragment2::class.java.toString()
            )

        }
    }



    companion object {
        /**
         * The "id" key here must match the one read in initData.
         */
        fun start(from: Context, id: String) {
            val intent = Intent(from, AnnouncementDetailActivity::class.java)
            intent.putExtra("id", id)
            from.startActivity(intent)
        }


    }

}
