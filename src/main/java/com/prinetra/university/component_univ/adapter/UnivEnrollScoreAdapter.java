/*
 * Builds a university admission-score list in a RecyclerView from two sets of score rows, each
 * grouped by year into (year, scores) pairs. Callers fill the groups through setPrimaryScores and
 * appendSecondaryScores, then call rebuildItems, which flattens the groups into header, content,
 * blank and empty-tip rows. newInstance must create the adapter, because it stores the
 * RecyclerView, attaches the RecommendUnivSection helper and registers a layout and holder for
 * each view type. Header holders send tab clicks back to the caller through the primary or
 * secondary click listener, chosen by whether the header's isLi() value is null.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.UnivScoreListShowBean;
import com.prinetra.university.component_univ.bean.UnivScoreShowBean;
import com.prinetra.university.component_univ.databinding.UnivItemEnrollScoreContentMainBinding;
import com.prinetra.university.component_univ.databinding.UnivItemEnrollScoreHeaderBinding;
import com.prinetra.university.component_univ.databinding.UnivLayoutTipEmptyBinding;
import com.prinetra.university.plugwidget.view.HeaderFeature;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class UnivEnrollScoreAdapter extends BaseListAdapter {
    /**
     * View type ids for the rows that rebuildItems produces. TYPE_BLANK only appears as the spacer
     * after a non-empty primary section.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_BLANK = 4;
    /**
     * Year groups for the primary scores, kept in descending year order by groupByYear.
     * setPrimaryScores replaces them on every call.
     */
    private List<Pair<String, List<UnivScoreShowBean>>> primaryScoreGroups = new ArrayList<>();
    /**
     * Year groups for the secondary scores. Unlike the primary list, these accumulate across
     * appendSecondaryScores calls until a call passes isEmpty.
     */
    private List<Pair<String, List<UnivScoreShowBean>>> secondaryScoreGroups=new ArrayList<>();
    private ItemClickListener<Boolean> primaryClickListener;
    private ItemClickListener<Boolean> secondaryClickListener;
    /**
     * Set only by newInstance. rebuildItems dereferences it on the animated path.
     */
    private RecommendUnivSection loadMoreHelper;
    /**
     * Set only by newInstance. rebuildItems uses it to scroll and to get a Context, so an adapter
     * built with the bare constructor fails there.
     */
    private RecyclerView recyclerView;
    /**
     * Read when rebuildItems notifies, when a header is bound and when a content holder's inner
     * list is created. A change only reaches existing holders after they are bound or created
     * again.
     */
    private boolean showPlaceholder;
    private String emptyTip;

    // Groups scores by year, keeping the groups in descending year order.
    private  void groupByYear(List<UnivScoreShowBean> overallScores, List<Pair<String, List<UnivScoreShowBean>>> container) {
        // Each score finds its group through a linear scan. Year text is compared as a string for
        // equality, but as a number for ordering. Example: groups [2023, 2021] and a score for
        // 2022 gives no match at 2023; 2022 > 2021 inserts a new group at index 1, giving [2023,
        // 2022, 2021].
        for (UnivScoreShowBean overallScore : overallScores) {
            Pair<String, List<UnivScoreShowBean>> current = null;

            for (int i = 0; i < container.size(); i++) {
                Pair<String, List<UnivScoreShowBean>> group = container.get(i);
                if (TextUtils.equals(group.first, overallScore.getYear())) {
                    current = group;
                    break;
                } else if (DataUtils.str2Int(overallScore.getYear()) > DataUtils.str2Int(group.first)) {
                    current = new Pair<>(overallScore.getYear(), new ArrayList<>());
                    container.add(i, current);
                    break;
                }
            }

            // No group had an equal or smaller year, so this year is the oldest so far and goes at
            // the end. The same path creates the first group when the container is empty.
            if (current == null) {
                current = new Pair<>(overallScore.getYear(), new ArrayList<>());
                container.add(current);
            }

            // Scores within a group keep their input order.
            current.second.add(overallScore);
        }
    }

    public List<Pair<String, List<UnivScoreShowBean>>> getSecondaryScoreGroups() {
        return secondaryScoreGroups;
    }

    public List<Pair<String, List<UnivScoreShowBean>>> getPrimaryScoreGroups() {
        return primaryScoreGroups;
    }

    /**
     * Returns true as soon as any primary or secondary group's year is at least minYear. Header
     * binding uses this to decide whether the out-of-date year tip is shown.
     */
    public boolean hasYearAtLeast(int minYear) {
        for (Pair<String, List<UnivScoreShowBean>> group : primaryScoreGroups) {
            if (DataUtils.str2Int(group.first) >= minYear) {
                return true;
            }
        }

        for (Pair<String, List<UnivScoreShowBean>> group : secondaryScoreGroups) {
            if (DataUtils.str2Int(group.first) >= minYear) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only when both grouped lists are empty. rebuildItems then notifies at once instead of
     * going through the recommendation loader.
     */
    public boolean hasNoScores() {
        return primaryScoreGroups.isEmpty() && secondaryScoreGroups.isEmpty();
    }

    public UnivEnrollScoreAdapter() {
    }

    public void setSecondaryClickListener(ItemClickListener<Boolean> secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
    }

    public void setPrimaryClickListener(ItemClickListener<Boolean> primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
    }

    public void setShowPlaceholder(boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
    }
    /**
     * When isEmpty is false, new scores merge into the existing groups. A further page holding a
     * year already present joins that year's group instead of adding a duplicate header year.
     */
    public void appendSecondaryScores(List<UnivScoreShowBean> secondaryOverall, boolean isPlaceholder, boolean isEmpty, boolean unlock) {
        if (isEmpty) {
            secondaryScoreGroups.clear();
        }
        groupByYear(secondaryOverall, secondaryScoreGroups);
    }
    /**
     * Always clears first, so the primary groups reflect only the latest list.
     */
    public void setPrimaryScores(List<UnivScoreShowBean> secondaryOverall) {
        primaryScoreGroups.clear();
        groupByYear(secondaryOverall, primaryScoreGroups);
    }
    /**
     * The text is stored only for the secondary call. rebuildItems then shows that same emptyTip
     * for whichever section is empty, and shows "" if it was never set.
     */
    public void setEmptyTip(boolean isSecondary, String lostTip) {
        if (isSecondary) {
            emptyTip = lostTip;
        }
    }
    /**
     * Rebuilds the whole row list from the current groups. Any earlier rows are discarded, so
     * callers must update the groups before calling this.
     */
    public void rebuildItems(boolean needAnimate, boolean isPrimary, boolean isShowGuide, boolean appended, boolean isPlaceholder) {
        // With the guide shown and no primary data, the list jumps back to the top before its rows
        // change.
        if (isShowGuide &&primaryScoreGroups.isEmpty())
            recyclerView.scrollToPosition(0);
        getItems().clear();
        // The appended layout shows the primary section only when it has data, followed by a blank
        // spacer. The secondary section always follows, with its own header and either its groups
        // or the empty tip.
        if (appended) {
            if (!primaryScoreGroups.isEmpty()) {
                // The primary header passes null as the first bean value. The header holder treats
                // a null isLi() as the case with a title, an optional physics/history tab and the
                // primary click listener.
                getItems().add(ListItem.of(TYPE_HEADER, new UnivScoreListShowBean(null, true, true,isPlaceholder)));
                getItems().addAll(ListItem.ofList(TYPE_CONTENT, primaryScoreGroups));
                getItems().add(ListItem.of(TYPE_BLANK, null));
            }
            // The secondary header carries isPrimary as its first value, so it binds the
            // science/liberal-arts tab and routes clicks to the secondary listener. Its third
            // value records whether any secondary groups exist.
            getItems().add(ListItem.of(TYPE_HEADER, new UnivScoreListShowBean(isPrimary, false, !secondaryScoreGroups.isEmpty(),isPlaceholder)));
            if (!secondaryScoreGroups.isEmpty()) {
                getItems().addAll(ListItem.ofList(TYPE_CONTENT, secondaryScoreGroups));
            } else {
                getItems().add(ListItem.of(TYPE_EMPTY, emptyTip == null ? "" : emptyTip));
            }
        } else {
            // The non-appended layout shows only the primary section, with its header's data flag
            // following whether primary groups exist.
            getItems().add(ListItem.of(TYPE_HEADER, new UnivScoreListShowBean(null, true, !primaryScoreGroups.isEmpty(),isPlaceholder)));
            if (!primaryScoreGroups.isEmpty()) {
                getItems().addAll(ListItem.ofList(TYPE_CONTENT, primaryScoreGroups));
            } else {
                getItems().add(ListItem.of(TYPE_EMPTY, emptyTip == null ? "" : emptyTip));
            }
        }

        // Placeholder mode, needAnimate being false and having no scores at all each refresh
        // immediately. Otherwise loadRecommend runs first and the refresh happens in its callback.
        if (showPlaceholder)
            notifyDataSetChanged();
        else
        {
            if (!needAnimate||hasNoScores())
                notifyDataSetChanged();
            else
            {

                loadMoreHelper.loadRecommend(recyclerView.getContext(), this, new ItemClickListener<Void>() {
                    @Override
                    public void onClick(Void item) {
                        notifyDataSetChanged();
                    }
                });

            }
        }
    }

    /**
     * Clears earlier scroll listeners and installs a vertical LinearLayoutManager, then sets up
     * the adapter. The returned adapter already has its recyclerView and loadMoreHelper set, which
     * rebuildItems needs.
     */
    public static UnivEnrollScoreAdapter newInstance(final RecyclerView recyclerView, FrameLayout header, YearBean yearBean) {
        recyclerView.clearOnScrollListeners();
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        UnivEnrollScoreAdapter adapter = new UnivEnrollScoreAdapter();
        adapter.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);
        // Rows whose view type is TYPE_HEADER are reported as headers to HeaderFeature, with the
        // given FrameLayout as its header container.
        new HeaderFeature(recyclerView, header, HeaderFeature.HEADER_ORIENTION.VERTICAL) {
            @Override
            public boolean isHeader(RecyclerView mRecyclerView, int position) {
                return mRecyclerView.getAdapter().getItemViewType(position) == TYPE_HEADER;
            }
        }.attach();
        // The same 10086 value is checked later by content holders as the view type of the row
        // that follows them.
        adapter.loadMoreHelper = RecommendUnivSection.attach(adapter,  10086);
        adapter.setLayout(TYPE_HEADER, R.layout.univ_item_enroll_score_header);
        adapter.setLayout(TYPE_CONTENT, R.layout.univ_item_enroll_score_content_main);
        adapter.setLayout(TYPE_EMPTY, R.layout.univ_layout_tip_empty);
        adapter.setLayout(TYPE_BLANK, R.layout.layout_blank_20_f7f8f9);
        adapter.setHolderFactory(TYPE_HEADER, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private UnivItemEnrollScoreHeaderBinding binding;

                    // Requests the explanation text on every tap and shows it in a simple dialog
                    // once the request succeeds. The confirm action only returns true.
                    private void showExplainDialog(Context ctx) {
                        ApiRequests.getExplain(ctx, new SimpleResponseCallback<BaseBean<ExplainBean>>(ctx) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                                super.onSimpleSuccess(response);
                                DialogUtils.showSimpleDialog(ctx, "数据说明",
                                        response.body().getExtraData().getCollege_score_data_explains(),
                                        0, null, null, null, "确定", new ConfirmAction() {
                                            @Override
                                            public boolean action() {
                                                return true;
                                            }
                                        }, null, false, 0, R.color.colorPrimary);
                            }
                        });
                    }

                    // Marks the chosen tab selected and bold, and the other one plain. Disabling
                    // the selected tab means tapping it again does nothing, so listeners only fire
                    // on an actual switch.
                    private void updateTabs(boolean isFirst) {
                        binding.layoutSubjectTab.tvTabFirst.setSelected(isFirst);
                        binding.layoutSubjectTab.tvTabSecond.setSelected(!isFirst);
                        binding.layoutSubjectTab.tvTabFirst.getPaint().setFakeBoldText(binding.layoutSubjectTab.tvTabFirst.isSelected());
                        binding.layoutSubjectTab.tvTabSecond.getPaint().setFakeBoldText(binding.layoutSubjectTab.tvTabSecond.isSelected());
                        binding.layoutSubjectTab.tvTabFirst.setEnabled(!binding.layoutSubjectTab.tvTabFirst.isSelected());
                        binding.layoutSubjectTab.tvTabSecond.setEnabled(!binding.layoutSubjectTab.tvTabSecond.isSelected());
                    }

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        UnivScoreListShowBean data = (UnivScoreListShowBean) item.getData();
                        // Placeholder mode hides the tabs, title and every head layout, showing
                        // only the placeholder views.
                        if (adapter.showPlaceholder) {
                            binding.layoutSubjectTab.getRoot().setVisibility(View.GONE);
                            binding.layoutTitle.getRoot().setVisibility(View.GONE);
                            binding.viewPlaceholder.setVisibility(View.VISIBLE);

                            binding.layoutHeadNormal.getRoot().setVisibility(View.GONE);
                            binding.layoutHeadNewGaokao.getRoot().setVisibility(View.GONE);
                            binding.layoutHeadSpecial.getRoot().setVisibility(View.GONE);
                            binding.layoutHeadPlaceholder.getRoot().setVisibility(View.VISIBLE);

                        } else {
                            binding.layoutSubjectTab.getRoot().setVisibility(View.VISIBLE);
                            binding.layoutTitle.getRoot().setVisibility(View.VISIBLE);
                            binding.viewPlaceholder.setVisibility(View.GONE);
                            binding.layoutHeadPlaceholder.getRoot().setVisibility(View.GONE);

                            // Exactly one of the special, new-exam and normal head layouts is made
                            // visible, chosen by CommonUtils in this order.
                            if (CommonUtils.isCode11Kq()) {
                                binding.layoutHeadNormal.getRoot().setVisibility(View.GONE);
                                binding.layoutHeadNewGaokao.getRoot().setVisibility(View.GONE);
                                binding.layoutHeadSpecial.getRoot().setVisibility(View.VISIBLE);
                            } else if (CommonUtils.isMajorGroup33()) {//3+3
                                binding.layoutHeadNormal.getRoot().setVisibility(View.GONE);
                                binding.layoutHeadNewGaokao.getRoot().setVisibility(View.VISIBLE);
                                binding.layoutSubjectTab.tvYearTip.setVisibility(View.GONE);
                                binding.layoutHeadSpecial.getRoot().setVisibility(View.GONE);
                                // The subject label is set only for the primary header (null
                                // isLi()). The secondary header clears it.
                                if (data.isLi()==null)
                                    binding.layoutHeadNewGaokao.tvSubjectLabel.setText(R.string.user_info_subject_label_3_3);
                                else
                                    binding.layoutHeadNewGaokao.tvSubjectLabel.setText("");
                            } else if (CommonUtils.isMajorGroup312()) { //3+1+2
                                binding.layoutHeadNormal.getRoot().setVisibility(View.GONE);
                                binding.layoutHeadNewGaokao.getRoot().setVisibility(View.VISIBLE);
                                binding.layoutHeadSpecial.getRoot().setVisibility(View.GONE);
                                binding.layoutSubjectTab.tvYearTip.setVisibility(View.GONE);
                                if (data.isLi()==null)
                                    binding.layoutHeadNewGaokao.tvSubjectLabel.setText(R.string.user_info_subject_label_3_1_2);
                                else
                                    binding.layoutHeadNewGaokao.tvSubjectLabel.setText("");
                            } else {
                                binding.layoutHeadNormal.getRoot().setVisibility(View.VISIBLE);
                                binding.layoutHeadNewGaokao.getRoot().setVisibility(View.GONE);
                                binding.layoutHeadSpecial.getRoot().setVisibility(View.GONE);
                            }


                            // Primary header: the title is shown. The physics/history tab appears
                            // only in the 3+1+2 mode, with its selection taken from getIsWu().
                            if (data.isLi()==null) {
                                binding.layoutTitle.getRoot().setVisibility(View.VISIBLE);
                                 if (CommonUtils.isMajorGroup312()) {
                                    binding.layoutSubjectTab.getRoot().setVisibility(View.VISIBLE);
                                    binding.layoutSubjectTab.tvTabFirst.setText("物理");
                                    binding.layoutSubjectTab.tvTabSecond.setText("历史");
                                    updateTabs(data.getIsWu());
                                }
                                 else
                                {
                                    binding.layoutSubjectTab.getRoot().setVisibility(View.GONE);
                                }
                                 // The title's year tip shows only on the first row, only when
                                 // scores exist, and only when no group reaches the configured
                                 // college score year. Example: configured "2024" with groups 2023
                                 // and 2022 shows the tip.
                                 binding.layoutTitle.tvYearTip.setVisibility(position == 0 && !adapter.hasNoScores()&&!adapter.hasYearAtLeast(DataUtils.str2Int(yearBean.getCollege_score_year())) ? View.VISIBLE : View.GONE);
                            }
                             else
                            {
                                // Secondary header: the title is hidden and the
                                // science/liberal-arts tab is shown. isLi() is non-null on this
                                // branch, so passing it to updateTabs is safe to unbox.
                                binding.layoutTitle.getRoot().setVisibility(View.GONE);
                                binding.layoutSubjectTab.getRoot().setVisibility(View.VISIBLE);
                                binding.layoutSubjectTab.tvTabFirst.setText("理科");
                                binding.layoutSubjectTab.tvTabSecond.setText("文科");
                                updateTabs(data.isLi());
                                // Uses the same visibility rule as the title tip, but applies it
                                // to the tab's own year tip.
                                binding.layoutSubjectTab.tvYearTip.setVisibility(position == 0 && !adapter.hasNoScores()&&!adapter.hasYearAtLeast(DataUtils.str2Int(yearBean.getCollege_score_year())) ? View.VISIBLE : View.GONE);
                            }

                            // The table head is hidden when the header's section has no data,
                            // which leaves room for the empty-tip row below it.
                            binding.layoutTableHead.setVisibility(!data.isHaveData() ? View.GONE : View.VISIBLE);
                            
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (UnivItemEnrollScoreHeaderBinding) binding;
                        // Listeners are set once per holder and read the holder's current item and
                        // the adapter's listener fields at click time. Recycled holders and
                        // listeners set after newInstance therefore still act correctly.
                        this.binding.layoutSubjectTab.tvTabFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first tab reports true and the second reports false. A null
                                // isLi() selects the primary listener; any other value selects the
                                // secondary listener.
                                UnivScoreListShowBean data = (UnivScoreListShowBean) item.getData();
                                 if (data.isLi()==null)
                                {
                                    if (adapter.primaryClickListener != null) {
                                        adapter.primaryClickListener.onClick(true);
                                    }
                                }
                                 else
                                {
                                    if (adapter.secondaryClickListener != null) {
                                        adapter.secondaryClickListener.onClick(true);
                                    }
                                }
                            }
                        });
                        this.binding.layoutSubjectTab.tvTabSecond.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UnivScoreListShowBean data = (UnivScoreListShowBean) item.getData();
                                if (data.isLi()==null)
                                {
                                    if (adapter.primaryClickListener != null) {
                                        adapter.primaryClickListener.onClick(false);
                                    }
                                }
                                else
                                {
                                    if (adapter.secondaryClickListener != null) {
                                        adapter.secondaryClickListener.onClick(false);
                                    }
                                }
                            }
                        });
                        // Both explain icons, in the title and in the tab, open the same dialog.
                        this.binding.layoutTitle.ivExplain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showExplainDialog(v.getContext());
                            }
                        });
                        this.binding.layoutSubjectTab.ivExplain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showExplainDialog(v.getContext());
                            }
                        });
                    }
                };
            }
        });

        adapter.setHolderFactory(TYPE_CONTENT, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private UnivItemEnrollScoreContentMainBinding binding;
                    private UnivScoreContentAdapter scoreAdapter;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Each content row holds one (year, scores) pair created by groupByYear.
                        Pair<String, List<UnivScoreShowBean>> group = (Pair<String, List<UnivScoreShowBean>>) item.getData();

                        // The parity of the count from collectSameType picks alternating white and
                        // light-blue backgrounds for the content rows.
                        int cnt = ListItem.collectSameType(items, TYPE_CONTENT, position, false).size();
                        binding.layoutItemBg.setBackgroundResource(cnt % 2 == 0 ? R.color.white : R.color.color_f2f9ff);
                        // Bottom padding is added when the next row's type is 10086 or this is the
                        // last row. Because && binds tighter than ||, the bounds check guards only
                        // the items.get lookup.
                        if (position < items.size() - 1 && items.get(position + 1).getType() == 10086 || position == items.size() - 1) {
                            binding.layoutContent.setPadding(0, 0, 0, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30));
                        }else {
                            binding.layoutContent.setPadding(0, 0, 0, 0);
                        }
                        binding.layoutScore.getRoot().setVisibility(View.VISIBLE);
                        binding.layoutScore.tvYear.setText(group.first);
                        // The inner list shows the group's scores, and the year text labels the
                        // group.
                        scoreAdapter.replaceItems(group.second);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding= (UnivItemEnrollScoreContentMainBinding) binding;
                        // Each holder creates its inner score list once, using the placeholder
                        // flag as it is at creation time.
                        scoreAdapter= UnivScoreContentAdapter.setupScoreList(this.binding.layoutScore.rvScore,adapter.showPlaceholder);
                    }
                };
            }
        });

        adapter.setHolderFactory(TYPE_EMPTY, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private UnivLayoutTipEmptyBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // The empty row's data is the tip string from rebuildItems, which is never
                        // null, so toString is safe.
                        binding.tvTip.setText(item.getData().toString());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (UnivLayoutTipEmptyBinding) binding;
                        // Top and bottom padding are set once per holder, since the empty row's
                        // spacing never depends on its data.
                        this.binding.getRoot().setPadding(0, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_120), 0, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_108));
                    }
                };
            }
        });

        return adapter;
    }
}
