/*
 * Shows the ordered list of chosen universities for the preference-order check, one row per Univ.
 * Each row gets a probability badge styled from the university's probability type. Row flags come
 * from the major type stored in the global UserInstance. setup wires the adapter, holder factory,
 * spacing and layout manager into the RecyclerView, and updateItems replaces the data afterwards.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.CheckZySortItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * 志愿排序检查列表
 */
public class CheckZySortAdapter extends BaseListAdapter {
    /**
     * There is one view type only, so a single layout and factory serve every row. The
     * RecyclerView is captured so bind can resolve colour resources through its context.
     */
    public static void setup(RecyclerView recyclerView) {
        BaseListAdapter adapter = new CheckZySortAdapter();
        adapter.setLayout(R.layout.form_item_check_zy_sort);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private CheckZySortItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> mSource, ListItem item, int position) {
                        super.bind(mSource, item, position);
                        Univ univ = (Univ) item.getData();
                        itemBinding.setUniv(univ);
                        // The raw adapter position is handed to the layout, so removing or moving
                        // rows without a full rebind would leave stale positions on screen.
                        itemBinding.setPosition(position);
                        // getClassify maps gl_type to a ProbClassify that carries both the
                        // background drawable and the text colour resource used for the
                        // probability label.
                        ProbClassify classify = ProbClassify.getClassify(univ.getGl_type());
                        itemBinding.tvProbability.setBackgroundResource(classify.getBg());
                        // Resources.getColor(int) turns the colour resource id into an ARGB int
                        // that setTextColor needs.
                        int textColor = recyclerView.getContext().getResources().getColor(classify.getTextColor());
                        itemBinding.tvProbability.setTextColor(textColor);
                        // The major type is read at bind time rather than at setup, so rows bound
                        // after the global value changes show the new flags. At most one of the
                        // three booleans is true, and none is when the type is another value or
                        // null.
                        KqType.MajorType majorType = UserInstance.getInstance().getMajorType();
                        itemBinding.setIsCommon(majorType == KqType.MajorType.COMMON);
                        itemBinding.setIsMajorGroup(majorType == KqType.MajorType.MAJOR_GROUP);
                        itemBinding.setIsSpecial(majorType == KqType.MajorType.SPECIAL);

                        // The college code row is hidden for the common major type or when the
                        // code is empty. For example, MAJOR_GROUP with code "1234" shows it, while
                        // MAJOR_GROUP with "" hides it.
                        itemBinding.tvCollegeCode.setVisibility(majorType == KqType.MajorType.COMMON || TextUtils.isEmpty(univ.getCollege_code()) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (CheckZySortItemBinding) binding;
                    }
                };
            }
        });
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,
                0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12),
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12),
                null));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * This clears and refills the list, then redraws every row. No diffing is done.
     */
    public void updateItems(List<Univ> items) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
