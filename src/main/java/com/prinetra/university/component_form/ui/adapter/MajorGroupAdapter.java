/*
 * Lists major groups as Univ rows in two sections. Groups not yet chosen come first and can be
 * clicked; they are followed by a tip row and then by the groups already chosen, which show a
 * choose-all marker and get no click handler. setGroupedData sorts the input into these sections
 * by matching each Univ against the chosen list on cid and major group code, and tags every row
 * with a view type. The two Univ row types share one layout and differ only in the chooseAll flag
 * handed to bindItem and bindClick. Clicks on unchosen rows are throttled and forwarded to the
 * listener given to setClickListener.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormItemMajorgroupChoose2Binding;
import com.prinetra.university.util.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MajorGroupAdapter extends BaseListAdapter {
    /**
     * View types stored in each ListItem and used to pick a layout and holder factory;
     * TYPE_CHOOSE_ALL reuses the TYPE_CHOOSE layout.
     */
    private static final int TYPE_CHOOSE = 1;
    private static final int TYPE_SPLIT_TIP = 2;
    private static final int TYPE_CHOOSE_ALL = 3;

    // 定制列表
    public static void setupMajorGroupList(RecyclerView recyclerView) {
        MajorGroupAdapter adapter = new MajorGroupAdapter();
        adapter.setLayout(TYPE_CHOOSE, R.layout.form_item_majorgroup_choose_2);
        adapter.setLayout(TYPE_SPLIT_TIP, R.layout.form_item_majorgroup_split_tip);
        adapter.setLayout(TYPE_CHOOSE_ALL, R.layout.form_item_majorgroup_choose_2);
        adapter.setHolderFactory(TYPE_CHOOSE, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemMajorgroupChoose2Binding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        adapter.bindItem(itemBinding, allItems, item, position, false);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorgroupChoose2Binding) binding;
                        // Wiring the click once per holder works because the handler reads
                        // holder.item at click time. A recycled holder therefore reports its
                        // current Univ, not the one it was created for.
                        adapter.bindClick(itemBinding, this, false);
                    }
                };
            }
        });
        adapter.setHolderFactory(TYPE_CHOOSE_ALL, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemMajorgroupChoose2Binding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        adapter.bindItem(itemBinding, allItems, item, position, true);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorgroupChoose2Binding) binding;
                        adapter.bindClick(itemBinding, this, true);
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on every bind, so each visual property it touches is set on every path; otherwise a
     * recycled view would keep the marker or margin of its previous row.
     */
    private void bindItem(FormItemMajorgroupChoose2Binding itemBinding, List<ListItem> allItems, ListItem item, int position, boolean chooseAll) {
        if (chooseAll) {
            itemBinding.chooseAllView.setVisibility(View.VISIBLE);
        } else {
            itemBinding.chooseAllView.setVisibility(View.GONE);
        }
        // 第一个有margin
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemBinding.itemContainer.getLayoutParams();
        // Only the row at position 0 gets the dimen_20 top margin, and every other row is reset to
        // 0.
        marginLayoutParams.topMargin = position == 0 ? CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20) : 0;
        itemBinding.itemContainer.setLayoutParams(marginLayoutParams);

        Univ univ = (Univ) item.getData();
        FormUnivChooseAdapter.bindClassifyHeader(itemBinding.univItem, univ, FormUnivChooseAdapter.UIType.ITEM_ALL);
    }

    /**
     * Called from initBinding, so the throttled handler is attached at most once per holder.
     */
    private void bindClick(FormItemMajorgroupChoose2Binding itemBinding, BindingHolder holder, boolean chooseAll) {
        // 只有选择类型的专业组才能点击
        if (!chooseAll) {
            ViewExtensionsKt.clickWithThrottle(itemBinding.getRoot(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The listener is read at click time, so setClickListener may be called after
                    // setup; clicks made while it is null are dropped.
                    if (clickListener != null) {
                        clickListener.onClick((Univ) holder.item.getData());
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Rebuilds the whole list from scratch. Example: univList [A, B, C] with chosenUnivs [B] gives
     * rows A and C as TYPE_CHOOSE, then one split tip, then B as TYPE_CHOOSE_ALL. Input order is
     * kept within each section, and an empty chosenUnivs adds no tip row.
     */
    public void setGroupedData(List<Univ> univList, List<Univ> chosenUnivs) {
        getItems().clear();
        List<Univ> unChosenList = new ArrayList<>();
        List<Univ> chosenList = new ArrayList<>();
        for (Univ univ : univList) {
            boolean isChecked = false;
            // Each Univ is checked with a linear search, so the cost grows with the product of
            // both list sizes; the first match decides the row's section.
            for (Univ chosenUniv : chosenUnivs) {
                if (Univ.isEqualByMajorGroup(univ.getCid(), univ.getMajor_group_code(), chosenUniv.getCid(), chosenUniv.getMajor_group_code())) {
                    isChecked = true;
                    break;
                }
            }
            if (isChecked) {
                chosenList.add(univ);
            } else {
                unChosenList.add(univ);
            }
        }
        getItems().addAll(ListItem.ofList(TYPE_CHOOSE, unChosenList));
        if (!chosenList.isEmpty()) {
            // The tip row carries no data and is added only when at least one chosen group follows
            // it.
            getItems().add(ListItem.of(TYPE_SPLIT_TIP, null));
            getItems().addAll(ListItem.ofList(TYPE_CHOOSE_ALL, chosenList));
        }
        notifyDataSetChanged();
    }

    /**
     * Optional receiver for clicks on unchosen rows.
     */
    private com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener<Univ> clickListener;

    public void setClickListener(com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }
}
