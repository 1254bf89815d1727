/*
 * Shows recommended majors as rows in a vertical RecyclerView. Each row carries the college name
 * and code, the major code and name, mark lines, subject labels and a probability text coloured by
 * class. setupRecycler builds the adapter and a holder factory. Each holder calls
 * bindClickListener once, when its binding is created, and bindMajor on every bind. The batch
 * given to setupRecycler is captured by every row's click listener and passed on to the detail
 * screen. setMajors replaces the list and redraws all rows.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorRecomeBinding;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ProbMajorRecommendAdapter extends BaseListAdapter {

    /**
     * The new adapter is not returned, so setMajors is only reachable through
     * recyclerView.getAdapter() with a cast to this class.
     */
    public static void setupRecycler(RecyclerView recyclerView, String batch) {
        BaseListAdapter adapter = new ProbMajorRecommendAdapter();
        adapter.setLayout(R.layout.prob_special_item_major_recome);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        int pad = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        // The same dimen_10 pixel value fills the second and fourth spacing arguments, and the
        // other two are zero.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, pad, 0, pad, new ColorDivider(0)));
        adapter.setHolderFactory(
                new ViewHolderFactory() {
                    @Override
                    public BindingHolder createHolder() {
                        return new BindingHolder() {
                            // Assigned in initBinding, which has to run before bind, because
                            // bindMajor uses this field.
                            ProbSpecialItemMajorRecomeBinding itemBinding;

                            @Override
                            public void bind(List<ListItem> items, ListItem item, int position) {
                                super.bind(items, item, position);
                                bindMajor(itemBinding, (Major) item.getData());
                            }

                            @Override
                            public void initBinding(ViewDataBinding bind) {
                                itemBinding = (ProbSpecialItemMajorRecomeBinding) bind;
                                // Runs once per holder rather than once per bind, so the listener
                                // must look up the holder's current item when it is clicked.
                                bindClickListener(this, itemBinding, batch);
                            }
                        };
                    }
                }
        );
    }

    public static void bindClickListener(final BindingHolder holder, final ProbSpecialItemMajorRecomeBinding itemBinding, final String batch) {
        itemBinding.getRoot().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // This is read when the row is clicked, not when the listener is attached,
                        // so a recycled row opens the major it shows now.
                        Major major = (Major) holder.item.getData();
                        // Majors without a probability class have no detail page
                        if (ProbClassify.getClassify(major.getGl_type()) != ProbClassify.NONE) {
                            ProbSpecialMajorDetailActivity.goHere(v.getContext(), major, major.getCollege_name(), batch);
                        }
                        // The click is tracked even when no detail page opens.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
    }

    /**
     * Fills every text view of one row. The subject labels and mark lines are set in an
     * asynchronous callback, and the probability text is set at once.
     */
    public static void bindMajor(final ProbSpecialItemMajorRecomeBinding itemBinding, final Major major) {
        Context context = itemBinding.getRoot().getContext();
        // Joins the two values with one space, for example a college name followed by code 1234. A
        // null value is printed as the text null by String.format.
        itemBinding.tvCollegeName.setText(String.format("%s %s", major.getCollege_name(), major.getCollege_code()));
        // The "专业代码" label uses font_22 and the code after it uses font_26, both in the same grey.
        itemBinding.tvMajorCode.setText(
                CommonUtils.buildStyledText("专业代码", ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22))
                        .append(CommonUtils.buildStyledText(major.getMajor_code(), ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26)))
        );
        itemBinding.tvMajorName.setText(major.getMajor());
        // The row's context must resolve to a FragmentActivity for this cast. On error only the
        // major marks are set.
        UserInstance.getInstance().getHomeInfoByWork(
                (FragmentActivity) ActivityUtils.getActivityByContext(context),
                new UserInstance.MsgCaller<HomePageBean>() {
                    @Override
                    public void data(HomePageBean bean) {
                        itemBinding.tvMajorMark.setText(major.getMajor_mark());
                        itemBinding.tvMajorMarkSecond.setText(major.getMajor_mark_second());
                        // Only the _1Of2_2Of4 subject type shows the first-choice view and the
                        // "首选" label. Every other type hides that view and shows "选科".
                        if (bean.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                            itemBinding.tvFirstChoice.setVisibility(View.VISIBLE);
                            itemBinding.tvSubjectType.setText("首选");
                        } else {
                            itemBinding.tvFirstChoice.setVisibility(View.GONE);
                            itemBinding.tvSubjectType.setText("选科");
                        }
                    }

                    @Override
                    public void error(String msg, Object extra) {
                        // On failure the subject views keep whatever text they had before.
                        itemBinding.tvMajorMark.setText(major.getMajor_mark());
                        itemBinding.tvMajorMarkSecond.setText(major.getMajor_mark_second());
                    }
                }
        );

        // The colour comes from the class and is used for the whole probability text. NONE gives
        // only "暂无概率".
        ProbClassify classify = ProbClassify.getClassify(major.getGl_type());
        int color = ColorUtils.getColor(classify.getTextColor());
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (classify == ProbClassify.NONE) {
            text.append(CommonUtils.buildStyledText("暂无概率", color, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22)));
        } else {
            text.append(CommonUtils.buildStyledText("录取概率 ", color, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22)));
            String gl = major.getGlValue();
            // The number shown comes from getGl, but the check below uses getGlValue. For example,
            // a glValue of "72" that parses adds "%", while a value that does not parse leaves the
            // number without a sign.
            text.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(major.getGl(), false), color, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26)));
            if (CommonUtils.parseDoubleOrNull(gl) != null) {
                text.append(CommonUtils.buildStyledText("%", color, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26)));
            }
        }
        itemBinding.tvProbability.setText(text);
    }


    /**
     * Clears and refills the shared item list, then redraws every row.
     */
    public void setMajors(List<Major> majors) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(majors));
        notifyDataSetChanged();
    }


}
