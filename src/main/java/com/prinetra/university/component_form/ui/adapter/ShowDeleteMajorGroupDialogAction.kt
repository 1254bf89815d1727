/*
 * Shows a centered dialog confirming deletion of a major group, warning that its selected majors
 * are deleted too.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.Gravity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinetra.university.view.CommonConfirmDialogBuilder

/**
 * adapter and holder stay public so that DeleteMajorGroupAction can reach them; adapter also
 * supplies the dialog's context.
 */
internal class ShowDeleteMajorGroupDialogAction(val adapter: MajorGroupFormEditAdapter, val holder: BaseViewHolder) : () -> Unit {

    override fun invoke() {
        CommonConfirmDialogBuilder()
                .setTitle("删除专业组")
                .setMessage("确定删除这个专业组吗？删除后已选专业也将一起删除。")
                .setGravity(Gravity.CENTER)
                .setNegativeButton("取消", true, NoOpMajorGroupAction)
                .setPositiveButton("确定", true, DeleteMajorGroupAction(this))
                .build(adapter.context)
                .show()
    }

}
