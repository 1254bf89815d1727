/*
 * Supplies one shared component callback whose onResult ignores every result, for callers that
 * need no reply.
 */
package com.prinetra.university.component_hp.ui.fragment

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback

object EmptyResultCallback : IComponentCallback {

    override fun onResult(cc: CC?, result: CCResult?) {

    }
}
