/*
 * Shows a list of majors as one title row followed by one row per major, either in full or as a
 * preview of the first five. setupMajorDetail builds the adapter, registers a layout and a holder
 * factory for each row type, and attaches the adapter with a vertical linear layout. The adapter
 * is not returned, so callers can reach it only through the RecyclerView. setMajors stores the
 * full list and fills the preview, and refreshList switches between the preview and the full list.
 * isCollapsed, canExpand and getHiddenCount read the stored list so a caller can decide whether to
 * offer expansion and how many rows it would add.
 */
package com.prinetra.university.component_prob.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbGroupItemMajorDetailBinding;
import com.prinetra.university.component_prob.databinding.ProbGroupItemMajorDetailTitleBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MajorDetailAdapter extends BaseListAdapter {

    /**
     * Row types. fillItems always puts the TYPE_TITLE row at position 0, so major rows start at
     * position 1.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_MAJOR = 2;

    public static void setupMajorDetail(RecyclerView recyclerView) {
        BaseListAdapter adapter = new MajorDetailAdapter();

        adapter.setLayout(TYPE_TITLE, R.layout.prob_group_item_major_detail_title);
        adapter.setLayout(TYPE_MAJOR, R.layout.prob_group_item_major_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setHolderFactory(TYPE_TITLE, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private ProbGroupItemMajorDetailTitleBinding itemBinding;

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ProbGroupItemMajorDetailTitleBinding) binding;
                        // The title background is set once, when the binding is created, because
                        // the title row has no data to bind.
                        itemBinding.layoutTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_f2f9ff));
                    }
                };
            }
        });
        adapter.setHolderFactory(TYPE_MAJOR, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private ProbGroupItemMajorDetailBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        Major major = (Major) item.getData();
                        itemBinding.tvMajor.setText(major.getMajor());
                        itemBinding.tvNum.setText(major.getNum());
                        // A major with is_new_major equal to "1" shows "(新增)" instead of a
                        // percentage. Any other value, including null, goes through formatPercent.
                        itemBinding.tvGl.setText(TextUtils.equals(major.getIs_new_major(), "1") ? "(新增)" : CommonUtils.formatPercent(major.getGl(), true));
                        // alternate row background
                        itemBinding.layoutRow.setBackgroundColor(ColorUtils.getColor(position % 2 == 0 ? R.color.color_f2f9ff : R.color.transparent));
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ProbGroupItemMajorDetailBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * Holds the full list last passed to setMajors. It starts empty so the query methods work
     * before any data arrives: isCollapsed and canExpand return false.
     */
    private List<Major> majors = new ArrayList<>();
    /**
     * Number of major rows shown while the list is limited.
     */
    private int previewCount = 5;

    // title row first, then either all majors or only the first previewCount
    private void fillItems(List<Major> majors, boolean limited) {
        List<ListItem> items = getItems();
        items.clear();
        items.add(ListItem.of(TYPE_TITLE, null));
        // Example: with 8 majors and limited true, subList(0, 5) adds the first five, giving six
        // rows with the title. With 3 majors, all three are added.
        if (limited) {
            if (majors.size() > previewCount) {
                items.addAll(ListItem.ofList(TYPE_MAJOR, majors.subList(0, previewCount)));
            } else {
                items.addAll(ListItem.ofList(TYPE_MAJOR, majors));
            }
        } else {
            items.addAll(ListItem.ofList(TYPE_MAJOR, majors));
        }
        notifyDataSetChanged();
    }

    public void setMajors(List<Major> majors) {
        // Keeps the caller's list by reference, so later changes to that list affect refreshList
        // and the query methods.
        this.majors = majors;
        fillItems(majors, true);
    }

    /**
     * True only when there are more than previewCount majors and no more than previewCount major
     * rows are shown. Example: 8 majors after setMajors gives 5 rows and true; after
     * refreshList(false) it gives 8 rows and false.
     */
    public boolean isCollapsed() {
        if (majors.size() <= previewCount) {
            return false;
        }
        int size = ListItem.filterByTypes(getItems(), Arrays.asList(TYPE_MAJOR)).size();
        return size <= previewCount;
    }

    public boolean canExpand() {
        return majors.size() > previewCount;
    }

    /**
     * The result is not clamped. 8 majors gives 3, but 3 majors gives -2, so the value is
     * meaningful only when canExpand() returns true.
     */
    public int getHiddenCount() {
        return majors.size() - previewCount;
    }

    /**
     * limited true rebuilds the five-row preview and false shows every stored major. The title row
     * is rebuilt either way.
     */
    public void refreshList(boolean limited) {
        fillItems(majors, limited);
    }

}
