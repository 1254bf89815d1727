/*
 * Shows a centered dialog that confirms deleting a volunteer-choice entry, built with the
 * adapter's context. Cancel runs a stateless do-nothing object. Confirm runs
 * MajorGroupAndUnivFormEditAdapterHandleViewByType92 with this instance, which reads adapter and
 * holder to remove the row.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.Gravity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.view.CommonConfirmDialogBuilder

internal class MajorGroupAndUnivFormEditAdapterHandleViewByType9(val adapter: MajorGroupAndUnivFormEditAdapter, val holder: BaseViewHolder) : () -> Unit {
    override fun invoke() {
        showDeleteGroupDialog()
    }

    fun showDeleteGroupDialog() {
        CommonConfirmDialogBuilder().setTitle("删除志愿").setMessage("确定删除这个志愿？").setGravity(Gravity.CENTER).setNegativeButton("取消", true, MajorGroupAndUnivFormEditAdapterHandleViewByType91).setPositiveButton("确定", true, MajorGroupAndUnivFormEditAdapterHandleViewByType92(this)).build(adapter.context).show()
    }
}
