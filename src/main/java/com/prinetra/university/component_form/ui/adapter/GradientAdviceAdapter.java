/*
 * Lists the universities recommended for gradient advice, one row per Univ. Each row is tinted by
 * its probability type through an icon, a badge background and a colour bar, and the row flags
 * come from the global major type. setup attaches the adapter, holder factory, spacing and layout
 * manager to the RecyclerView, and updateItems replaces the data. Bind reads the UserInstance
 * major type on every row, so rows follow its current value.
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
import com.prinetra.university.component_form.databinding.GradientAdviceItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * 梯度建议院校列表
 */
public class GradientAdviceAdapter extends BaseListAdapter {
    /**
     * There is a single view type and layout. The RecyclerView is captured so bind can resolve
     * colours through its context.
     */
    public static void setup(RecyclerView recyclerView) {
        BaseListAdapter adapter = new GradientAdviceAdapter();
        adapter.setLayout(R.layout.form_item_gradient_advice);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private GradientAdviceItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> mSource, ListItem item, int position) {
                        super.bind(mSource, item, position);
                        Univ univ = (Univ) item.getData();
                        // getClassify maps gl_type to a ProbClassify. Its icon, background and
                        // text colour resources drive all three tinted views below.
                        ProbClassify classify = ProbClassify.getClassify(univ.getGl_type());
                        //色块
                        itemBinding.ivClassifyIcon.setImageResource(classify.getIcon());
                        //概率
                        itemBinding.tvProbability.setBackgroundResource(classify.getBg());
                        // The colour is resolved once and shared, so the side colour bar and the
                        // probability text always match.
                        int textColor = recyclerView.getContext().getResources().getColor(classify.getTextColor());
                        itemBinding.viewColorBar.setBackgroundColor(textColor);
                        itemBinding.tvProbability.setTextColor(textColor);
                        //基本信息
                        itemBinding.setUniv(univ);
                        // The layout receives the adapter position, so only full rebinds keep the
                        // shown positions correct after the list changes.
                        itemBinding.setPosition(position);
                        // At most one of the three flags is true, and none is for any other or
                        // null major type.
                        KqType.MajorType majorType = UserInstance.getInstance().getMajorType();
                        itemBinding.setIsCommon(majorType == KqType.MajorType.COMMON);
                        itemBinding.setIsMajorGroup(majorType == KqType.MajorType.MAJOR_GROUP);
                        itemBinding.setIsSpecial(majorType == KqType.MajorType.SPECIAL);

                        // The college code is hidden for the common major type or when the code is
                        // empty. For example, SPECIAL with "5678" shows the code.
                        itemBinding.tvCollegeCode.setVisibility(majorType == KqType.MajorType.COMMON || TextUtils.isEmpty(univ.getCollege_code()) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (GradientAdviceItemBinding) binding;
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
     * The list is replaced wholesale and every row redrawn. An empty list leaves the view empty.
     */
    public void updateItems(List<Univ> items) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
