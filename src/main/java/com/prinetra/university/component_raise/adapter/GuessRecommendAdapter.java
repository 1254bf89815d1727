/*
 * Shows recommended videos in a three-column grid, each with a cover, a watching badge and a
 * played/total progress label, and opens a video page on tap. setupRecycler wires the holder,
 * layout manager and spacing to the given RecyclerView, and updateData replaces the list of
 * RaiseVideo. The video object is handed to the layout's data binding, and the remaining views are
 * set by hand in bind.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.databinding.ItemGuessRecomeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GuessRecommendAdapter extends BaseListAdapter {
    public static void setupRecycler(RecyclerView recyclerView) {
        BaseListAdapter adapter = new GuessRecommendAdapter();
        adapter.setLayout(R.layout.raise_item_guess_recome);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemGuessRecomeBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        RaiseVideo data = (RaiseVideo) item.getData();
                        // setVideo passes the whole item to the layout's data binding; the views
                        // set below are handled in code instead.
                        itemBinding.setVideo(data);
                        // started but not finished
                        boolean hasWatched = !ObjectUtils.isEmpty(data.getPlayId()) && data.getIsEnd() == 0;
                        itemBinding.tvWatching.setVisibility(hasWatched ? View.VISIBLE : View.GONE);
                        // The progress label appears whenever a played duration exists,
                        // independent of hasWatched. A finished video with a stored duration
                        // therefore still shows progress.
                        boolean hasDuration = !ObjectUtils.isEmpty(data.getPlayDuration());
                        itemBinding.tvProgress.setVisibility(hasDuration ? View.VISIBLE : View.GONE);
                        // Both durations arrive as strings, are converted to longs and are
                        // formatted as seconds. The progress text is set even when its label is
                        // hidden.
                        long totalDuration = DataUtils.str2Long(data.getVideoTime());
                        long playDuration = DataUtils.str2Long(data.getPlayDuration());
                        itemBinding.tvProgress.setText(String.format("%s/%s", CommonUtils.formatSecondsDuration(playDuration), CommonUtils.formatSecondsDuration(totalDuration)));
                        CommonUtils.loadImage(data.getVideoImg(), R.color.color_d8d8d8, itemBinding.ivCover);
                        // A new listener is created on every bind and captures this item's data
                        // and hasWatched, so a click always matches the row's current video.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // The resume position and end flag are sent only for started,
                                // unfinished videos; for any other video both parameters are empty
                                // strings.
                                String playedDuration = "";
                                String isEnd = "";
                                if (hasWatched) {
                                    isEnd = String.valueOf(data.getIsEnd());
                                    playedDuration = data.getPlayDuration();
                                }
                                // Every display field of the video goes into the URL, followed by
                                // the played duration and the end flag.
                                String url = ApiUrls.buildVideoUrl(data.getVideoId(), data.getVideoImg(), data.getVideoSource(), data.getVideoSourceId(),
                                        data.getVideoTime(), data.getVideoTitle(), data.getVideoType(), data.getVideoUrl(), data.getVideoDescribe(),
                                        data.getPlaySum(), data.getLikeSum(), data.getKnowledgeId(), data.getKnowledgeName(), data.getGradeId(), data.getSubjectId(),
                                        playedDuration, isEnd);
                                // Opens with the context of the RecyclerView captured from
                                // setupRecycler rather than the clicked view's context.
                                WebLauncher.openValidatedAgain(recyclerView.getContext(), url);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemGuessRecomeBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        final int space = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        // Sets equal dimen_10 spacing between grid cells in both directions. ColorDivider gets a
        // color of 0, which is fully transparent as an Android ARGB int, so the gaps show no
        // visible line.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, space, space, new ColorDivider(0)));
        recyclerView.setAdapter(adapter);
    }

    public void updateData(List<RaiseVideo> data) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(data));
        notifyDataSetChanged();
    }

}
