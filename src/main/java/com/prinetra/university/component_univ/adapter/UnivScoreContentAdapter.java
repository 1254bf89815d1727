/*
 * Builds a vertical list of one year's score lines inside a college score row. setupScoreList
 * creates the adapter, fixes the placeholder flag, sets the item layout and a holder factory whose
 * holders fill batch, lowest score, lowest rank and number admitted, and then attaches the adapter
 * to the given RecyclerView. replaceItems swaps in a new list of UnivScoreShowBean and redraws.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.UnivScoreShowBean;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataBinding;

import java.util.List;

/**
 * The score lines of one year inside a college score row: batch, lowest score, lowest rank and
 * number admitted, one line each. The placeholder shown without access blanks the numbers.
 */
public class UnivScoreContentAdapter extends BaseListAdapter {
    /**
     * Set only in setupScoreList and never changed afterwards, so the placeholder mode lasts as
     * long as the adapter does.
     */
    private boolean showPlaceholder;

    public static UnivScoreContentAdapter setupScoreList(RecyclerView recyclerView, boolean showPlaceholder) {
        final UnivScoreContentAdapter adapter = new UnivScoreContentAdapter();
        adapter.showPlaceholder = showPlaceholder;
        adapter.setLayout(R.layout.univ_item_enroll_score_data);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    // Assigned in initBinding; bind relies on that having run before it.
                    private ItemEnrollScoreDataBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // The cast holds because replaceItems fills the items from
                        // UnivScoreShowBean lists.
                        UnivScoreShowBean score = (UnivScoreShowBean) item.getData();
                        // The batch name always shows, even as a placeholder. Only the three
                        // numbers are blanked.
                        binding.tvPici.setText(CommonUtils.emptyToDefault(score.getPici_name(), "-"));
                        // The placeholder shows "--" for every number, while a missing value shows
                        // "-". The two cases therefore look different.
                        binding.tvMinScore.setText(adapter.showPlaceholder ? "--" : CommonUtils.emptyToDefault(score.getMin_score(), "-"));
                        binding.tvZdwc.setText(adapter.showPlaceholder ? "--" : CommonUtils.emptyToDefault(score.getZdwc(), "-"));
                        binding.tvLqrs.setText(adapter.showPlaceholder ? "--" : CommonUtils.emptyToDefault(score.getLqrs(), "-"));
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (ItemEnrollScoreDataBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Nested scrolling is turned off, so the list does not scroll by itself inside the row
        // that holds it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * The old items are dropped before the new ones are added, so calling this again does not
     * stack years.
     */
    public void replaceItems(List<UnivScoreShowBean> scores) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(scores));
        notifyDataSetChanged();
    }
}
