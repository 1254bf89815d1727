/*
 * Lists recorded videos with cover, title, end date, watched percentage, watched/total duration
 * and a horizontal progress bar. setupRaiseVideoList builds the adapter and holders and attaches
 * them to a RecyclerView. setVideoList and removeVideoById then change the rows. A tap opens a web
 * page whose URL is built from the video's fields, and a long press is consumed by its own
 * listener.
 */
package com.prinetra.university.component_search.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.databinding.SearchRaiseVideoItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;

@Deprecated
public class RaiseVideoRecordAdapter extends BaseListAdapter {


    public static void setupRaiseVideoList(RecyclerView recyclerView) {
        // Typed as BaseListAdapter, so setupRaiseVideoList uses no member of this subclass.
        BaseListAdapter adapter = new RaiseVideoRecordAdapter();
        adapter.setLayout(R.layout.search_raise_item_video_record);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private SearchRaiseVideoItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);

                        setSelectionMode(false);

                        RaiseVideo video = (RaiseVideo) item.getData();

                        CommonUtils.loadImage(video.getVideoImg(), R.color.color_d8d8d8, itemBinding.videoImage);

                        itemBinding.titleText.setText(video.getVideoTitle());

                        // Parses the end time with the dash date-time-with-seconds format and
                        // reformats it as a date only; any exception during either step leaves the
                        // time text empty.
                        try {
                            itemBinding.timeText.setText(TimeUtils.date2String(TimeUtils.string2Date(video.getEndTime(), CommonUtils.DASH_DATETIME_SECOND_FORMAT), CommonUtils.DASH_DATE_FORMAT));
                        } catch (Exception e) {
                            itemBinding.timeText.setText("");
                        }
                        long duration = DataUtils.str2Long(video.getVideoTime());
                        long watched = DataUtils.str2Long(video.getPlayDuration());

                        // Zero or negative duration counts as fully watched. For example, 90
                        // watched of 120 gives 0.75, and 130 of 120 gives about 1.083.
                        float progress = duration > 0 ? watched * 1.0f / duration : 1;

                        // %% emits a literal percent sign. Progress of 1 or more uses the
                        // color_theme_2 string as the font color, lower values use color_ff4e4e.
                        // The integer cast truncates, so 0.755 shows 75% and 1.083 shows 108%.
                        itemBinding.watchedText.setText(Html.fromHtml(String.format("已观看<font color='%s'>%s%%</font>",
                                progress >= 1.0f ? itemBinding.getRoot().getContext().getString(R.string.color_theme_2) : itemBinding.getRoot().getContext().getString(R.string.color_ff4e4e),
                                (int) (100.0f * progress))));
                        // Both values go through formatSecondsDuration, so the fields are handled
                        // as seconds.
                        itemBinding.durationText.setText(String.format("%s/%s", CommonUtils.formatSecondsDuration(watched), CommonUtils.formatSecondsDuration(duration)));

                        // Pivot 0 anchors the scale at the left edge; progress is clamped to 1, so
                        // 108% still draws a full bar.
                        itemBinding.progressBar.setPivotX(0.0f);
                        itemBinding.progressBar.setScaleX(Math.min(progress, 1.0f));

                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (SearchRaiseVideoItemBinding) binding;
                        // Returning true consumes the long press, so the click listener does not
                        // also fire for it.
                        itemBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                setSelectionMode(true);
                                return true;
                            }
                        });
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {

                                // Reads the holder's item at click time, so a recycled holder
                                // opens the video it currently shows.
                                RaiseVideo video = (RaiseVideo) item.getData();

                                // The URL is built from the video's fields and opened through
                                // WebLauncher.
                                WebLauncher.openUrl(v.getContext(), ApiUrls.buildRaiseVideoUrl(video.getVideoId(),
                                        video.getVideoImg(), video.getVideoSource(), video.getVideoSourceId(),
                                        video.getVideoTime(), video.getVideoTitle(), video.getVideoType(),
                                        video.getVideoUrl(), video.getVideoDescribe(), video.getPlaySum(),
                                        video.getLikeSum(), video.getKnowledgeId(), video.getKnowledgeName(),
                                        video.getGradeId(), video.getSubjectId()));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    private void setSelectionMode(boolean selectionMode) {

                    }
                };
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        recyclerView.setAdapter(adapter);
    }

    /**
     * Matches on getId, not getVideoId, and TextUtils.equals treats two nulls as equal. Every
     * matching row is removed through the iterator, which avoids a
     * ConcurrentModificationException. A full notifyDataSetChanged follows even when nothing
     * matched.
     */
    public void removeVideoById(String videoId) {

        Iterator<ListItem> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            ListItem item = iterator.next();
            RaiseVideo video = (RaiseVideo) item.getData();
            if (TextUtils.equals(video.getId(), videoId))
                iterator.remove();
        }

        notifyDataSetChanged();


    }

    /**
     * refresh true replaces the rows; false appends videoList after the existing ones.
     */
    public void setVideoList(List<RaiseVideo> videoList, boolean refresh) {
        if (refresh)
            getItems().clear();
        getItems().addAll(ListItem.ofList(videoList));

        notifyDataSetChanged();
    }
}
