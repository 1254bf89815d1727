/*
 * Lists major groups as cards in one of two styles. Each card shows the group code, the college,
 * the subject ranges and a probability figure. setupMajorGroup attaches the adapter and installs a
 * MajorGroupItemFactory, which carries the batch, subject code and style type into every holder it
 * creates. Each MajorGroupHolder binds one Major: it styles the card by type, requests the user's
 * home info to fill the subject fields asynchronously, and builds the probability text from the
 * major's classification. A tap opens ProbMajorGroupDetailActivity with the factory's batch and
 * subject code, unless the major has no classification.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.prinetra.university.component_prob.databinding.ProbGroupItemMajorBinding;
import com.prinetra.university.component_prob.ui.activity.ProbMajorGroupDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MajorGroupAdapter extends BaseListAdapter {

    /**
     * Card styles. Any value other than TYPE_FIRST gets the TYPE_SECOND styling in bind.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    /**
     * batch and subjectCode are only stored for the click handler, and type selects the card style
     * for every row. Each call adds a decoration, so run this once per RecyclerView.
     */
    public static void setupMajorGroup(RecyclerView recyclerView, String batch, String subjectCode, int type) {
        BaseListAdapter adapter = new MajorGroupAdapter();
        adapter.setLayout(R.layout.prob_group_item_major);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        int spacing = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, spacing, 0, spacing, new ColorDivider(0)));
        adapter.setHolderFactory(new MajorGroupItemFactory(batch, subjectCode, type));
    }

    /**
     * Replaces all rows with untyped items, one per major, matching the single layout set in
     * setup. An empty list leaves no rows.
     */
    public void setMajors(List<Major> majors) {
        List<ListItem> items = getItems();
        items.clear();
        items.addAll(ListItem.ofList(majors));
        notifyDataSetChanged();
    }

    /**
     * Stores the setup arguments so that every holder created from this factory shares the same
     * batch, subject code and type.
     */
    static final class MajorGroupItemFactory extends ViewHolderFactory {

        final String batch;
        final String subjectCode;
        final int type;

        MajorGroupItemFactory(String batch, String subjectCode, int type) {
            this.batch = batch;
            this.subjectCode = subjectCode;
            this.type = type;
        }

        @Override
        public BindingHolder createHolder() {
            return new MajorGroupHolder(this);
        }

        /**
         * Keeps an explicit reference to its factory so that the nested listener can reach batch
         * and subjectCode through holder.factory.
         */
        class MajorGroupHolder extends BindingHolder {

            final MajorGroupItemFactory factory;
            ProbGroupItemMajorBinding itemBinding;

            MajorGroupHolder(MajorGroupItemFactory factory) {
                this.factory = factory;
            }

            @Override
            public void bind(List<ListItem> items, ListItem item, int position) {
                super.bind(items, item, position);
                Major major = (Major) item.getData();
                ProbClassify classify = ProbClassify.getClassify(major.getGl_type());
                // TYPE_FIRST uses the white card with corner 20 and hides the college name. tagNew
                // is shown only for a classified major that is not new; otherwise it is INVISIBLE,
                // which keeps its space in the layout.
                if (factory.type == TYPE_FIRST) {
                    itemBinding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_solid_white_corner_20);
                    if (classify == ProbClassify.NONE || TextUtils.equals(major.getIs_new_major(), "1")) {
                        itemBinding.tagNew.setVisibility(View.INVISIBLE);
                    } else {
                        itemBinding.tagNew.setVisibility(View.VISIBLE);
                    }
                    itemBinding.tvCollegeName.setVisibility(View.GONE);
                } else {
                    itemBinding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_solid_fcfdfe_stroke_eaeaea_1_corner_10);
                    itemBinding.tagNew.setVisibility(View.GONE);
                    itemBinding.tvCollegeName.setVisibility(View.VISIBLE);
                }
                Context context = itemBinding.getRoot().getContext();
                // Example: a group code of "03" is shown as "专业组03".
                itemBinding.tvGroupCode.setText(String.format("专业组%s", major.getMajor_group_code()));
                itemBinding.tvCollegeName.setText(major.getCollege_name());

                // The context must belong to a FragmentActivity, or the cast throws. Subject
                // ranges are written when the home info arrives in data(), and on error.
                UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(context), new MajorHomeInfoCallback(this, major));
                // The icon and the text color depend only on the classification, so a new major
                // still shows its class's icon.
                itemBinding.ivClassify.setImageResource(classify.getBg());
                int colorNumber = ColorUtils.getColor(classify.getTextColor());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // There are three cases. No classification shows a two-line placeholder, and a new
                // major (flag "1") shows "新增". Otherwise the formatted percent is shown in
                // font_34, followed by a font_18 "%" only when glValue parses as a number: "85"
                // gets the suffix, a non-numeric value does not.
                if (classify == ProbClassify.NONE) {
                    builder.append(CommonUtils.buildStyledText("暂无\n概率", colorNumber, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                } else {
                    if (TextUtils.equals(major.getIs_new_major(), "1")) {
                        builder.append(CommonUtils.buildStyledText("新增", colorNumber, false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                    } else {
                        String glValue = major.getGlValue();
                        builder.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(major.getGlValue(), false), colorNumber, true, CommonUtils.getDimensionPixelSize2(R.dimen.font_34)));
                        if (CommonUtils.parseDoubleOrNull(glValue) != null) {
                            builder.append(CommonUtils.buildStyledText("%", colorNumber, true, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                        }
                    }
                }
                itemBinding.tvProbability.setText(builder);
            }

            @Override
            public void initBinding(ViewDataBinding binding) {
                itemBinding = (ProbGroupItemMajorBinding) binding;
                // The listener is attached once per holder and reads holder.item when tapped, so
                // it follows whatever the holder was last bound to.
                itemBinding.getRoot().setOnClickListener(new MajorItemClickListener(this));
            }

            class MajorItemClickListener implements View.OnClickListener {

                final MajorGroupHolder holder;

                MajorItemClickListener(MajorGroupHolder holder) {
                    this.holder = holder;
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Major major = (Major) holder.item.getData();
                    // A tap on an unclassified major only triggers tracking. Unlike in
                    // SpecialMajorAdapter, a new major still opens the detail screen here.
                    if (ProbClassify.getClassify(major.getGl_type()) != ProbClassify.NONE) {
                        ProbMajorGroupDetailActivity.goHere(v.getContext(), major, major.getCollege_name(), holder.factory.batch, holder.factory.subjectCode);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }

            /**
             * Fills the subject-range fields from the major captured at bind time. Only data()
             * also sets the primary section and its label.
             */
            class MajorHomeInfoCallback implements UserInstance.MsgCaller<HomePageBean> {

                final MajorGroupHolder holder;
                final Major major;

                MajorHomeInfoCallback(MajorGroupHolder holder, Major major) {
                    this.holder = holder;
                    this.major = major;
                }

                @Override
                public void data(HomePageBean data) {
                    holder.itemBinding.tvSubjectRange.setText(major.getSubject_range());
                    holder.itemBinding.tvSubjectRangeSecond.setText(major.getSubject_range_second());

                    // Only the _1Of2_2Of4 subject type shows layoutPrimary with the label "首选".
                    // Any other type hides it and sets the label to "选科".
                    if (data.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                        holder.itemBinding.layoutPrimary.setVisibility(View.VISIBLE);
                        holder.itemBinding.tvPrimaryLabel.setText("首选");
                    } else {
                        holder.itemBinding.layoutPrimary.setVisibility(View.GONE);
                        holder.itemBinding.tvPrimaryLabel.setText("选科");
                    }
                }

                @Override
                public void error(String msg, Object notLoginType) {
                    holder.itemBinding.tvSubjectRange.setText(major.getSubject_range());
                    holder.itemBinding.tvSubjectRangeSecond.setText(major.getSubject_range_second());
                }
            }
        }

    }

}
