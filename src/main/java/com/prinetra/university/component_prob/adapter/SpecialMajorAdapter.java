/*
 * Lists special majors as cards in one of two styles. Each card shows the major code, the name,
 * the subject marks and a probability figure. setupSpecialMajors attaches the adapter with holders
 * that delegate to the public static bindItem and bindItemClick, so any holder with a
 * ProbSpecialItemMajorBinding can reuse them. bindItem styles the card by type, fills the text,
 * requests the user's home info to fill the subject fields asynchronously, and builds the
 * probability text. bindItemClick opens ProbSpecialMajorDetailActivity only for classified majors
 * that are not new.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBinding;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SpecialMajorAdapter extends BaseListAdapter {

    /**
     * Row styles. bindItem treats anything other than TYPE_FIRST as TYPE_SECOND.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    /**
     * batch is used only by the click handler and type only by the styling; the anonymous factory
     * captures both for every holder. Each call adds a decoration, so run this once per
     * RecyclerView.
     */
    public static void setupSpecialMajors(RecyclerView recyclerView, String batch, int type) {
        BaseListAdapter adapter = new SpecialMajorAdapter();
        adapter.setLayout(R.layout.prob_special_item_major);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        int spacing = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, spacing, 0, spacing, new ColorDivider(0)));
        adapter.setHolderFactory(new ViewHolderFactory() {

            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    ProbSpecialItemMajorBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        Major major = (Major) item.getData();

                        // type is the setup argument, so it is the same for every row.
                        bindItem(itemBinding, major, type);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ProbSpecialItemMajorBinding) binding;

                        // Clicks are wired once per holder, and batch stays fixed for the lifetime
                        // of the listener.
                        bindItemClick(this, itemBinding, batch);
                    }
                };
            }
        });
    }

    /**
     * The listener reads holder.item at tap time, so the holder must be bound before its view can
     * be tapped.
     */
    public static void bindItemClick(BindingHolder holder, ProbSpecialItemMajorBinding binding, String batch) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Major major = (Major) holder.item.getData();
                // The detail screen opens only when the major has a classification and is not
                // flagged new ("1"). Any other tap is tracked and does nothing else.
                if (ProbClassify.getClassify(major.getGl_type()) != ProbClassify.NONE) {
                    if (!TextUtils.equals(major.getIs_new_major(), "1")) {
                        ProbSpecialMajorDetailActivity.goHere(v.getContext(), major, major.getCollege_name(), batch);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Everything comes from the arguments, so calling this again with another major resets every
     * field it sets, except layoutPrimary and tvPrimaryLabel when the home-info request ends in
     * error().
     */
    public static void bindItem(ProbSpecialItemMajorBinding binding, Major major, int type) {
        Context context = binding.getRoot().getContext();
        ProbClassify classify = ProbClassify.getClassify(major.getGl_type());
        // TYPE_FIRST uses color_333333 at font_30, and shows tagNew only for a classified major
        // that is not new; otherwise the tag is INVISIBLE so its space remains. Other types use
        // color_111111 at font_36 and set the tag to GONE.
        if (type == TYPE_FIRST) {
            binding.tvMajorName.setTextColor(ColorUtils.getColor(R.color.color_333333));
            binding.tvMajorName.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.getDimensionPixelSize2(R.dimen.font_30));
            if (classify != ProbClassify.NONE && !TextUtils.equals(major.getIs_new_major(), "1")) {
                binding.tagNew.setVisibility(View.VISIBLE);
            } else {
                binding.tagNew.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvMajorName.setTextColor(ColorUtils.getColor(R.color.color_111111));
            binding.tvMajorName.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.getDimensionPixelSize2(R.dimen.font_36));
            binding.tagNew.setVisibility(View.GONE);
        }

        // Example: a major code of "080901" is shown as "专业代码080901".
        binding.tvMajorCode.setText(String.format("专业代码%s", major.getMajor_code()));
        binding.tvMajorName.setText(major.getMajor());
        // The context must resolve to a FragmentActivity, or the cast throws. The callback
        // captures this call's binding and major. On error, only the subject-range fields are
        // set.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(context), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                // The subject fields here come from major_mark and major_mark_second, not from
                // subject_range as in MajorGroupAdapter.
                binding.tvSubjectRange.setText(major.getMajor_mark());
                binding.tvSubjectRangeSecond.setText(major.getMajor_mark_second());

                // Only _1Of2_2Of4 shows layoutPrimary with "首选". Other types hide it and set the
                // label to "选科".
                if (data.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                    binding.layoutPrimary.setVisibility(View.VISIBLE);
                    binding.tvPrimaryLabel.setText("首选");
                } else {
                    binding.layoutPrimary.setVisibility(View.GONE);
                    binding.tvPrimaryLabel.setText("选科");
                }
            }

            @Override
            public void error(String msg, Object notLoginType) {
                binding.tvSubjectRange.setText(major.getMajor_mark());
                binding.tvSubjectRangeSecond.setText(major.getMajor_mark_second());
            }
        });
        // The icon and the text color depend only on the classification.
        binding.ivClassify.setImageResource(classify.getBg());
        int colorNumber = ColorUtils.getColor(classify.getTextColor());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // No classification gives a two-line placeholder, and a new major gives "新增". Otherwise
        // the percent from getGl is shown in font_34, followed by a font_18 "%" only when
        // getGlValue parses as a number: a glValue of "85" gets the suffix, a non-numeric one does
        // not.
        if (classify == ProbClassify.NONE) {
            builder.append(CommonUtils.buildStyledText("暂无\n概率", colorNumber, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
        } else {
            if (TextUtils.equals(major.getIs_new_major(), "1")) {
                builder.append(CommonUtils.buildStyledText("新增", colorNumber, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
            } else {
                String glValue = major.getGlValue();
                builder.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(major.getGl(), false), colorNumber, true, CommonUtils.getDimensionPixelSize2(R.dimen.font_34)));
                if (CommonUtils.parseDoubleOrNull(glValue) != null) {
                    builder.append(CommonUtils.buildStyledText("%", colorNumber, true, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                }
            }
        }
        binding.tvProbability.setText(builder);
    }

    /**
     * Replaces all rows with untyped items, one per major. An empty list clears the list.
     */
    public void setMajors(List<Major> majors) {
        List<ListItem> items = getItems();
        items.clear();
        items.addAll(ListItem.ofList(majors));
        notifyDataSetChanged();
    }

}
