/*
 * Fills a vertical RecyclerView with recruitment plan groups, flattening each RecruitListShowBean
 * into up to four kinds of row. These are an optional title row, a header row, one main row per
 * RecruitOneShowBean and an optional mark row. create sets the layout manager, a HeaderFeature for
 * header-type rows, a RecommendUnivSection helper, and a layout and binding holder for each of the
 * four view types. Header and main holders read two shared fields at bind time. springMode
 * overrides everything and selects the spring sub-layout, and otherwise scoreType chooses among
 * college, group, province and default. Both setters should run before setRecruitList, which
 * rebuilds the items and decides whether to wait for recommendations.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.UnivUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.RecruitListShowBean;
import com.prinetra.university.component_univ.bean.RecruitOneShowBean;
import com.prinetra.university.component_univ.databinding.UnivItemRecruitHeaderBinding;
import com.prinetra.university.component_univ.databinding.UnivItemRecruitHeaderSuperBinding;
import com.prinetra.university.component_univ.databinding.UnivItemRecruitContentMainBinding;
import com.prinetra.university.component_univ.databinding.UnivItemRecruitContentMarkBinding;
import com.prinetra.university.plugwidget.view.HeaderFeature;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.List;

public class RecruitAdapter extends BaseListAdapter {
    /**
     * View type keys; the value 2 is not used. Only VIEW_TYPE_HEADER is tested by the
     * HeaderFeature, so super header and mark rows are never treated as headers.
     */
    private static final int VIEW_TYPE_SUPER_HEADER = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT_MAIN = 3;
    private static final int VIEW_TYPE_CONTENT_MARK = 4;

    /**
     * Raw score type string, parsed with DataUtils.str2Int on each bind; setting it does not
     * notify the adapter.
     */
    private String scoreType;

    /**
     * When true, header and main rows bind the spring sub-layout and return before any scoreType
     * check, and setRecruitList notifies directly without loading recommendations.
     */
    private boolean springMode;

    /**
     * Set only in create; setRecruitList dereferences it, so the adapter must come from create.
     */
    private RecyclerView recyclerView;
    private RecommendUnivSection headerHelper;

    /**
     * Builds and installs the adapter on recyclerView: layout manager and adapter first, then
     * header handling, the recommend section, four layouts and four holder factories.
     */
    public static RecruitAdapter create(RecyclerView recyclerView, FrameLayout headerLayout) {
        final Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        final RecruitAdapter adapter = new RecruitAdapter();
        adapter.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);

        // A row counts as a header only when its view type equals VIEW_TYPE_HEADER;
        // rv.getAdapter() is this adapter, set just above.
        HeaderFeature headerFeature = new HeaderFeature(recyclerView, headerLayout, HeaderFeature.HEADER_ORIENTION.VERTICAL) {
            @Override
            public boolean isHeader(RecyclerView rv, int position) {
                return (rv.getAdapter().getItemViewType(position) == VIEW_TYPE_HEADER);
            }
        };
        headerFeature.attach();

        // Attached after setAdapter; the reference is kept so setRecruitList can call
        // loadRecommend on it.
        RecommendUnivSection recommendUnivSection = RecommendUnivSection.attach(adapter, 10086);
        adapter.headerHelper = recommendUnivSection;

        adapter.setLayout(VIEW_TYPE_SUPER_HEADER, R.layout.univ_item_recruit_header_super);
        adapter.setLayout(VIEW_TYPE_HEADER, R.layout.univ_item_recruit_header);
        adapter.setLayout(VIEW_TYPE_CONTENT_MAIN, R.layout.univ_item_recruit_content_main);
        adapter.setLayout(VIEW_TYPE_CONTENT_MARK, R.layout.univ_item_recruit_content_mark);

        // Super header data is the group's spring title string, added by setRecruitList only when
        // it is non-empty; toString shows it unchanged.
        adapter.setHolderFactory(VIEW_TYPE_SUPER_HEADER, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private UnivItemRecruitHeaderSuperBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        itemBinding.tvTitle.setText(item.getData().toString());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (UnivItemRecruitHeaderSuperBinding) binding;
                    }
                };
            }
        });
        // Mark row data is the group's spring mark string, also added only when non-empty.
        adapter.setHolderFactory(VIEW_TYPE_CONTENT_MARK, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private UnivItemRecruitContentMarkBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        itemBinding.tvMark.setText(item.getData().toString());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (UnivItemRecruitContentMarkBinding) binding;
                    }
                };
            }
        });
        // Header holder; the item data is the RecruitListShowBean of the group.
        adapter.setHolderFactory(VIEW_TYPE_HEADER, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private UnivItemRecruitHeaderBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        RecruitListShowBean recruitListShowBean = (RecruitListShowBean) item.getData();
                        // Spring mode ends the bind here and hides layoutTitle. Every other branch
                        // sets layoutTitle visible again, so a recycled header never keeps the
                        // wrong title visibility.
                        if (adapter.springMode) {
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);

                            itemBinding.layoutSpring.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutTitle.setVisibility(View.GONE);

                            itemBinding.layoutSpring.vipView.setVisibility(recruitListShowBean.isNeedVip() ? View.GONE : View.VISIBLE);

                            String firstRecord = CommonUtils.valueOrDefault(recruitListShowBean.getMajor_group_code(), "-");
                            itemBinding.layoutSpring.tvCode.setText(firstRecord);
                            // Joins the minimum score and zdwc as min/zdwc with "--" fallbacks, so
                            // 550 and 12000 give "550/12000". The plan count and major number
                            // follow with "-" fallbacks.
                            String subjectScoreLimit = String.format("%s/%s",
                                    CommonUtils.valueOrDefault(recruitListShowBean.getMajor_min_score(), "--"),
                                    CommonUtils.valueOrDefault(recruitListShowBean.getMajor_zdwc(), "--"));
                            itemBinding.layoutSpring.tvScoreRank.setText(subjectScoreLimit);
                            String selectSubject = CommonUtils.valueOrDefault(recruitListShowBean.getMajor_jhrs(),"-");
                            itemBinding.layoutSpring.tvPlan.setText(selectSubject);
                            String planEnroll = CommonUtils.valueOrDefault(recruitListShowBean.getMajor_num(),"-");
                            itemBinding.layoutSpring.tvMajorNum.setText(planEnroll);

                            return;
                        }

                        // Non-spring checks run in order: any-year eligibility, then major group,
                        // then isSelectSubjectProvince (which ignores scoreType), then the
                        // default. The main-row holder repeats this order so a header and its rows
                        // pick matching sub-layouts, and each branch resets all five sub-layout
                        // visibilities for recycled views.
                        if (com.prinetra.university.util.CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutTitle.setVisibility(View.VISIBLE);

                            // The vip view is hidden when isNeedVip() returns true and shown
                            // otherwise; each branch applies this to its own sub-layout.
                            itemBinding.layoutCollege.vipView.setVisibility(recruitListShowBean.isNeedVip() ? View.GONE : View.VISIBLE);

                            String firstRecord = CommonUtils.valueOrDefault(recruitListShowBean.getCollege_code(), "-");
                            itemBinding.layoutCollege.tvCode.setText(firstRecord);

                        } else if (com.prinetra.university.util.CommonUtils.isMajorGroupType(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutTitle.setVisibility(View.VISIBLE);

                            itemBinding.layoutGroup.vipView.setVisibility(recruitListShowBean.isNeedVip() ? View.GONE : View.VISIBLE);

                            String firstRecord = CommonUtils.valueOrDefault(recruitListShowBean.getMajor_group_code(), "-");
                            itemBinding.layoutGroup.tvCode.setText(firstRecord);
                            // Only the group header shows the major mark, with "-" from
                            // emptyToDefault when it is empty.
                            String subjectScoreLimit = CommonUtils.emptyToDefault(recruitListShowBean.getMajor_mark(), "-");
                            itemBinding.layoutGroup.tvMark.setText(subjectScoreLimit);

                        }  else if (com.prinetra.university.util.CommonUtils.isSelectSubjectProvince()) {
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutTitle.setVisibility(View.VISIBLE);

                            itemBinding.layoutProvince.vipView.setVisibility(recruitListShowBean.isNeedVip() ? View.GONE : View.VISIBLE);

                            String firstRecord = CommonUtils.valueOrDefault(recruitListShowBean.getCollege_code(), "-");
                            itemBinding.layoutProvince.tvCode.setText(firstRecord);
                        } else {
                            itemBinding.layoutDefault.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutTitle.setVisibility(View.VISIBLE);

                            itemBinding.layoutDefault.vipView.setVisibility(recruitListShowBean.isNeedVip() ? View.GONE : View.VISIBLE);

                            String firstRecord = CommonUtils.valueOrDefault(recruitListShowBean.getCollege_code(), "-");
                            itemBinding.layoutDefault.tvCode.setText(firstRecord);

                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (UnivItemRecruitHeaderBinding) binding;
                    }
                };
            }
        });

        // Main-row holder; the item data is one RecruitOneShowBean.
        adapter.setHolderFactory(VIEW_TYPE_CONTENT_MAIN, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private UnivItemRecruitContentMainBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        RecruitOneShowBean recruitOneShowBean = (RecruitOneShowBean) item.getData();

                        //处理shape
                        List<ListItem> items1 = ListItem.collectSameType(items, VIEW_TYPE_CONTENT_MAIN, position, false);
                        // The background alternates with the parity of the collectSameType size
                        // for the flag false. A size of 0 or 2 gives white, and a size of 1 or 3
                        // gives color_f2f9ff.
                        itemBinding.layoutBg.setBackgroundResource(items1.size() % 2 == 0 ? R.color.white : R.color.color_f2f9ff);

                        //处理底部间距
                        List<ListItem> items2 = ListItem.collectSameType(items, VIEW_TYPE_CONTENT_MAIN, position, true);
                        // Bottom padding of dimen_30 is applied only when the collection with the
                        // flag true is empty and is otherwise reset to 0. Unlike
                        // MajorScoreAdapter, the padding goes on the binding root.
                        itemBinding.getRoot().setPadding(0, 0, 0, items2.size() == 0 ? CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30) : 0);
                        // Spring rows show years and fee through withUnitOrDefault with a "--"
                        // fallback, where the other branches use withUnit. The early return skips
                        // the scoreType chain, and the striping and padding above still apply.
                        if (adapter.springMode) {

                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.VISIBLE);

                            String enrollCode = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor_code(), "-");
                            itemBinding.layoutSpring.tvMajorCode.setText(enrollCode);
                            String enrollName = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor(), "-");
                            itemBinding.layoutSpring.tvMajor.setText(enrollName);
                            String enrollSubject = CommonUtils.valueOrDefault(recruitOneShowBean.getJhrs(), "-");
                            itemBinding.layoutSpring.tvPlan.setText(enrollSubject);
                            String enrollYears = UnivUtils.ConditionValues.withUnitOrDefault(recruitOneShowBean.getMajor_year(), "--","年",false);
                            itemBinding.layoutSpring.tvYears.setText(enrollYears);
                            String studyFees = UnivUtils.ConditionValues.withUnitOrDefault(recruitOneShowBean.getMajor_money(), "--","元",false);
                            itemBinding.layoutSpring.tvFee.setText(studyFees);
                            return;
                        }

                        // Same order as the header holder: eligibility, major group,
                        // select-subject province, default.
                        if (com.prinetra.university.util.CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(adapter.scoreType))) {

                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.GONE);

                            String major_code = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor_code(), "-");
                            itemBinding.layoutCollege.tvMajorCode.setText(major_code);
                            String major = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor(), "-");
                            itemBinding.layoutCollege.tvMajor.setText(major);
                            // The college layout fills its requirement column from getMark(); the
                            // province layout uses getSelect() instead, and the group and default
                            // layouts have no requirement text.
                            String require = CommonUtils.emptyToDefault(recruitOneShowBean.getMark(), "-");
                            itemBinding.layoutCollege.tvRequire.setText(require);
                            String number = CommonUtils.valueOrDefault(recruitOneShowBean.getJhrs(),"-");
                            itemBinding.layoutCollege.tvPlan.setText(number);
                            String length = UnivUtils.ConditionValues.withUnit(recruitOneShowBean.getMajor_year(), "年");
                            itemBinding.layoutCollege.tvYears.setText(length);
                            String fee = UnivUtils.ConditionValues.withUnit(recruitOneShowBean.getMajor_money(), "元");
                            itemBinding.layoutCollege.tvFee.setText(fee);
                        }  else if (com.prinetra.university.util.CommonUtils.isMajorGroupType(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.GONE);

                            String major_code = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor_code(), "-");
                            itemBinding.layoutGroup.tvMajorCode.setText(major_code);
                            String major = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor(), "-");
                            itemBinding.layoutGroup.tvMajor.setText(major);

                            String number = CommonUtils.valueOrDefault(recruitOneShowBean.getJhrs(),"-");
                            itemBinding.layoutGroup.tvPlan.setText(number);
                            String length = UnivUtils.ConditionValues.withUnit(recruitOneShowBean.getMajor_year(), "年");
                            itemBinding.layoutGroup.tvYears.setText(length);
                            String fee = UnivUtils.ConditionValues.withUnit(recruitOneShowBean.getMajor_money(), "元");
                            itemBinding.layoutGroup.tvFee.setText(fee);

                        } else if (com.prinetra.university.util.CommonUtils.isSelectSubjectProvince()) {
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.GONE);

                            String major_code = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor_code(), "-");
                            itemBinding.layoutProvince.tvMajorCode.setText(major_code);
                            String major = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor(), "-");
                            itemBinding.layoutProvince.tvMajor.setText(major);
                            // Subject selection requirement, with "-" from emptyToDefault when it
                            // is empty.
                            String require = CommonUtils.emptyToDefault(recruitOneShowBean.getSelect(), "-");
                            itemBinding.layoutProvince.tvRequire.setText(require);
                            String number = CommonUtils.valueOrDefault(recruitOneShowBean.getJhrs(),"-");
                            itemBinding.layoutProvince.tvPlan.setText(number);
                            String length = UnivUtils.ConditionValues.withUnit(recruitOneShowBean.getMajor_year(), "年");
                            itemBinding.layoutProvince.tvYears.setText(length);
                            String fee = UnivUtils.ConditionValues.withUnit(recruitOneShowBean.getMajor_money(), "元");
                            itemBinding.layoutProvince.tvFee.setText(fee);

                        }else {
                            itemBinding.layoutDefault.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutProvince.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutSpring.getRoot().setVisibility(View.GONE);

                            String major_code = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor_code(), "-");
                            itemBinding.layoutDefault.tvMajorCode.setText(major_code);
                            String major = CommonUtils.emptyToDefault(recruitOneShowBean.getMajor(), "-");
                            itemBinding.layoutDefault.tvMajor.setText(major);
                            String number = CommonUtils.valueOrDefault(recruitOneShowBean.getJhrs(),"-");
                            itemBinding.layoutDefault.tvPlan.setText(number);
                            String length = UnivUtils.ConditionValues.withUnit(recruitOneShowBean.getMajor_year(), "年");
                            itemBinding.layoutDefault.tvYears.setText(length);
                            String fee = UnivUtils.ConditionValues.withUnit(recruitOneShowBean.getMajor_money(), "元");
                            itemBinding.layoutDefault.tvFee.setText(fee);

                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (UnivItemRecruitContentMainBinding) binding;
                    }
                };
            }
        });

        return adapter;
    }

    /**
     * Only stores the flag; set it before setRecruitList, because that method reads it to decide
     * whether to load recommendations and bind reads it for every row.
     */
    public void setSpringMode(boolean springMode) {
        this.springMode = springMode;
    }

    /**
     * Only stores the value for later binds; it does not refresh rows already shown.
     */
    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * Rebuilds the flat item list. A group with a spring title, two plan entries and a spring mark
     * yields super header, header, main, main, mark. A group with both strings empty yields just
     * the header and its main rows. majorList and each getRecruitOneShowBeans() must be non-null.
     */
    public void setRecruitList(List<RecruitListShowBean> majorList) {
        // Returns to the top before the items are replaced.
        recyclerView.scrollToPosition(0);

        getItems().clear();

        for (RecruitListShowBean recruitListShowBean : majorList) {
            // TextUtils.isEmpty is true for both null and "", so either value leaves out the super
            // header.
            if(!TextUtils.isEmpty(recruitListShowBean.getSpringTitle()))
                getItems().add(ListItem.of(VIEW_TYPE_SUPER_HEADER, recruitListShowBean.getSpringTitle()));
            getItems().add(ListItem.of(VIEW_TYPE_HEADER, recruitListShowBean));
            for (RecruitOneShowBean recruitOneShowBean : recruitListShowBean.getRecruitOneShowBeans()) {
                getItems().add(ListItem.of(VIEW_TYPE_CONTENT_MAIN, recruitOneShowBean));
            }
            if(!TextUtils.isEmpty(recruitListShowBean.getSpringMark()))
                getItems().add(ListItem.of(VIEW_TYPE_CONTENT_MARK, recruitListShowBean.getSpringMark()));
        }
        // Spring mode notifies at once without asking for recommendations. Otherwise only the
        // first group is checked: at least one plan entry there leaves the redraw to the
        // loadRecommend callback, while an empty list or an empty first group notifies directly.
        if (springMode) {
            notifyDataSetChanged();
        } else if (majorList.size() > 0 && majorList.get(0).getRecruitOneShowBeans().size() > 0) {

            headerHelper.loadRecommend(recyclerView.getContext(), RecruitAdapter.this, new ItemClickListener<Void>() {
                @Override
                public void onClick(Void item) {
                    RecruitAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }

}
