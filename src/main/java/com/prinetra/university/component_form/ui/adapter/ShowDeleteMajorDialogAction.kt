/*
 * Shows a centered dialog asking whether to delete one major, with the no-op callback on cancel
 * and ConfirmDeleteMajorAction on confirm.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.Gravity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.view.CommonConfirmDialogBuilder

/**
 * adapter and holder are public because ConfirmDeleteMajorAction reads them back through this
 * object.
 */
internal class ShowDeleteMajorDialogAction(val adapter: MajorGroupFormEditAdapter.FormMajorAdapter, val holder: BaseViewHolder) : () -> Unit {

    override fun invoke() {
        CommonConfirmDialogBuilder()
                .setTitle("删除专业")
                .setMessage("确定删除这个专业吗？")
                .setGravity(Gravity.CENTER)
                .setNegativeButton("取消", true, NoOpMajorAction)
                .setPositiveButton("确定", true, ConfirmDeleteMajorAction(this))
                .build(adapter.context)
                .show()
    }

}
