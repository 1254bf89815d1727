/*
 * Lists subjects with their wrong-answer counts in a two-column grid. Tapping a subject opens the
 * wrong-question list for its subject id. setupRecycler configures the holder, grid and spacing on
 * the given RecyclerView. updateData either replaces or appends subjects, which supports loading
 * them page by page.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.activity.RaiseWrongListActivity;
import com.prinetra.university.component_raise.databinding.ItemMyWrongBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MyWrongAdapter extends BaseListAdapter {

    public static void setupRecycler(RecyclerView recyclerView) {
        BaseListAdapter adapter = new MyWrongAdapter();
        adapter.setLayout(R.layout.raise_item_my_wrong);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemMyWrongBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        Subject subject = (Subject) item.getData();
                        // The icon is a drawable resource id supplied by the subject itself.
                        itemBinding.ivIcon.setImageResource(subject.getIcon());
                        itemBinding.tvSubject.setText(subject.getSubjectName());
                        // The error total arrives as a string. It is parsed with DataUtils.str2Int
                        // and the label is printed from that int rather than from the raw string.
                        itemBinding.tvCount.setText(String.valueOf(DataUtils.str2Int(subject.getErrorTotals())));
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMyWrongBinding) binding;
                        // The listener is attached once per holder. It reads item at click
                        // time, so a recycled holder opens the subject it currently shows, not the
                        // one it was created for.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Subject subject = (Subject) item.getData();
                                RaiseWrongListActivity.goHere(v.getContext(), subject.getSubjectId());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // Two columns, with dimen_30 spacing applied in both directions and no divider.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30), CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30), null));
        recyclerView.setAdapter(adapter);
    }


    /**
     * With isFresh true the existing rows are dropped before adding; with false the new rows are
     * appended. For example, a second page of 10 after 10 rows gives 20 rows.
     */
    public void updateData(List<Subject> newDatas, boolean isFresh) {
        if(isFresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(newDatas));
        // The whole list is redrawn both when replacing and when appending.
        notifyDataSetChanged();
    }
}
