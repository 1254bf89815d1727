/*
 * Shows degrees as a single-choice grid and lets callers replace the list or pick one degree by
 * id. setupDegreeGrid builds the adapter, gives it a holder factory whose holders push each Degree
 * into the row's data binding, sets a grid layout and spacing on the RecyclerView, and returns the
 * adapter. setDegrees and selectDegree are then called on that returned instance, and selectDegree
 * can only find row views once the grid has laid out its children.
 */
package com.prinetra.university.component_raise.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.Degree;
import com.prinetra.university.component_raise.databinding.SingleCheckItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.List;

public class SingleCheckDegreeAdapter extends SelectorAdapter {

    /**
     * span is the column count of the GridLayoutManager, and the adapter is attached last, after
     * the layout, holder factory and decoration are in place.
     */
    public static SingleCheckDegreeAdapter setupDegreeGrid(Context context, RecyclerView recyclerView, int span) {
        SingleCheckDegreeAdapter adapter = new SingleCheckDegreeAdapter();
        adapter.setLayout(R.layout.raise_item_single_check);
        recyclerView.setLayoutManager(new GridLayoutManager(context, span));
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public SingleChoiceHolder createHolder() {
                return new SingleChoiceHolder() {

                    private SingleCheckItemBinding binding;

                    @Override
                    public void initBinding(ViewDataBinding b) {
                        super.initBinding(b);
                        binding = (SingleCheckItemBinding) b;
                    }

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        // The superclass bind runs first so the single-choice holder does its own
                        // handling before the Degree is set on the binding.
                        super.bind(list, item, position);
                        Degree degree = (Degree) item.getData();
                        binding.setDegree(degree);
                    }
                };
            }
        });
        // dimen_28 fills two spacing slots of the decoration with a transparent divider, so the
        // gaps show the background.
        int spacing = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_28);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, spacing, new ColorDivider(Color.TRANSPARENT)));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Replaces every item rather than appending, then redraws all rows.
     */
    public void setDegrees(List<Degree> degrees) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(degrees));
        notifyDataSetChanged();
    }

    /**
     * degreeId must be non-null because equals is called on it; each item whose id matches gets a
     * click on the child view at the same index, so the selection goes through that view's own
     * click handling as a tap would.
     */
    public void selectDegree(RecyclerView recyclerView, String degreeId) {
        for (int i = 0; i < getItems().size(); i++) {
            ListItem item = (ListItem) getItems().get(i);
            Degree degree = (Degree) item.getData();
            if (degreeId.equals(degree.getDegreeId())) {
                View childAt = recyclerView.getChildAt(i);
                childAt.performClick();
            }
        }
    }

}
