/*
 * Holds a vertical list of universities for search results. The holder and the click listener read
 * itemClickListener and keyword straight from this class, so both fields are package-visible.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.List;

public class UnivListAdapter extends BaseListAdapter {

    ItemClickListener<Univ> itemClickListener;
    String keyword;

    public static void setUpUnivList(RecyclerView recyclerView) {
        // Same as the plain variant with plain set to false, so the keyword is highlighted.
        setUpUnivListPlain(recyclerView, false);
    }

    public static void setUpUnivListPlain(RecyclerView recyclerView, boolean plain) {
        UnivListAdapter adapter = new UnivListAdapter();
        adapter.setLayout(R.layout.univ_item_search);
        adapter.setHolderFactory(new UnivItemFactory(adapter, plain));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setItemClickListener(ItemClickListener<Univ> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Does not refresh; the new keyword is used when rows are next bound, such as after
     * updateUnivs.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With reset the list is replaced; otherwise the universities are appended. Every row is
     * rebound either way.
     */
    public void updateUnivs(List<Univ> univs, boolean reset) {
        if (reset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(univs));
        notifyDataSetChanged();
    }
}
