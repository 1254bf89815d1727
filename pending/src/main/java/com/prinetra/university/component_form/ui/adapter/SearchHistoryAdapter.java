/*
 * Shows search-history strings in a RecyclerView through the shared BaseListAdapter binding
 * mechanism. The static setUpSearchHistory builds the adapter with a vertical LinearLayoutManager,
 * the form_item_search_history layout and a holder factory, then attaches it. Each row shows its
 * string. A tap on the row or on its delete icon passes the string and position to the matching
 * registered listener. updateHistory replaces the whole list and redraws it.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormItemSearchHistoryBinding;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;

import java.util.List;

public class SearchHistoryAdapter extends BaseListAdapter {
    private static final String TAG = "UnivAdapter";
    private PositionClickListener<String> itemClickListener;
    private PositionClickListener<String> deleteClickListener;

    public static void setUpSearchHistory(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Declared final so the anonymous holders can reach this adapter's listener fields.
        // Because those fields are read on each click, listeners set after setup still take
        // effect.
        final SearchHistoryAdapter adapter = new SearchHistoryAdapter();
        adapter.setLayout(R.layout.form_item_search_history);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemSearchHistoryBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Items come from updateHistory through ListItem.ofList, so each item's
                        // data is expected to be a String; any other type would fail this cast.
                        String s = (String) item.getData();
                        itemBinding.tvContent.setText(s);
                    }


                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemSearchHistoryBinding) binding;
                        // Here item and position are the holder's own fields, read when the click
                        // happens. A recycled holder therefore reports the row it is bound to now,
                        // not the one it was created for.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (adapter.itemClickListener != null) {
                                    // With no listener registered, the tap does nothing.
                                    adapter.itemClickListener.onClick((String) item.getData(), position);
                                }
                            }
                        });
                        itemBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same null-check pattern as the row click: a tap on the delete
                                // icon is ignored until setDeleteClickListener has been called.
                                if (adapter.deleteClickListener != null) {
                                    adapter.deleteClickListener.onClick((String) item.getData(), position);
                                }
                            }
                        });
                    }
                };
            }
        });
        recyclerView.setAdapter(adapter);

    }

    public void setItemClickListener(PositionClickListener<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteClickListener(PositionClickListener<String> deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void updateHistory(List<String> history) {
        // Replaces the list in one step and redraws every row; no diffing is done.
        setList(ListItem.ofList(history));
        notifyDataSetChanged();
    }

}
