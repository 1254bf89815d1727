package com.prinetra.university.component_form.ui.adapter

import android.view.Gravity
import com.chad.library.b.a.f_2
import com.prinetra.university.view.CommonConfirmDialogBuilder

/**
 * Confirms before removing a school row; the dialog warns that its chosen majors go with it.
 */
internal class CommenKqFormAdapterHandleViewByType11(val adapter: CommenKqFormAdapter, val holder: f_2) : () -> Unit {
    override fun invoke() {
        showDeleteUnivDialog()
    }

    fun showDeleteUnivDialog() {
        // Only the confirm button removes anything.
        CommonConfirmDialogBuilder().setTitle("删除院校").setContent("确定删除这个院校吗？删除后已选专业也将一起删除。").setContentGravity(Gravity.CENTER).setCancelButton("取消", true, CommenKqFormAdapterHandleViewByType111).setConfirmButton("确定", true, CommenKqFormAdapterHandleViewByType112(this)).build(CommenKqFormAdapter.getMContext(adapter)).show()
    }
}
