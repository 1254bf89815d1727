/*
 * Opens a web page from the mine screen, building its address with ApiUrls.withChildIds from the
 * id of the child currently bound to the user.
 */
package com.prinetra.university.component_mine.ui.present

import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.web.WebLauncher

class AddXinGkWork(private val parent: Fragment) : FreeServiceItem.Work {

    override fun work(fragment: Fragment?) {
        // The page uses the constructor's fragment context and ignores the argument; the id list
        // always holds exactly one entry.
        WebLauncher.openUrl(parent.context, ApiUrls.withChildIds(listOf(UserUtils.getCurrentBindChild().child_id)))
    }

}
