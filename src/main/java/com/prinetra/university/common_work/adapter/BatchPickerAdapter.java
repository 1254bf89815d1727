/*
 * Builds a single-choice batch list and attaches it to a RecyclerView in one call. It marks the
 * current batch as selected, parses the user's score, wires up a BatchHolderFactory and fills the
 * items.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.dialog.BatchPickerDialog;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;

import java.util.List;

public class BatchPickerAdapter extends SelectorAdapter {

    public static void bindBatches(RecyclerView recyclerView, int type, String currentBatch, String val, List<CommonBatch> list, BatchPickerDialog.OnBatchSelectListener listener) {
        BatchPickerAdapter adapter = new BatchPickerAdapter();
        if (list != null) {
            // Only the first entry whose batch2 equals currentBatch is selected. With no match, or
            // with a null list, no position is set.
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(currentBatch, list.get(i).getBatch2())) {
                    adapter.setSelectedPosition(i);
                    break;
                }
            }
        }
        adapter.setLayout(R.layout.hp_item_common_pici_list);
        // The score string from UserInstance is parsed with DataUtils.str2Int and compared against
        // each batch's minimum score during bind.
        int score = DataUtils.str2Int(UserInstance.getInstance().getKF());

        adapter.setHolderFactory(new BatchHolderFactory(score, val, listener, type));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Items are added after the adapter and layout manager are attached, then
        // notifyDataSetChanged redraws the list.
        adapter.getItems().addAll(ListItem.ofList(list));
        adapter.notifyDataSetChanged();
    }
}
