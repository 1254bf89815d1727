/*
 * Shows a prompt with two buttons, one to go ahead and one to ignore it. Ignoring, the title bar's
 * back click and every outcome of the go-ahead path all end in finishPost. Going ahead hands a
 * first step and a KqRule to a SingleCall chain named after this activity, and that chain then
 * runs them. The presenter comes from initPresenter and is used through the BaseMvpActivity base
 * class.
 */
package com.prinetra.university.component_user.ui.activity

import android.os.Bundle
import android.view.View
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.listener.ViewClickListener
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.error.KqRule
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.databinding.UserActivityToCompleteBinding
import com.prinetra.university.component_user.mvp.presenter.UserToCompletePresenter
import com.prinetra.university.component_user.mvp.view.UserToCompleteView
import com.prinetra.university.util.clickWithThrottle
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener

class UserToCompleteActivity : BaseMvpActivity<UserToCompleteView,UserToCompletePresenter>(),
    UserToCompleteView {
    private var mCallId: String? = null
    override fun initPresenter(): UserToCompletePresenter {
        return UserToCompletePresenter()
    }

    companion object {
        private const val TAG = "UserToCompleteActivity"
        private const val REQUEST_CODE = 1004
    }

    private lateinit var binding:UserActivityToCompleteBinding
    override fun getLayoutId(): Int {
       return R.layout.user_activity_to_complete
    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()
        // The throttled click guard keeps a quick double tap from starting the SingleCall chain
        // twice.
        binding.tvEnsure.clickWithThrottle {
            toComplete()
        }
        binding.tvIgnore.clickWithThrottle {
            ignore()
        }
    }

    private fun ignore(){
        finishPost()
    }

    override fun initViews(bundle: Bundle?) {
        // The back arrow calls ignore, so leaving from the title bar has the same result as
        // pressing the ignore button.
        binding.setTitle(TitleCommonBean.Builder().setCommonClick(object :ViewClickListener{
            override fun onClick(view: View) {
                ignore()
            }

        }).build())
    }

    override fun setContentViewByBinding(layoutId: Int) {
        // The super call still runs the base class's own binding setup. This class then keeps its
        // own typed reference, which initListener and initViews need.
        super.setContentViewByBinding(layoutId)
        binding = getContentViewByBinding(layoutId)
    }

    /**
     * The block given to addFirst ends in finishPost, and the KqRule callback ends in ignore, which also
     * calls finishPost. Whichever path runs, this screen closes the same way.
     */
    private fun toComplete(){
        // The chain is looked up by this activity's simple class name, so each call from this
        // screen uses the same key.
        SingleCall.get(UserToCompleteActivity::class.java.simpleName)
            .addFirst {
                finishPost()
            }
            .addRuleLast(KqRule(this@UserToCompleteActivity).setFailCallback(object :
                ItemClickListener<Void>{
                override fun onClick(bean: Void?) {
                    ignore()
                }

            }))
            .execute()
    }
}
