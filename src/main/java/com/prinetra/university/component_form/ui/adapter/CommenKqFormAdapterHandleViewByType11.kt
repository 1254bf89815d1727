/*
 * Shows a centered dialog confirming deletion of a university, which also warns that its chosen
 * majors go with it. Cancel runs a stateless object that does nothing. Confirm runs
 * CommenKqFormAdapterHandleViewByType112 with this instance, which uses the public adapter and
 * holder fields.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.Gravity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.view.CommonConfirmDialogBuilder

internal class CommenKqFormAdapterHandleViewByType11(val adapter: CommenKqFormAdapter, val holder: BaseViewHolder) : () -> Unit {
    override fun invoke() {
        showDeleteUnivDialog()
    }

    fun showDeleteUnivDialog() {
        CommonConfirmDialogBuilder().setTitle("删除院校").setMessage("确定删除这个院校吗？删除后已选专业也将一起删除。").setGravity(Gravity.CENTER).setNegativeButton("取消", true, CommenKqFormAdapterHandleViewByType111).setPositiveButton("确定", true, CommenKqFormAdapterHandleViewByType112(this)).build(adapter.context).show()
    }
}
