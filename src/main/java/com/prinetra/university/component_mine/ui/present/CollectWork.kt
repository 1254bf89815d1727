/*
 * Opens the collection screen, MineCollectActivity, after recording a tracking event. The launch
 * is handed to the shared SingleCall instance, and a LoginRule built from the same context is
 * appended with addRuleLast before execute runs the chain.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.error.LoginRule
import com.prinetra.university.component_mine.ui.activity.MineCollectActivity
import com.prinetra.university.util.EventTracker

class CollectWork(private val context: Context) : FreeServiceItem.Work {

    override fun work(fragment: Fragment?) {
        SingleCall.getDefault().addFirst {
            EventTracker.onEvent(context, "1DC21_QduxrzHZf0", "我的--我的收藏")
            Intent(context, MineCollectActivity::class.java).apply {
                // The !! throws if work was called with a null fragment, so callers of this item
                // must pass one.
                fragment!!.startActivity(this)
            }
        }.addRuleLast(LoginRule(context)).execute()
    }

}
