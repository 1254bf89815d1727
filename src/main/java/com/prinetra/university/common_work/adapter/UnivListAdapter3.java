/*
 * Configures a RecyclerView as a vertical list of Univ rows and attaches a fresh adapter whose
 * holders all come from one UnivList3HolderFactory holding the type string and the adapter.
 * Callers reach refreshList through the adapter that setupList attaches, so setupList must run
 * first.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * Adapter for Univ rows that uses one default layout. Each row's holder comes from a
 * UnivList3HolderFactory that carries the type string.
 */
public class UnivListAdapter3 extends BaseListAdapter {

    public static void setupList(RecyclerView recyclerView, String type) {
        UnivListAdapter3 univListAdapter = new UnivListAdapter3();
        univListAdapter.setLayout(R.layout.item_univ_binding_3);
        univListAdapter.setHolderFactory(new UnivList3HolderFactory(type, univListAdapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int dim = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        // Walk backwards so that every existing decoration gets removed
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Clearing first stops spacing from stacking when setupList runs again on the same
        // RecyclerView, leaving one decoration with the 10dp dimension as its fourth argument.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dim, null));
        recyclerView.setAdapter(univListAdapter);
    }

    /**
     * With remove true the rows are replaced, otherwise appended; for example 10 existing rows
     * plus a 10-item list with remove false gives 20 rows.
     */
    public void refreshList(List<Univ> list, boolean remove) {
        if (remove) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }

}
