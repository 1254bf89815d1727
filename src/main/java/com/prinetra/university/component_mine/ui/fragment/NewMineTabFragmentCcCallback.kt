/*
 * Callback for a CC component call; it checks whether the returned result reports success and
 * changes no state.
 */
package com.prinetra.university.component_mine.ui.fragment

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback

/**
 * cc回调
 */
internal class NewMineTabFragmentCcCallback : IComponentCallback {
    override fun onResult(cc: CC?, result: CCResult?) {
        // Comparing with true sends a null result and a failed call down the same path, past the
        // empty branch.
        if (result?.isSuccess == true) {
        }
    }
}
