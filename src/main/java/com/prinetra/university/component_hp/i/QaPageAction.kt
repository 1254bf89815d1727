/*
 * Opens a page through CommonUtils, picking the helper by the runtime type of the stored context.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.CommonUtils

internal class QaPageAction(private val context: Context) : ValidCallback {
    override fun call() {
        // The Fragment check comes first, then FragmentActivity; for any other type nothing opens,
        // and no tracking event is sent either way.
        when (val target: Any = context) {
            is Fragment -> {
                CommonUtils.openKefuFromFragment(target, true)
            }
            is FragmentActivity -> {
                CommonUtils.openKefuActivity(target, true)
            }
        }
    }
}
