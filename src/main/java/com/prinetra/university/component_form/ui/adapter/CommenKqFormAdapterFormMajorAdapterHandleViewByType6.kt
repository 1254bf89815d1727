/*
 * Shows a centered confirmation dialog asking whether to delete a major, built with the adapter's
 * context. Cancel runs the stateless object CommenKqFormAdapterFormMajorAdapterHandleViewByType61.
 * Confirm runs CommenKqFormAdapterFormMajorAdapterHandleViewByType62, which gets this instance and
 * reads its public adapter and holder to perform the removal.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.Gravity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.view.CommonConfirmDialogBuilder

internal class CommenKqFormAdapterFormMajorAdapterHandleViewByType6(val adapter: CommenKqFormAdapter.FormMajorAdapter, val holder: BaseViewHolder) : () -> Unit {
    override fun invoke() {
        showDeleteMajorDialog()
    }

    fun showDeleteMajorDialog() {
        CommonConfirmDialogBuilder().setTitle("删除专业").setMessage("确定删除这个专业吗？").setGravity(Gravity.CENTER).setNegativeButton("取消", true, CommenKqFormAdapterFormMajorAdapterHandleViewByType61).setPositiveButton("确定", true, CommenKqFormAdapterFormMajorAdapterHandleViewByType62(this)).build(adapter.context).show()
    }
}
