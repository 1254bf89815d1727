/*
 * Binds a vertical list of universities to a RecyclerView through UnivHolderFactory and
 * UnivBindingHolder, which read keyword, boldName and twoLine from this adapter.
 * bindUnivListWithListener removes any existing decorations before adding spacing, so binding the
 * same RecyclerView again does not stack them. updateUnivs and setBoldName both change state and
 * then redraw every row.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.List;

public class UnivListAdapter2 extends BaseListAdapter {
    /**
     * Package-private so holders can read it at bind time; null highlights nothing.
     */
    String keyword;

    /**
     * Set from the same argument as the factory's twoLine; the click path reads this copy.
     */
    boolean twoLine;

    boolean boldName;

    /**
     * Defaults: single-line location and no click listener.
     */
    public static void bindUnivList(RecyclerView recyclerView, boolean track) {
        bindUnivListWithListener(recyclerView, track, false, null);
    }

    public static void bindUnivListWithListener(RecyclerView recyclerView, boolean track, boolean twoLine, ItemClickListener<Univ> listener) {
        UnivListAdapter2 adapter = new UnivListAdapter2();
        adapter.twoLine = twoLine;
        adapter.setLayout(R.layout.item_univ_binding);
        adapter.setHolderFactory(new UnivHolderFactory(track, listener, adapter, twoLine));
        //强制竖向列表布局
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int verMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
        int bottomHorMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);

        //remove previously added item decorations
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }

        // Two-line lists get the nine-argument spacing with dimen_30 and dimen_20; single-line
        // lists get only dimen_20 in the fourth slot.
        if (twoLine) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(
                    0,
                    bottomHorMargin,
                    0,
                    verMargin,
                    0,
                    bottomHorMargin,
                    verMargin,
                    verMargin,
                    null));
        } else {
            recyclerView.addItemDecoration(new SpacingItemDecoration(
                    0,
                    0,
                    0,
                    verMargin,
                    null));
        }
        recyclerView.setAdapter(adapter);
    }

    public void setBoldName(boolean boldName) {
        this.boldName = boldName;
        notifyDataSetChanged();
    }

    /**
     * reset true empties the list before adding, and false appends. The new keyword applies to
     * every row after the redraw.
     */
    public void updateUnivs(String keyword, List<Univ> univs, boolean reset) {
        this.keyword = keyword;
        if (reset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(univs));
        notifyDataSetChanged();
    }

}
