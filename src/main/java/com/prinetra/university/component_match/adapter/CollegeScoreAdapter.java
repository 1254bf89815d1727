/*
 * Fills a RecyclerView with one vertical row per MatchCollegeScore and builds a new adapter on
 * each call. Each holder keeps its item binding from initBinding and, on bind, hands the whole
 * score bean to the layout, which decides what to show. The item list is cleared and refilled
 * before a full rebind, so the view ends up showing exactly the given scores.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchCollegeScore;
import com.prinetra.university.component_match.databinding.CollegeScoreItemBinding;

import java.util.List;

public class CollegeScoreAdapter extends BaseListAdapter {
    /**
     * Nothing is returned, so showing new scores takes another call, which replaces the adapter.
     */
    public static void populateCollegeScores(RecyclerView recyclerView, List<MatchCollegeScore> scores) {
        CollegeScoreAdapter adapter = new CollegeScoreAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setLayout(R.layout.match_item_college_score);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private CollegeScoreItemBinding binding;

                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        // Each item's data must be a MatchCollegeScore; any other type throws
                        // ClassCastException here.
                        binding.setScoreBean((MatchCollegeScore) item.getData());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CollegeScoreItemBinding) binding;
                    }
                };
            }
        });
        adapter.getItems().clear();
        adapter.getItems().addAll(ListItem.ofList(scores));
        adapter.notifyDataSetChanged();
    }
}
