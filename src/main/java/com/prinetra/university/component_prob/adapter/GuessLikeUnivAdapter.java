/*
 * Shows universities as a four-column grid of tiles, each with an image and a name, and reports
 * taps to an optional listener. setupGuessLike builds the adapter with one layout and one holder
 * factory, adds spacing and attaches the adapter. setUnivs replaces every item and redraws. The
 * listener can be set before or after the data, because it is read at tap time.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbItemMainGuessLikeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GuessLikeUnivAdapter extends BaseListAdapter {

    /**
     * Null until setOnItemClickListener is called. Until then, taps reach no listener but are
     * still tracked.
     */
    private ItemClickListener<Univ> clickListener;

    public static void setupGuessLike(RecyclerView recyclerView) {
        GuessLikeUnivAdapter adapter = new GuessLikeUnivAdapter();
        adapter.setLayout(R.layout.prob_item_main_guess_like);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    ProbItemMainGuessLikeBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        Univ univ = (Univ) item.getData();
                        // The image load is issued on every bind, so a reused tile is pointed at
                        // the image of the university currently bound.
                        ImageLoaderUtil.getInstance().loadImage(univ.getImgUrl(), univ.getImgPlace(), itemBinding.imageUniv);
                        itemBinding.tvUnivName.setText(univ.getName());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ProbItemMainGuessLikeBinding) binding;
                        // The listener is attached once per holder, in initBinding. It reads the
                        // holder's item at tap time, so it reports whichever university is bound
                        // then, not the one bound when the holder was created.
                        itemBinding.layoutItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Univ univ = (Univ) item.getData();
                                if (adapter.clickListener != null) {
                                    adapter.clickListener.onClick(univ);
                                }
                                // Tracking runs on every tap, whether or not a listener is set.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        int spacing = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4);
        // Each call adds another decoration, so setupGuessLike is meant to run once per
        // RecyclerView.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, 0, new ColorDivider(0)));
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(ItemClickListener<Univ> listener) {
        this.clickListener = listener;
    }

    public void setUnivs(List<Univ> univs) {
        List<ListItem> items = getItems();
        items.clear();
        // Items are built without a type, which matches the single untyped layout and factory
        // registered in setup.
        items.addAll(ListItem.ofList(univs));
        notifyDataSetChanged();
    }

}
