/*
 * Lists the user's stored history from ProbRecordManager in a RecyclerView. Picking an item posts
 * a ProbUnivChooseEvent with its cid, name and typeId. Deleting an item removes it by cid and
 * name, then reloads the list. refresh reloads the whole list each time and shows tv_empty when no
 * items remain.
 */
package com.prinetra.university.component_prob.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.db.manager.ProbRecordManager;
import com.prinetra.university.common_work.greendao.dao.SearchHistory;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.SearchHistoryAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * The universities whose probability the user looked at, in the search page of probability: a
 * pick chooses that university (ProbUnivChooseEvent) as a search result does, a delete forgets it.
 */
public class ProbSearchHistoryFragment extends Fragment {
    /**
     * Kept so refresh can reach the adapter again after a delete.
     */
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.prob_fragment_search_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_search_history);
        // The casts to SearchHistoryAdapter that follow rely on this call having installed one.
        SearchHistoryAdapter.setupSearchHistory(recyclerView);
        SearchHistoryAdapter adapter = (SearchHistoryAdapter) recyclerView.getAdapter();
        adapter.setOnItemClickListener(new ItemClickListener<SearchHistory>() {
            @Override
            public void onClick(SearchHistory history) {
                // The event carries cid, name and typeId, the same three values a search result
                // supplies.
                EventBus.getDefault().post(new ProbUnivChooseEvent(history.getCid(), history.getName(), history.getTypeId()));
            }
        });
        adapter.setOnDeleteClickListener(new ItemClickListener<SearchHistory>() {
            @Override
            public void onClick(SearchHistory history) {
                // Removes the record by its cid and name, then reloads everything from the
                // manager.
                ProbRecordManager.getInstance().delete(history.getCid(), history.getName());
                refresh();
            }
        });
        // The first fill happens only once the view exists, since refresh reads getView.
        refresh();
    }

    private void refresh() {
        SearchHistoryAdapter adapter = (SearchHistoryAdapter) recyclerView.getAdapter();
        adapter.setHistory(ProbRecordManager.getInstance().getAll());
        // The empty text shows only when the freshly loaded list has no items.
        getView().findViewById(R.id.tv_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
