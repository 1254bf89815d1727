package com.prinetra.university.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.util.clickWithThrottle

abstract class MultipleChoiceAdapter<T>(layout_id: Int) :
    BaseQuickAdapter<SelectBean<T>, BaseViewHolder>(layout_id), SelectionContract<T> {

    override fun convert(helper: BaseViewHolder, item: SelectBean<T>) {
        if (item.isSelected) {
            bindSelected(helper, item)
        } else {
            bindUnselected(helper, item)
        }
        helper.itemView.clickWithThrottle {
            // Single choice: tapping the already selected row does nothing, so a click never
            // leaves zero rows selected.
            if (!item.isSelected){
                //单选
                mData.forEach {
                    it.isSelected = false
                }
                item.isSelected=true
                // Full refresh because the previously selected row may sit at any position.
                notifyDataSetChanged()
            }
        }
        bindCommon(helper,item)
    }
}
