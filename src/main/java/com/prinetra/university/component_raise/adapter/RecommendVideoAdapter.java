/*
 * Shows recommended videos in a two-column grid and opens a video play page when one is tapped.
 * Each holder binds the cover, title, knowledge names and play count, and sets a click listener
 * that builds the play URL from its bean. Four defaults held on the adapter fill in knowledge ids,
 * knowledge names, grade id and subject id when a bean leaves them empty; they are read at click
 * time, so setting them after the list loads still applies. replaceVideos and updateVideos feed
 * the items.
 */
package com.prinetra.university.component_raise.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.databinding.RecommendVideoItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecommendVideoAdapter extends BaseListAdapter {

    /**
     * Fallbacks used by the click handler when a bean's own value is empty; each stays null until
     * its setter is called.
     */
    private String defaultKnowledgeIds;
    private String defaultKnowledgeNames;
    private String defaultGradeId;
    private String defaultSubjectId;

    /**
     * context is captured by every click listener and used to open the play page; the adapter is
     * only set on the view, not returned.
     */
    public static void setupRecommendList(Context context, RecyclerView recyclerView) {
        final RecommendVideoAdapter adapter = new RecommendVideoAdapter();
        adapter.setLayout(R.layout.raise_item_recome);
        adapter.setHolderFactory(new ViewHolderFactory() {

            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private RecommendVideoItemBinding binding;

                    @Override
                    public void initBinding(ViewDataBinding b) {
                        binding = (RecommendVideoItemBinding) b;
                    }

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        // A null data item returns before any view is changed or a listener set.
                        final RecommendVideoBean bean = (RecommendVideoBean) item.getData();
                        if (bean == null) {
                            return;
                        }
                        CommonUtils.loadImage(bean.getVideoImg(), R.color.color_d8d8d8, binding.ivCover);
                        binding.tvTitle.setText(bean.getVideoTitle());
                        binding.tvKnowledge.setText(bean.getKnowledgeNames());
                        binding.tvPlayCount.setText(bean.getPlaySum());

                        // A new listener is set on each bind so it captures this row's bean, and a
                        // recycled row never keeps the previous video's listener.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                String knowledgeIds = bean.getKnowledgeIds();
                                // TextUtils.isEmpty treats null and "" alike, so either falls back
                                // to the adapter's default; e.g. a bean with no gradeId uses
                                // whatever setDefaultGradeId last stored.
                                if (TextUtils.isEmpty(knowledgeIds)) {
                                    knowledgeIds = adapter.getDefaultKnowledgeIds();
                                }
                                String knowledgeNames = bean.getKnowledgeNames();
                                if (TextUtils.isEmpty(knowledgeNames)) {
                                    knowledgeNames = adapter.getDefaultKnowledgeNames();
                                }
                                String gradeId = bean.getGradeId();
                                if (TextUtils.isEmpty(gradeId)) {
                                    gradeId = adapter.getDefaultGradeId();
                                }
                                String subjectId = bean.getSubjectId();
                                if (TextUtils.isEmpty(subjectId)) {
                                    subjectId = adapter.getDefaultSubjectId();
                                }
                                String url = ApiUrls.getVideoPlayUrl(
                                        bean.getVideoId()
                                        , bean.getVideoImg()
                                        , bean.getVideoSource()
                                        , bean.getVideoSourceId()
                                        , bean.getVideoTime()
                                        , bean.getVideoTitle()
                                        , bean.getVideoType()
                                        , bean.getVideoUrl()
                                        , bean.getVideoDescribe()
                                        , bean.getPlaySum()
                                        , bean.getLikeSum()
                                        , knowledgeIds
                                        , knowledgeNames
                                        , gradeId
                                        , subjectId
                                );
                                // Opens the page with the context passed to setupRecommendList,
                                // not the tapped view's context.
                                WebLauncher.openValidatedAgain(context, url);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                };
            }

        });
        // Two columns, with dimen_8 in two spacing slots of the decoration and a transparent
        // divider.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        int marginSpacing = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_8);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, marginSpacing, marginSpacing, new ColorDivider(Color.TRANSPARENT)));
        recyclerView.setAdapter(adapter);
    }

    public String getDefaultGradeId() {
        return defaultGradeId;
    }

    public String getDefaultKnowledgeIds() {
        return defaultKnowledgeIds;
    }

    public String getDefaultKnowledgeNames() {
        return defaultKnowledgeNames;
    }

    public String getDefaultSubjectId() {
        return defaultSubjectId;
    }

    public void setDefaultGradeId(String defaultGradeId) {
        this.defaultGradeId = defaultGradeId;
    }

    public void setDefaultKnowledgeIds(String defaultKnowledgeIds) {
        this.defaultKnowledgeIds = defaultKnowledgeIds;
    }

    public void setDefaultKnowledgeNames(String defaultKnowledgeNames) {
        this.defaultKnowledgeNames = defaultKnowledgeNames;
    }

    public void setDefaultSubjectId(String defaultSubjectId) {
        this.defaultSubjectId = defaultSubjectId;
    }

    /**
     * Always replaces the whole list.
     */
    public void replaceVideos(List<RecommendVideoBean> collects) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(collects));
        notifyDataSetChanged();
    }

    /**
     * Appends unless isRefresh is true, in which case it behaves like replaceVideos.
     */
    public void updateVideos(List<RecommendVideoBean> beans, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(beans));
        notifyDataSetChanged();
    }

}
