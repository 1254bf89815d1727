/*
 * Lists scholarships, one row per SsBean, showing getMing, getEdu and a condition line, with
 * alternating row colors. setupScholarships builds the adapter with an inline holder and a
 * vertical layout with no decoration, then attaches it. replaceItems then replaces the data and
 * redraws.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.databinding.ScholarshipItemBinding;

import java.util.List;

public class ScholarshipAdapter extends BaseListAdapter {


    public static void setupScholarships(RecyclerView rv) {
        ScholarshipAdapter adapter = new ScholarshipAdapter();
        adapter.setLayout(R.layout.univ_item_scholarship);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    // Filled by initBinding and reused for every bind of this holder.
                    private ScholarshipItemBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);

                        // Even positions are transparent and odd ones use color_f2f9ff, so rows 0,
                        // 2, 4 stay clear and rows 1, 3, 5 are tinted. The color is set on every
                        // bind because a recycled row may still have the other one.
                        binding.getRoot().setBackgroundResource(position % 2 == 0 ? android.R.color.transparent : R.color.color_f2f9ff);
                        SsBean bean = (SsBean) item.getData();
                        binding.tvName.setText(bean.getMing());
                        binding.tvEdu.setText(bean.getEdu());
                        // The condition text comes from ss_condition. "--" is used in place of
                        // getBiaozhun() whenever ObjectUtils.isEmpty returns true for it.
                        String condition = binding.getRoot().getContext()
                                .getString(R.string.ss_condition, ObjectUtils.isEmpty(bean.getBiaozhun()) ? "--" : bean.getBiaozhun());
                        binding.tvCondition.setText(condition);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding0) {
                        binding = (ScholarshipItemBinding) binding0;
                    }
                };
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }

    /**
     * Clears, then refills; since the color depends on position, reordering the list also changes
     * which rows are tinted.
     */
    public void replaceItems(List<SsBean> items){
        getItems().clear();
        addItems(ListItem.ofList(items));
        notifyDataSetChanged();
    }

}
