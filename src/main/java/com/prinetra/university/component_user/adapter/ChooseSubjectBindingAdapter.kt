/*
 * Sets up a RecyclerView grid of subject choices and limits how many may be selected. The
 * companion bind creates the adapter, spacing, layout manager and a holder factory whose holders
 * draw each IdAndName and handle taps, then loads the data. Selection lives in each item's
 * isSelected flag. A tap flips that flag within the maxCount limit, redraws the whole list and
 * posts a GradeChangeEvent on the default EventBus. The instance-level enabled flag, changed
 * through updateEnabled, decides whether taps are acted on.
 */
package com.prinetra.university.component_user.adapter

import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.prinetra.university.bean.EventBusEvent.GradeChangeEvent
import com.prinetra.university.common_work.bean.IdAndName
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.listener.ViewClickListener
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter
import com.prinetra.university.common_work.listener.adapter.ListItem as BindingAdapterBean
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.databinding.UserItemSubjectBinding
import com.prinetra.university.util.DialogUtils
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.SpacingDecoration
import org.greenrobot.eventbus.EventBus

class ChooseSubjectBindingAdapter : BaseListAdapter() {
    companion object {
        /**
         * Each call adds another SpacingDecoration to the view, and every click handler captures
         * maxCount and recyclerView.
         */
        fun bind(recyclerView: RecyclerView, maxCount: Int, dataList: List<IdAndName>) {
            val adapter = ChooseSubjectBindingAdapter()
            adapter.setLayout(R.layout.user_item_subject)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpacingDecoration(0, 0,
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20), CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                    ColorDivider(0)))
            // More than two subjects gives four columns; two or fewer give two.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, if (dataList.size > 2)4 else 2)

            adapter.setHolderFactory(object : BaseListAdapter.ViewHolderFactory() {
                override fun createHolder(): BaseListAdapter.BindingHolder {
                    return object : BaseListAdapter.BindingHolder() {
                        lateinit var binding: UserItemSubjectBinding
                        override fun initBinding(binding: ViewDataBinding) {
                            this.binding = binding as UserItemSubjectBinding
                        }

                        override fun bind(items: List<BindingAdapterBean>, bindingAdapterBean: BindingAdapterBean, position: Int) {
                            super.bind(items, bindingAdapterBean, position)

                            val subject = bindingAdapterBean.getData() as IdAndName
                            binding.bean = subject
                            // The two-item case, checked against the adapter's list, gets taller
                            // cells and larger text. An icon is shown only when the name equals
                            // the second field of the first or second Constants.SUBJECT_TYPES
                            // entry.
                            if (items.size == 2) {
                                binding.tv.layoutParams.height = SizeUtils.dp2px(70f)
                                binding.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                                if (subject.name == Constants.SUBJECT_TYPES[0][1]) {
                                    binding.iv.visibility = View.VISIBLE
                                    binding.tv.setPadding(SizeUtils.dp2px(34f), 0, 0, 0)
                                    binding.iv.setImageResource(R.drawable.achievement_icon_arts)
                                } else if (subject.name == Constants.SUBJECT_TYPES[1][1]) {
                                    binding.iv.visibility = View.VISIBLE
                                    binding.tv.setPadding(SizeUtils.dp2px(34f), 0, 0, 0)
                                    binding.iv.setImageResource(R.drawable.achievement_icon_science)
                                }
                            }
                            binding.click = object : ViewClickListener {
                                override fun onClick(v: View?) {
                                    // While updateEnabled(false) is in effect, taps do nothing.
                                    if (!adapter.enabled) return

                                    // Starts true for a subject that is already selected, so
                                    // deselecting skips every limit check and always goes through.
                                    var isResult = subject.isSelected
                                    if (!isResult) {
                                        // Counts the currently selected items so the count can be
                                        // compared with maxCount.
                                        val selectList = mutableListOf<BindingAdapterBean>()
                                        items.forEach {
                                            val bean = it.getData() as IdAndName
                                            if (bean.isSelected) {
                                                selectList.add(it)
                                            }
                                        }

                                        // Two options with a single choice: clear the others and switch
                                        if (items.size == 2 && maxCount == 1) {
                                            items.forEach {
                                                (it.getData() as IdAndName).isSelected = false
                                            }
                                            isResult = true
                                        } else {
                                            // Selection is allowed only below the limit; for
                                            // example, with maxCount 3 and three already selected,
                                            // a fourth tap shows the tip and changes nothing.
                                            if (selectList.size < maxCount) {
                                                isResult = true
                                            } else {
                                                DialogUtils.showTip(recyclerView.context, recyclerView.context.getString(com.prinetra.university.component_user.R.string.user_subject_max, maxCount))
                                            }
                                        }
                                    }

                                    if (isResult) {
                                        // In the two-option single-choice case every flag was just
                                        // cleared, so this sets the tapped one to true and leaves
                                        // the other option unselected.
                                        subject.isSelected = !subject.isSelected
                                        (recyclerView.adapter as ChooseSubjectBindingAdapter).notifyDataSetChanged()
                                        // The event is posted only when a flag has actually
                                        // changed.
                                        EventBus.getDefault().post(GradeChangeEvent())
                                    }
                                }

                            }
                        }
                    }
                }
            }
            )
            // Replaces the whole list; selection is read from and written to the isSelected flag
            // of each item's IdAndName data.
            adapter.items.clear()
            adapter.items.addAll(BindingAdapterBean.ofList(dataList))
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * Every click handler reads this at tap time, so a change affects rows that are already bound
     * without rebinding them.
     */
    private var enabled = true

    /**
     * Redraws only when the value actually changes.
     */
    fun updateEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            this.enabled = enabled
            notifyDataSetChanged()
        }
    }

}
