/*
 * Shows a list of practice records with a search keyword highlighted in each title, and opens the
 * matching exercise when a row is tapped. setupRecyclerView builds the adapter with its row layout
 * and holder factory, a vertical layout and a divider decoration, and callers then feed rows
 * through updateData. The keyword lives in the companion object, so every instance of this adapter
 * shares it, and each holder reads it during bind. Each holder attaches its click listeners once
 * in initBinding and fills its title in bind, so the binding must exist before bind runs.
 */
package com.prinetra.university.component_search.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.university.common_work.bean.RaisePracticeBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory
import com.prinetra.university.common_work.listener.adapter.ListItem
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.databinding.PracticeRecordItemBinding
import com.prinetra.university.text.SpanTextUtils
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider

class PracticeRecordAdapter : BaseListAdapter() {
    /**
     * With clearList true the old rows are dropped first; otherwise the new rows go after the
     * existing ones, so 10 rows plus a list of 5 with clearList false gives 15. The keyword is
     * saved before notifyDataSetChanged, so every visible row is rebound with the new keyword.
     */
    fun updateData(keyword: String?, list: List<RaisePracticeBean>?, clearList: Boolean) {
        searchKeyword = keyword
        if (clearList) {
            items.clear()
        }
        items.addAll(ListItem.ofList(list))
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Shared by all PracticeRecordAdapter instances rather than kept per adapter, so the last
         * updateData call on any of them decides what every row highlights.
         */
        var searchKeyword: String? = null

        /**
         * Each call creates a new adapter and adds another divider decoration, so calling it twice
         * on the same RecyclerView stacks two decorations.
         */
        fun setupRecyclerView(recyclerView: RecyclerView) {
            val adapter = PracticeRecordAdapter()
            adapter.setLayout(R.layout.search_raise_item_practice_record)
            adapter.setHolderFactory(PracticeRecordHolderFactory())
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    0,
                    0,
                    0,
                    CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1),
                    ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))
                )
            )
            recyclerView.adapter = adapter
        }
    }

    private class PracticeRecordHolderFactory() : ViewHolderFactory() {
        override fun createHolder(): BindingHolder {
            return PracticeRecordHolder()
        }

        private class PracticeRecordHolder() : BindingHolder() {
            /**
             * Set in initBinding, and bind dereferences it with !!, so bind must not run before
             * initBinding.
             */
            private var binding: PracticeRecordItemBinding? = null
            override fun bind(
                items: List<ListItem>,
                item: ListItem,
                position: Int
            ) {
                super.bind(items, item, position)
                setSelectMode(false)
                val context: Context = binding!!.root.context
                val bean = item.data as RaisePracticeBean
                val name: String?
                if (CommonUtils.parseIntSafe(bean.es_type) == 12) {
                    name = bean.knowledgeNames
                } else {
                    name = bean.menuNames
                }
                // With no keyword the title is set as plain text; otherwise the keyword inside the
                // name is colored with colorPrimary.
                if (searchKeyword.isNullOrEmpty()) {
                    binding!!.title.setText(name)
                } else {
                    SpanTextUtils.highlightKeyword(
                        binding!!.title,
                        name,
                        searchKeyword,
                        ColorUtils.getColor(R.color.colorPrimary)
                    )
                }
            }

            override fun initBinding(binding: ViewDataBinding) {
                this.binding = binding as PracticeRecordItemBinding
                // The listeners are attached once per holder rather than on each bind, so the
                // click handler reads item at click time and acts on whatever record the holder
                // currently shows.
                binding.getRoot().setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View): Boolean {
                        setSelectMode(true)
                        return true
                    }
                })
                binding.getRoot().setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val practiceBean: RaisePracticeBean =
                            item.data as RaisePracticeBean
                        // A record with isDone equal to 1 opens the native exercise screen through
                        // the router. Any other value builds an exercise URL from the record's
                        // grade, subject, book, menu and knowledge fields and opens it through the
                        // web launcher.
                        if (practiceBean.isDone == 1) {
                            ComponentRouter.navigate(
                                ComponentParameter.ExerciseParameter(
                                    practiceBean.subjectId,
                                    practiceBean.examId,
                                    practiceBean.knowledgeIds,
                                    false
                                )
                            )
                        } else {
                            val url: String = ApiUrls.buildExerciseUrl(
                                false,
                                false,
                                "",
                                practiceBean.gradeId,
                                practiceBean.subjectId,
                                practiceBean.subjectName,
                                practiceBean.bookId,
                                practiceBean.bookName,
                                practiceBean.exerciseType,
                                practiceBean.menuIds,
                                practiceBean.menuLevel,
                                practiceBean.menuNames,
                                practiceBean.knowledgeIds,
                                practiceBean.knowledgeNames,
                                practiceBean.exerciseDegree
                            )
                            WebLauncher.openValidated(view.context, url)
                        }
                    }
                })
            }

            // Selection mode currently changes nothing on this item.
            private fun setSelectMode(select: Boolean) {
            }
        }
    }
}
