/*
 * Shows one job's detail screen, opened through start with a name and an id, and keeps its collect
 * state in step with the server. The presenter loads the detail and calls back onSuccess, which
 * fills the list and sets the title-bar icon from is_enshrine. Collect and uncollect replies then
 * rewrite that cached flag and the icon, so the next menu tap picks the opposite request. Sharing,
 * and collecting while logged out, go through a SingleCall chain in which LoginRule is checked
 * before the callback runs.
 */
package com.prinetra.university.component_job.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.listener.ViewClickListener
import com.prinetra.university.common_work.share.ShareManager.ShareCallback
import com.prinetra.university.common_work.share.SharePopUi
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.common_work.valid.error.LoginRule
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_job.R
import com.prinetra.university.component_job.adapter.JobDetailAdapter
import com.prinetra.university.component_job.bean.JobDetailBean
import com.prinetra.university.component_job.databinding.JobActivityJobDetailBinding
import com.prinetra.university.component_job.presenter.JobDetailPresenter
import com.prinetra.university.component_job.mvp.view.JobDetailView
import com.prinetra.university.util.EventTracker
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.SpaceItemDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus

class JobDetailActivity : BaseMvpActivity<JobDetailView, JobDetailPresenter>(),JobDetailView {
    companion object {
        private const val TAG="JobDetailActivity"
        /**
         * Both extras are always written here, which the non-null assertions in initViews depend
         * on.
         */
        fun start(context: Context, name:String, id:String){
            val intent=Intent(context,JobDetailActivity::class.java)
            intent.putExtra("name",name)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: JobActivityJobDetailBinding
    private lateinit var jobName:String
    private lateinit var jobId:String
    /**
     * Stays null until the first onSuccess. While it is null, TextUtils.equals(null, "0") is
     * false, so a logged-in tap goes to uncollectJob.
     */
    private var jobDetail: JobDetailBean?=null
    /**
     * Starts empty and is only filled by setList in onSuccess.
     */
    private val adapter=JobDetailAdapter(ArrayList())
    override fun getLayoutId(): Int = R.layout.job_activity_job_detail

    override fun onError() {
    }

    /**
     * Any value of is_enshrine other than "0", including a null detail, shows the selected icon.
     */
    override fun onSuccess(detail: JobDetailBean?) {
        jobDetail=detail
        adapter.setList(detail?.getDetail())
        findViewById<TextView>(R.id.tv_intro).text="数据来源说明：${detail?.source_mark}"
        // "0" means the job is not collected yet
        if (TextUtils.equals(detail?.getIs_enshrine(), "0")){
            binding.titleBean?.menuIcon?.set(R.drawable.ic_collect)
        }else{
            binding.titleBean?.menuIcon?.set(R.drawable.ic_collect_selected)
        }
    }

    /**
     * Setting "1" makes the next tap in doCollectOrUnCollect call uncollectJob; onUnCollectSuccess
     * sets "0" for the reverse.
     */
    override fun onCollectSuccess() {
        jobDetail?.is_enshrine="1"
        binding.titleBean?.menuIcon?.set(R.drawable.ic_collect_selected)
    }

    override fun onUnCollectSuccess() {
        // Only uncollecting posts this event, so EventBus subscribers elsewhere can drop the job
        // by its id; collecting posts nothing.
        EventBus.getDefault().post(UnivCollectEvent(jobId,false,false))
        jobDetail?.is_enshrine="0"
        binding.titleBean?.menuIcon?.set(R.drawable.ic_collect)
    }

    override fun initViews(bundle: Bundle?) {
        // Both extras are asserted non-null, so starting this activity without them throws
        // NullPointerException.
        jobName= intent.getStringExtra("name")!!
        jobId= intent.getStringExtra("id")!!
        initTitleBar()
        val rv=findViewById<RecyclerView>(R.id.rv_detail)
        rv.isNestedScrollingEnabled=false
        rv.layoutManager= LinearLayoutManager(getThisActivity())
        rv.adapter=adapter
        // getDimension returns pixels as a Float, and toInt truncates it, for the fourth spacing
        // argument.
        rv.addItemDecoration(SpaceItemDecoration(0, 0, 0, thisActivity.resources.getDimension(R.dimen.dimen_14).toInt(), null))
    }

    private fun initTitleBar() {
        // The icon is later changed through binding.titleBean.menuIcon, so this bean must be bound
        // before any presenter callback arrives.
        val titleBean = TitleCommonBean.Builder()
            .setCommonClick(object : ViewClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    EventTracker.onEvent(this@JobDetailActivity, "1DC21_lI4OYT38Dx", "职业详情页--返回")
                    finishPost()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            .setTitle(jobName)
            .setMenuIcon(R.drawable.ic_collect).setMenuClick(object :ViewClickListener{
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    // One listener serves both menu views and tells them apart by view id. Any
                    // other id is only tracked.
                    when(view.id){
                        R.id.iv_menu->{
                            EventTracker.onEvent(this@JobDetailActivity, "1DC21_URyId2gFQl", "职业详情页--收藏")
                            doCollectOrUnCollect()
                        }
                        R.id.iv_menu2->{
                            EventTracker.onEvent(this@JobDetailActivity, "1DC21_hn0jjiYH29", "职业详情页--分享")
                            doShare(view)
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            .setShowBottom(false)
            .build()
        binding.setTitleBean(titleBean)
    }

    private fun doShare(view: View) {
        // The share runs as the first callback and only after the LoginRule added last passes.
        // Type 8 is passed together with jobId, and the report and collect hooks do nothing.
        SingleCall.getDefault().addFirst(object :ValidCallback{
            override fun call() {
                    ApiRequests.share(
                        this@JobDetailActivity,
                        SharePopUi.NONE,
                        null,
                        false,
                        "",
                        "",
                        jobId,
                        8,
                        view,
                        object : ShareCallback { override fun onReport(uid: String?, nickname: String?, id: String?, type: Int) {} override fun onCollect(id: String?, type: Int) {} }
                    )
            }
        }).addRuleLast(LoginRule(this)).execute()
    }

    private fun doCollectOrUnCollect() {
        // When logged in, the cached is_enshrine decides the request: "0" collects, and anything
        // else uncollects.
        if (UserUtils.isLogIn()) {
            if (TextUtils.equals(jobDetail?.getIs_enshrine(), "0")) {
                presenter.collectJob(this, jobId)
            } else {
                presenter.uncollectJob(this, jobId)
            }
        } else {
            // Reload the detail once the login rule has passed
            SingleCall.getDefault()
                .addFirst(object : ValidCallback {
                    override fun call() {
                        // Nothing is collected here; the user has to tap again once the reloaded
                        // detail has reset the flag.
                        initData()
                    }
                })
                .addRuleLast(LoginRule(this))
                .execute()
        }
    }

    override fun initData() {
        // The reply comes back through onSuccess or onError. Because onError is empty, a failed
        // load leaves the screen as it was.
        presenter.loadJobDetail(this,jobId)
    }

    override fun initListener() {
    }

    override fun initPresenter(): JobDetailPresenter = JobDetailPresenter()

    override fun setContentViewByBinding(layoutId: Int) {
        // Casting to the generated binding fails with ClassCastException if layoutId inflates a
        // different layout than job_activity_job_detail.
        binding = getContentViewByBinding(layoutId) as JobActivityJobDetailBinding
    }

    override fun isBinding(): Boolean = true

}
