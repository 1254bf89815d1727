/*
 * Draws a horizontal row of page indicators whose only data is how many there are and which one is
 * selected. setupIndicator sets up the RecyclerView, the spacing and a holder that shows the
 * selected or unselected view by comparing its position with selectedIndex. updateCount then
 * stores the new index and replaces the items with count placeholder entries, so every row is
 * rebound against the new index.
 */
package com.prinetra.university.common_work.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.CommonIndicatorBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.InsetItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.ArrayList;
import java.util.List;

public class IndicatorAdapter extends BaseListAdapter {

    private RecyclerView recyclerView;
    private int selectedIndex;

    public IndicatorAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static void setupIndicator(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The decoration uses dimen_10 for two of its insets and a transparent divider, so it only
        // adds spacing between items.
        recyclerView.addItemDecoration(new InsetItemDecoration(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10), 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10), 0, new ColorDivider(Color.TRANSPARENT)));
        IndicatorAdapter indicator = new IndicatorAdapter(recyclerView);
        indicator.setLayout(R.layout.common_indicator);
        indicator.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private CommonIndicatorBinding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        // selectedIndex is read from the adapter at bind time, so it must be set
                        // before the rows are rebound.
                        if (indicator.selectedIndex == position) {
                            binding.viewSelected.setVisibility(View.VISIBLE);
                            binding.viewUnselected.setVisibility(View.GONE);
                        } else {
                            binding.viewSelected.setVisibility(View.GONE);
                            binding.viewUnselected.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CommonIndicatorBinding) binding;
                    }
                };
            }
        });
        recyclerView.setAdapter(indicator);
    }

    public void updateCount(int count, int selectedIndex) {
        // This is stored first because the notify below rebinds every row against it. Example:
        // count 4 with index 2 shows the third dot selected and the other three unselected.
        this.selectedIndex = selectedIndex;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The strings carry no content; only the number of entries matters.
            list.add("");
        }
        // This goes through the RecyclerView's current adapter, which is this instance when
        // setupIndicator created it.
        IndicatorAdapter adapter = (IndicatorAdapter) this.recyclerView.getAdapter();
        adapter.setList(ListItem.ofList(new ArrayList<>(list)));
        adapter.notifyDataSetChanged();
    }

}
