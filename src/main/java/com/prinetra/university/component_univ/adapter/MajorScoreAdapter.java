/*
 * Fills a vertical RecyclerView with major score groups, where each MajorScoreListShowBean becomes
 * one header row followed by one content row per MajorScoreShowBean it holds. The static create
 * method sets the layout manager and adds a HeaderFeature that treats header-type rows as headers.
 * It also attaches a RecommendUnivSection helper and registers a layout and a binding holder for
 * each view type. Both holders read the shared scoreType field at bind time and show one of four
 * sub-layouts (college, select, group, default), chosen by the same chain of type checks.
 * setScoreType should run before setMajorList, which rebuilds the item list and triggers the
 * redraw.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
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
import com.prinetra.university.component_univ.bean.MajorScoreListShowBean;
import com.prinetra.university.component_univ.bean.MajorScoreShowBean;
import com.prinetra.university.component_univ.databinding.UnivItemMajorlistHeaderBinding;
import com.prinetra.university.component_univ.databinding.UnivItemMajorScoreContentMainBinding;
import com.prinetra.university.plugwidget.view.HeaderFeature;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.List;

public class MajorScoreAdapter extends BaseListAdapter {
    /**
     * View type keys used by setLayout, setHolderFactory and ListItem.of; VIEW_TYPE_HEADER is also
     * what the HeaderFeature test compares against, so changing it changes which rows act as
     * headers.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 2;

    /**
     * Raw score type string, converted with DataUtils.str2Int on every bind rather than once here;
     * rows already on screen keep their old layout until they are bound again, since the setter
     * does not notify the adapter.
     */
    private String scoreType;

    /**
     * Set only by create; setMajorList dereferences it, so an adapter built with the plain
     * constructor would fail there.
     */
    private RecyclerView recyclerView;
    /**
     * Helper returned by RecommendUnivSection.attach; setMajorList hands it this adapter and a
     * redraw callback through loadRecommend.
     */
    private RecommendUnivSection headerHelper;

    /**
     * Builds the adapter and installs it on recyclerView. The layout manager and adapter are set
     * first, then header handling, the recommend section, layouts and holder factories. The
     * returned adapter is already attached, so callers only need setScoreType and setMajorList.
     */
    public static MajorScoreAdapter create(RecyclerView recyclerView, FrameLayout headerLayout) {
        final Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        final MajorScoreAdapter adapter = new MajorScoreAdapter();
        adapter.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);

        // Only rows whose view type equals VIEW_TYPE_HEADER count as headers; the check goes
        // through rv.getAdapter(), which is this adapter because setAdapter ran just above.
        HeaderFeature headerFeature = new HeaderFeature(recyclerView, headerLayout, HeaderFeature.HEADER_ORIENTION.VERTICAL) {
            @Override
            public boolean isHeader(RecyclerView rv, int position) {
                return (rv.getAdapter().getItemViewType(position) == VIEW_TYPE_HEADER);
            }
        };
        headerFeature.attach();

        // Attached after setAdapter and the header feature; the reference is kept so setMajorList
        // can ask it to load recommendations.
        RecommendUnivSection recommendUnivSection = RecommendUnivSection.attach(adapter, 10086);
        adapter.headerHelper = recommendUnivSection;

        adapter.setLayout(VIEW_TYPE_HEADER, R.layout.univ_item_majorlist_header);
        adapter.setLayout(VIEW_TYPE_CONTENT, R.layout.univ_item_major_score_content_main);

        // Header holder; the item data is the whole MajorScoreListShowBean of the group.
        adapter.setHolderFactory(VIEW_TYPE_HEADER, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private UnivItemMajorlistHeaderBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        MajorScoreListShowBean majorScoreListShowBean = (MajorScoreListShowBean) item.getData();
                        // The checks run in a fixed order: any-year eligibility, then
                        // select-subject, then major group, then the default. A score type that
                        // matches more than one check takes the first branch. Every branch sets
                        // all four sub-layouts because a recycled holder keeps the visibility left
                        // by its previous bind.
                        if (com.prinetra.university.util.CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutSelect.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            // College code, falling back to "-" through valueOrDefault.
                            String major_code = com.prinetra.university.common_work.util.CommonUtils.valueOrDefault(majorScoreListShowBean.getCollege_code(), "-");
                            itemBinding.layoutCollege.tvCode.setText(major_code);
                            // The vip view is hidden when isNeedVip() returns true and shown
                            // otherwise.
                            itemBinding.layoutCollege.vipView.setVisibility(majorScoreListShowBean.isNeedVip() ? View.GONE : View.VISIBLE);
                        } else if (com.prinetra.university.util.CommonUtils.isSelectSubjectType(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutSelect.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                        } else if (com.prinetra.university.util.CommonUtils.isMajorGroupType(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutSelect.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            String major_group_code = com.prinetra.university.common_work.util.CommonUtils.valueOrDefault(majorScoreListShowBean.getMajor_group_code(), "-");
                            itemBinding.layoutGroup.tvCode.setText(major_group_code);
                            // For a double-mark type, the first and second marks are joined with a
                            // plus sign through the pattern %s+%s, and only the second goes
                            // through emptyToDefault. Otherwise the first mark alone is shown
                            // through emptyToDefault with "-".
                            if (com.prinetra.university.util.CommonUtils.isDoubleMarkType(DataUtils.str2Int(adapter.scoreType))) {
                                itemBinding.layoutGroup.tvMark.setText(String.format("%s+%s",majorScoreListShowBean.getMajor_mark(),com.prinetra.university.common_work.util.CommonUtils.emptyToDefault(majorScoreListShowBean.getMajor_mark_second(),"-")));
                            } else {
                                itemBinding.layoutGroup.tvMark.setText(com.prinetra.university.common_work.util.CommonUtils.emptyToDefault(majorScoreListShowBean.getMajor_mark(),"-"));
                            }
                            itemBinding.layoutGroup.vipView.setVisibility(majorScoreListShowBean.isNeedVip() ? View.GONE : View.VISIBLE);
                        } else {
                            itemBinding.layoutSelect.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutDefault.getRoot().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        // Stores the typed binding that bind later writes into; bind depends on
                        // this field being set.
                        itemBinding = (UnivItemMajorlistHeaderBinding) binding;
                    }
                };
            }
        });

        // Content holder; the item data is one MajorScoreShowBean.
        adapter.setHolderFactory(VIEW_TYPE_CONTENT, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private UnivItemMajorScoreContentMainBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        MajorScoreShowBean majorScoreShowBean = (MajorScoreShowBean) item.getData();
                        //处理shape
                        List<ListItem> items1 = ListItem.collectSameType(items, VIEW_TYPE_CONTENT, position, false);

                        // The background follows the parity of the list size returned by
                        // collectSameType with the flag false. A size of 0 or 2 gives white, and a
                        // size of 1 or 3 gives color_f2f9ff.
                        itemBinding.layoutBg.setBackgroundResource(items1.size() % 2 == 0 ? R.color.white : R.color.color_f2f9ff);

                        //处理底部间距
                        List<ListItem> items2 = ListItem.collectSameType(items, VIEW_TYPE_CONTENT, position, true);
                        // Bottom padding of dimen_30 is applied only when the collection with the
                        // flag true comes back empty. Any other size sets it back to 0, which also
                        // clears padding left on a recycled view.
                        itemBinding.layoutContainer.setPadding(0, 0, 0, items2.size() == 0 ? CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30) : 0);

                        // Same branch order as the header holder, so a header and its content rows
                        // show matching sub-layouts as long as scoreType does not change between
                        // their binds.
                        if (com.prinetra.university.util.CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutSelect.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);


                            String major = com.prinetra.university.common_work.util.CommonUtils.emptyToDefault(majorScoreShowBean.getMajor(), "-");
                            itemBinding.layoutCollege.tvMajor.setText(major);

                            // The college layout fills its requirement column from getMark(),
                            // while the select layout below uses getSelect() for the same column;
                            // the group and default layouts have no requirement text.
                            String score = com.prinetra.university.common_work.util.CommonUtils.emptyToDefault(majorScoreShowBean.getMark(), "-");
                            itemBinding.layoutCollege.tvRequire.setText(score);

                            String number = com.prinetra.university.common_work.util.CommonUtils.valueOrDefault(majorScoreShowBean.getJhrs(), "-");
                            itemBinding.layoutCollege.tvPlan.setText(number);

                            // Score figures get their unit suffix through withUnit, and the rank
                            // value below gets a different suffix.
                            String max_score = UnivUtils.ConditionValues.withUnit((majorScoreShowBean.getGaofen()), "分");
                            itemBinding.layoutCollege.tvMaxScore.setText(max_score);

                            String min_score = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getDifen(), "分");
                            itemBinding.layoutCollege.tvMinScore.setText(min_score);

                            String avg_score = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getPjfen(), "分");
                            itemBinding.layoutCollege.tvAvgScore.setText(avg_score);

                            String rank_diff = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getZdwc(), "名");
                            itemBinding.layoutCollege.tvMinRank.setText(rank_diff);
                        } else if (com.prinetra.university.util.CommonUtils.isSelectSubjectType(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutSelect.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);


                            String major = com.prinetra.university.common_work.util.CommonUtils.emptyToDefault(majorScoreShowBean.getMajor(), "-");
                            itemBinding.layoutSelect.tvMajor.setText(major);

                            String score = com.prinetra.university.common_work.util.CommonUtils.emptyToDefault(majorScoreShowBean.getSelect(), "-");
                            itemBinding.layoutSelect.tvRequire.setText(score);

                            String number = com.prinetra.university.common_work.util.CommonUtils.valueOrDefault(majorScoreShowBean.getJhrs(), "-");
                            itemBinding.layoutSelect.tvPlan.setText(number);

                            String max_score = UnivUtils.ConditionValues.withUnit((majorScoreShowBean.getGaofen()), "分");
                            itemBinding.layoutSelect.tvMaxScore.setText(max_score);

                            String min_score = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getDifen(), "分");
                            itemBinding.layoutSelect.tvMinScore.setText(min_score);

                            String avg_score = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getPjfen(), "分");
                            itemBinding.layoutSelect.tvAvgScore.setText(avg_score);

                            String rank_diff = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getZdwc(), "名");
                            itemBinding.layoutSelect.tvMinRank.setText(rank_diff);
                        } else if (com.prinetra.university.util.CommonUtils.isMajorGroupType(DataUtils.str2Int(adapter.scoreType))) {
                            itemBinding.layoutSelect.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.VISIBLE);
                            itemBinding.layoutDefault.getRoot().setVisibility(View.GONE);


                            String major = com.prinetra.university.common_work.util.CommonUtils.emptyToDefault(majorScoreShowBean.getMajor(), "-");
                            itemBinding.layoutGroup.tvMajor.setText(major);

                            String number = com.prinetra.university.common_work.util.CommonUtils.valueOrDefault(majorScoreShowBean.getJhrs(), "-");
                            itemBinding.layoutGroup.tvPlan.setText(number);

                            String max_score = UnivUtils.ConditionValues.withUnit((majorScoreShowBean.getGaofen()), "分");
                            itemBinding.layoutGroup.tvMaxScore.setText(max_score);

                            String min_score = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getDifen(), "分");
                            itemBinding.layoutGroup.tvMinScore.setText(min_score);

                            String avg_score = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getPjfen(), "分");
                            itemBinding.layoutGroup.tvAvgScore.setText(avg_score);

                            String rank_diff = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getZdwc(), "名");
                            itemBinding.layoutGroup.tvMinRank.setText(rank_diff);
                        } else {
                            // Default layout: major, plan count, the three scores and rank, with
                            // no code or requirement column.
                            itemBinding.layoutSelect.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutGroup.getRoot().setVisibility(View.GONE);
                            itemBinding.layoutDefault.getRoot().setVisibility(View.VISIBLE);


                            String major = com.prinetra.university.common_work.util.CommonUtils.emptyToDefault(majorScoreShowBean.getMajor(), "-");
                            itemBinding.layoutDefault.tvMajor.setText(major);

                            String number = com.prinetra.university.common_work.util.CommonUtils.valueOrDefault(majorScoreShowBean.getJhrs(), "-");
                            itemBinding.layoutDefault.tvPlan.setText(number);

                            String max_score = UnivUtils.ConditionValues.withUnit((majorScoreShowBean.getGaofen()), "分");
                            itemBinding.layoutDefault.tvMaxScore.setText(max_score);

                            String min_score = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getDifen(), "分");
                            itemBinding.layoutDefault.tvMinScore.setText(min_score);

                            String avg_score = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getPjfen(), "分");
                            itemBinding.layoutDefault.tvAvgScore.setText(avg_score);

                            String rank_diff = UnivUtils.ConditionValues.withUnit(majorScoreShowBean.getZdwc(), "名");
                            itemBinding.layoutDefault.tvMinRank.setText(rank_diff);
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (UnivItemMajorScoreContentMainBinding) binding;
                    }
                };
            }
        });

        return adapter;
    }

    /**
     * Only stores the value, which is read at the next bind; call it before setMajorList so the
     * new list is drawn with it.
     */
    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * Rebuilds the flat item list from scratch. For example, groups holding 2 and 1 majors produce
     * header, content, content, header, content, which is five items. Both majorList and each
     * group's getMajorScoreShowBeans() must be non-null for the loops.
     */
    public void setMajorList(List<MajorScoreListShowBean> majorList) {
        // Jumps back to the top before the items are replaced.
        recyclerView.scrollToPosition(0);

        getItems().clear();
        for (MajorScoreListShowBean majorScoreListShowBean : majorList) {
            getItems().add(ListItem.of(VIEW_TYPE_HEADER, majorScoreListShowBean));
            for (MajorScoreShowBean majorScoreShowBean : majorScoreListShowBean.getMajorScoreShowBeans()) {
                getItems().add(ListItem.of(VIEW_TYPE_CONTENT, majorScoreShowBean));
            }
        }

        // Only the first group is checked. If it has at least one major, the redraw waits for the
        // loadRecommend callback. Otherwise, including when majorList is empty, the adapter is
        // notified at once.
        if (majorList.size() > 0 && majorList.get(0).getMajorScoreShowBeans().size() > 0) {
            headerHelper.loadRecommend(recyclerView.getContext(), MajorScoreAdapter.this, new ItemClickListener<Void>() {
                @Override
                public void onClick(Void item) {
                    MajorScoreAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }
}
