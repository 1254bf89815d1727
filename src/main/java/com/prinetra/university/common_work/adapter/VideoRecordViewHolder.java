/*
 * Binds one watched or favourite video row, and attaches its four listeners once in initBinding:
 * long press, cancel, remove and open. bind shows the remove overlay only when this row's position
 * equals the adapter's selectedPosition. It then fills the cover, title, date and watched
 * progress. Progress comes from the string fields getVideoTime and getPlayDuration, both taken as
 * seconds; when the total is missing or not positive the row reads as fully watched.
 */
package com.prinetra.university.common_work.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.listener.RaiseItemVideoRecordBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Date;
import java.util.List;

class VideoRecordViewHolder extends BaseListAdapter.BindingHolder {

    private RaiseItemVideoRecordBinding binding;
    final VideoRecordClickListenerFactory factory;

    VideoRecordViewHolder(VideoRecordClickListenerFactory factory) {
        this.factory = factory;

    }

    private void showRemoveIcon(boolean isShow){

        if(isShow){
            // History and favourites use different remove icons.
            binding.layoutRemove.ivRemove.setImageResource(factory.isHistory ? R.drawable.raise_record_icon_remove : R.drawable.raise_collect_icon_remove);
            binding.layoutRemove.getRoot().setVisibility(View.VISIBLE);
        }else{
            binding.layoutRemove.getRoot().setVisibility(View.GONE);
        }

    }

    @Override
    public void bind(List<ListItem> data, ListItem t, int position) {
        super.bind(data, t, position);
        showRemoveIcon(position == factory.adapter.selectedPosition);
        RaiseVideo video = (RaiseVideo) t.getData();
        CommonUtils.loadImage(video.getVideoImg(), R.color.color_d8d8d8, binding.ivCover);
        binding.tvTitle.setText(video.getVideoTitle());

        // Any parse failure blanks the date rather than breaking the bind.
        try{
            if(!TextUtils.isEmpty(video.getEndTime())){
                Date date = TimeUtils.string2Date(video.getEndTime(),CommonUtils.DASH_DATETIME_SECOND_FORMAT);
                binding.tvTime.setText(TimeUtils.date2String(date,CommonUtils.DOT_DATE_FORMAT));
            }else{
                // insert_time is in seconds and Date needs milliseconds, e.g. 1600000000 becomes
                // 1600000000000.
                long time = DataUtils.str2Long(video.getInsert_time()) * 1000L;
                binding.tvTime.setText(TimeUtils.date2String(new Date(time),CommonUtils.DOT_DATE_FORMAT));
            }
        }catch (Exception e){
            binding.tvTime.setText("");
        }

        // watched fraction; counts as fully watched when the video length is unknown
        float percent = 1.0f;
        long total = DataUtils.str2Long(video.getVideoTime());
        long current = DataUtils.str2Long(video.getPlayDuration());

        if(total > 0){

            // e.g. 300 of 600 gives 0.5, shown as 50%; a play duration past the total gives more
            // than 1, e.g. 1.2 shown as 120%.
            percent = current * 1.0f / total;

        }


        // A value of 1.0 or more uses color_theme_2, anything less color_ff4e4e; %% prints a
        // literal percent sign after the number.
        binding.tvProgress.setText(Html.fromHtml(String.format("已观看<font color='%s'>%s%%</font>",
                percent >= 1.0f ? binding.getRoot().getContext().getString(R.string.color_theme_2) : binding.getRoot().getContext().getString(R.string.color_ff4e4e),
                (int)(percent * 100))));

        // Watched and total time, e.g. 300 and 600 seconds, each formatted by
        // formatSecondsDuration.
        binding.tvDuration.setText(String.format("%s/%s", CommonUtils.formatSecondsDuration(current),CommonUtils.formatSecondsDuration(total)));


        // Scaling from the left edge makes the bar's filled width equal the watched fraction,
        // capped at the full track.
        binding.viewProgress.setPivotX(0);
        binding.viewProgress.setScaleX(Math.min(percent, 1.0f));
    }

    @Override
    public void initBinding(ViewDataBinding b) {
        binding = (RaiseItemVideoRecordBinding) b;
        // These listeners are attached once per holder and read the holder's current item and
        // position when they fire.
        binding.getRoot().setOnLongClickListener(new VideoItemLongClickListener(VideoRecordViewHolder.this));
        binding.layoutRemove.viewCancel.setOnClickListener(new VideoItemClearClickListener(VideoRecordViewHolder.this));
        binding.layoutRemove.ivRemove.setOnClickListener(new VideoItemRemoveClickListener(VideoRecordViewHolder.this));
        binding.getRoot().setOnClickListener(new VideoItemDetailClickListener(VideoRecordViewHolder.this));
    }

}
