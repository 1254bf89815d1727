/*
 * Shows per-batch admission figures for a major as a vertical list of rows, each built from a
 * BatchEnrollItem. setupBatchEnrollList configures the adapter, holder factory, layout manager and
 * bottom spacing, and replaceItems later swaps in the data. The adapter is only a local in setup,
 * so callers reach it through the RecyclerView's getAdapter to call replaceItems. Each bind writes
 * the item's five string fields into four text views, passing "--" as the fallback to the
 * CommonUtils helpers.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.MajorEnrollByBatchItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class BatchEnrollAdapter extends BaseListAdapter {
    // 定制列表
    public static void setupBatchEnrollList(RecyclerView recyclerView) {
        BaseListAdapter adapter = new BatchEnrollAdapter();
        adapter.setLayout(R.layout.form_item_major_enroll_by_batch);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private MajorEnrollByBatchItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        // Rows must hold BatchEnrollItem data, which replaceItems supplies; any
                        // other type throws ClassCastException here.
                        BatchEnrollItem batchItem = (BatchEnrollItem) item.getData();
                        // Year and lowest score are inserted as they are, so a null field prints
                        // as "null": a null year gives "null年".
                        itemBinding.fourthText.setText(String.format("%s年", batchItem.getYear()));
                        itemBinding.secondText.setText(String.format("%s最低分/位次:", batchItem.getLowestScore()));
                        // Score and rank each go through formatValueOrDefault with "--" and a unit
                        // character (分 or 名), and the two results are joined with a slash.
                        itemBinding.thirdText.setText(String.format("%s/%s", CommonUtils.formatValueOrDefault(batchItem.getScore(), "--", "", "分"), CommonUtils.formatValueOrDefault(batchItem.getRank(), "--", "", "名")));
                        itemBinding.firstText.setText(CommonUtils.valueOrDefault(batchItem.getPlanNum(), "--"));
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (MajorEnrollByBatchItemBinding) binding;
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Only the fourth spacing slot is set, to dimen_24; the other three are zero.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_24), null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces all rows at once and redraws the whole list; an empty list clears it.
     */
    public void replaceItems(List<BatchEnrollItem> items) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(items));
        notifyDataSetChanged();
    }

    /**
     * Holds one batch's figures, all kept as strings so the adapter shows them without parsing.
     * Every field stays null until its setter is called.
     */
    public static class BatchEnrollItem {
        private String planNum;
        private String lowestScore;
        private String score;
        private String year;
        private String rank;

        public String getPlanNum() {
            return planNum;
        }

        public String getLowestScore() {
            return lowestScore;
        }

        public String getScore() {
            return score;
        }

        public String getYear() {
            return year;
        }

        public String getRank() {
            return rank;
        }

        public void setPlanNum(String planNum) {
            this.planNum = planNum;
        }

        public void setLowestScore(String lowestScore) {
            this.lowestScore = lowestScore;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
