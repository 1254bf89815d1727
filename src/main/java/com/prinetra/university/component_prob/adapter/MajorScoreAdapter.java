/*
 * Shows a major-by-major score table in a RecyclerView: one header row followed by one row per
 * MajorScoreBean, both using the same item layout. setupAdapter creates the adapter, attaches it
 * and registers the two row binders. The caller then calls setMajors, which stores the list and
 * shows at most previewCount rows. refreshExpanded later switches between the trimmed list and the
 * full list. hasOverflow, overflowCount and isCollapsible compare the stored list with the rows
 * currently present.
 */
package com.prinetra.university.component_prob.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.bean.ProbCommonBean;
import com.prinetra.university.component_prob.databinding.ProbCommonItemMajorDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MajorScoreAdapter extends BaseListAdapter {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    private List<ProbCommonBean.MajorScoreBean> majors = new ArrayList<>();

    /**
     * Row limit for the trimmed view; nothing in this class changes it.
     */
    private int previewCount = 5;

    public static void setupAdapter(RecyclerView recyclerView, String labelYear, String label) {
        MajorScoreAdapter adapter = new MajorScoreAdapter();
        adapter.setLayout(TYPE_HEADER, R.layout.prob_common_item_major_detail);
        adapter.setLayout(TYPE_ITEM, R.layout.prob_common_item_major_detail);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setHolderFactory(TYPE_HEADER, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ProbCommonItemMajorDetailBinding itemBinding;

                    // The header is static. All its styling and captions are set once here, and it
                    // has no bind override, since its ListItem carries null data.
                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        itemBinding = (ProbCommonItemMajorDetailBinding) viewDataBinding;
                        itemBinding.layoutRow.setBackgroundColor(ColorUtils.getColor(R.color.color_f2f9ff));
                        itemBinding.tvMajor.getPaint().setFakeBoldText(true);
                        itemBinding.tvLowestScore.getPaint().setFakeBoldText(true);
                        // Each caption is label, a line break, then the fixed column name; for
                        // example, label "L" gives "L\n最低分".
                        itemBinding.tvLowestScore.setText(label + "\n最低分");
                        itemBinding.tvLowestRank.getPaint().setFakeBoldText(true);
                        itemBinding.tvLowestRank.setText(label + "\n最低位次");
                        itemBinding.tvProbability.getPaint().setFakeBoldText(true);
                    }
                };
            }
        });
        adapter.setHolderFactory(TYPE_ITEM, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ProbCommonItemMajorDetailBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int i) {
                        super.bind(list, item, i);
                        ProbCommonBean.MajorScoreBean bean = (ProbCommonBean.MajorScoreBean) item.getData();
                        itemBinding.tvMajor.setText(bean.getMajor());
                        // "0" for the lowest score or the lowest rank is shown as "-". Any other
                        // value, including an empty one, is shown as is.
                        itemBinding.tvLowestScore.setText("0".equals(bean.getLscore()) ? "-" : bean.getLscore());
                        itemBinding.tvLowestRank.setText(!"0".equals(bean.getZdwc()) ? bean.getZdwc() : "-");
                        itemBinding.tvProbability.setText(CommonUtils.formatPercent(bean.getMajor_lqgl(), true));
                        // Even i gets color_f2f9ff, the same color as the header, and odd i is
                        // transparent. The color is set on every bind because holders are reused.
                        itemBinding.layoutRow.setBackgroundColor(ColorUtils.getColor(i % 2 == 0 ? R.color.color_f2f9ff : R.color.transparent));
                    }

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        itemBinding = (ProbCommonItemMajorDetailBinding) viewDataBinding;
                    }
                };
            }
        });
    }

    public boolean hasOverflow() {
        return majors.size() > previewCount;
    }

    public int overflowCount() {
        return majors.size() - previewCount;
    }

    public boolean isCollapsible() {
        // True when the stored list is longer than the limit and the rows now shown are trimmed.
        // For example, 8 majors with 5 rows shown gives true, and with all 8 shown gives false.
        return majors.size() > previewCount && ListItem.filterByTypes(getItems(), Arrays.asList(TYPE_ITEM)).size() <= previewCount;
    }

    // when expand is true, only the first previewCount majors are shown
    private void refreshItems(List<ProbCommonBean.MajorScoreBean> majors, boolean expand) {
        // Rebuilds the row list from scratch. The header always comes first, so item rows start at
        // adapter position 1.
        getItems().clear();
        getItems().add(ListItem.of(TYPE_HEADER, null));
        if (!expand || majors.size() <= previewCount) {
            getItems().addAll(ListItem.ofList(TYPE_ITEM, majors));
        } else {
            // subList is a view over the caller's list, not a copy.
            getItems().addAll(ListItem.ofList(TYPE_ITEM, majors.subList(0, previewCount)));
        }


        notifyDataSetChanged();
    }

    public void refreshExpanded(boolean expand) {
        refreshItems(majors, expand);
    }

    public void setMajors(List<ProbCommonBean.MajorScoreBean> majors) {
        this.majors = majors;
        // Passing true shows the trimmed list first. For example, 8 majors leave 5 rows plus the
        // header, and overflowCount then returns 3.
        refreshItems(majors, true);
    }
}
