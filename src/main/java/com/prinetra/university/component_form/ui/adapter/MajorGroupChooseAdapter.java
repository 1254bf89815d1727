/*
 * Renders a university's major groups as rows, each showing an admission-probability label, the
 * group code, a subject tag and two major marks. bindMajor runs on every bind. If the user holds
 * the operation the code checks, it fills the probability block at once; otherwise it hides that
 * block. It then asks UserInstance for home info and fills the tag and marks in the callback.
 * setUnivs replaces the rows through setList and redraws the whole list.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormItemMajorgroupChooseBinding;

import java.util.List;

public class MajorGroupChooseAdapter extends BaseListAdapter {

    // 定制列表
    public static void setupMajorChooseList(RecyclerView recyclerView) {
        MajorGroupChooseAdapter adapter = new MajorGroupChooseAdapter();
        adapter.setLayout(R.layout.form_item_majorgroup_choose);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemMajorgroupChooseBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        adapter.bindMajor(itemBinding, item, position);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorgroupChooseBinding) binding;
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void bindMajor(FormItemMajorgroupChooseBinding itemBinding, ListItem item, int position) {
        // Rows must hold Univ data, which setUnivs supplies.
        Univ univ = (Univ) item.getData();

        // The classify derived from the Univ supplies both the text color and the icon, so the
        // label and icon always match.
        ProbClassify classify = Univ.convertClassify(univ);
        if (UserUtils.hasOperate("005")) {
            itemBinding.probText.setVisibility(View.VISIBLE);
            itemBinding.probIcon.setVisibility(View.VISIBLE);
            // Builds two spans in the same color: the fixed label at font_22, followed by gl_num
            // passed through formatPercent at font_26.
            itemBinding.probText.setText(CommonUtils.buildStyledText("录取概率 ", ColorUtils.getColor(classify.getTextColor()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils.buildStyledText(String.format("%s", CommonUtils.formatPercent(univ.getGl_num(), true)), ColorUtils.getColor(classify.getTextColor()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
            itemBinding.probIcon.setImageResource(classify.getIcon());
        } else {
            // Without the operation both views are hidden, so a recycled row never keeps an
            // earlier probability.
            itemBinding.probText.setVisibility(View.GONE);
            itemBinding.probIcon.setVisibility(View.GONE);
        }
        itemBinding.majorGroupCodeText.setText(String.format("专业组代码 %s", univ.getMajor_group_code()));
        // The context must resolve to a FragmentActivity, or this cast throws. The tag and major
        // marks are set only in the callback, when home info arrives or fails, not during bind itself.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(itemBinding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                // For the _1Of2_2Of4 subject type the tag is shown with 首选; for any other type it
                // is hidden and its text set to 选科.
                if (data.getSubjectType() == KqType.SubjectType._1Of2_2Of4) { // 首选
                    itemBinding.tagView.setVisibility(View.VISIBLE);
                    itemBinding.tagText.setText("首选");
                } else {
                    itemBinding.tagView.setVisibility(View.GONE);
                    itemBinding.tagText.setText("选科");
                }
                itemBinding.majorMarkText.setText(univ.getMajor_mark());
                itemBinding.majorMarkSecondText.setText(univ.getMajor_mark_second());
            }

            @Override
            public void error(String code, Object data) {
                // On failure the tag is hidden and its text left unchanged. The marks are still
                // filled, so they appear whether or not home info loads.
                itemBinding.tagView.setVisibility(View.GONE);
                itemBinding.majorMarkText.setText(univ.getMajor_mark());
                itemBinding.majorMarkSecondText.setText(univ.getMajor_mark_second());
            }
        });
    }

    /**
     * setList takes the wrapped list directly. notifyDataSetChanged then redraws every row, and
     * each row requests home info again.
     */
    public void setUnivs(List<Univ> univs) {
        setList(ListItem.ofList(univs));
        notifyDataSetChanged();
    }

}
