/*
 * Shows a vertical list of form check results: setUp wires an adapter with its row layout and
 * holder factory into a RecyclerView, setCheckResults swaps in a new list of FormCheckResultBean,
 * and each holder binds its bean, its pass flag and an icon chosen by row position.
 */
package com.prinetra.university.component_form.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter
import com.prinetra.university.common_work.listener.adapter.ListItem as BindingAdapterBean
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormCheckResultBean
import com.prinetra.university.component_form.databinding.ItemCheckResultBinding

class CheckResultAdapter : BaseListAdapter() {

    companion object {

        fun setUp(recyclerView: RecyclerView) {
            val adapter: BaseListAdapter = CheckResultAdapter()
            adapter.setLayout(R.layout.form_item_check_result)
            adapter.setHolderFactory(CheckResultItemFactory())
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }

        class CheckResultItemFactory : BaseListAdapter.ViewHolderFactory() {

            class CheckResultItemHolder : BaseListAdapter.BindingHolder() {
                /**
                 * Set by initBinding and read by bind, so initBinding must run first or the
                 * lateinit access throws.
                 */
                private lateinit var mBinding: ItemCheckResultBinding

                override fun bind(bindingAdapterBeans: List<BindingAdapterBean>, bindingAdapterBean: BindingAdapterBean, position: Int) {
                    super.bind(bindingAdapterBeans, bindingAdapterBean, position)
                    // Each item's data must be a FormCheckResultBean, as setCheckResults supplies;
                    // any other type throws ClassCastException here.
                    val bean = bindingAdapterBean.data as FormCheckResultBean
                    mBinding.bean = bean
                    mBinding.pass = bean.isPass
                    // The icon follows the row index, not the bean: rows 1 to 3 get icons 2 to 4,
                    // while row 0 and every row from 4 on fall back to icon 1.
                    mBinding.icon.setImageResource(
                        when (position) {
                            1 -> R.drawable.form_result_icon_2
                            2 -> R.drawable.form_result_icon_3
                            3 -> R.drawable.form_result_icon_4
                            else -> R.drawable.form_result_icon_1
                        }
                    )
                }

                override fun initBinding(viewDataBinding: ViewDataBinding) {
                    mBinding = viewDataBinding as ItemCheckResultBinding
                }
            }

            override fun createHolder(): BaseListAdapter.BindingHolder = CheckResultItemHolder()
        }
    }

    fun setCheckResults(list: List<FormCheckResultBean>) {
        // Replaces rather than appends; an empty list clears the view, and the full refresh covers
        // any change in size.
        items.clear()
        items.addAll(BindingAdapterBean.ofList(list))
        notifyDataSetChanged()
    }
}
