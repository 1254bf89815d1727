/*
 * Lists major names with the search keyword highlighted. setup and setupList attach a new adapter
 * whose holders read this adapter's listener and keyword. setOnItemClickListener and setKeyword
 * therefore affect rows bound or clicked after the call. setupList with true turns highlighting
 * off.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.List;

public class MajorNameAdapter extends BaseListAdapter {

    public static void setup(RecyclerView recyclerView) {
        setupList(recyclerView, false);
    }

    public static void setupList(RecyclerView recyclerView, boolean ignoreKeyword) {
        MajorNameAdapter adapter = new MajorNameAdapter();
        adapter.setLayout(R.layout.univ_item_search);
        adapter.setHolderFactory(new MajorNameHolderFactory(adapter, ignoreKeyword));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * These are package-private so MajorNameHolder and MajorNameClickListener can read them
     * through the factory.
     */
    ItemClickListener<MajorName> listener;
    String keyword;

    public void setOnItemClickListener(ItemClickListener<MajorName> listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public void setData(List<MajorName> list, boolean refresh) {
        // With refresh true the list is replaced; with false the new page is appended to the
        // existing items.
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }
}
