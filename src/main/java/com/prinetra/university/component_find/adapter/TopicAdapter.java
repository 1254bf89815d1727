/*
 * Backs a list of topics in a shared Vector, recycling rows through a tagged ViewHolder. getView
 * loads each topic's image, title, subtitle and a discussion count capped for display. It also
 * makes the whole row open the topic detail screen through SingleCall, with a LoginRule attached.
 * The context is cast to Activity on tap, so the adapter must be built with an Activity.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.topic.FindTopicDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class TopicAdapter extends BaseAdapter {

    private Context context;
    private Vector<Topic> topics;
    private boolean editable;

    public TopicAdapter(Context context, Vector<Topic> topics) {
        this.context = context;
        this.topics = topics;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A row is inflated only when none is recycled; the holder rides on the view's tag, so
            // reuse skips the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.find_topic_item, null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position > topics.size()) {
            return null;
        }
        final Topic topic = topics.get(position);
        // A fresh listener is set on every bind, so a recycled row opens the topic it now shows,
        // not the one it first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The ValidCallback is added first to SingleCall, a LoginRule is appended last,
                // then execute runs. When the callback runs, it starts the detail screen with the
                // topic id as extra "id" and request code 2006.
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(context, FindTopicDetailActivity.class);
                        intent.putExtra("id", topic.getId());
                        ((Activity) context).startActivityForResult(intent, 2006);
                    }
                }).addRuleLast(new LoginRule((Activity) context)).execute();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        String img = ConfigUtil.getImgUrl() + topic.getImg();
        ImageLoaderUtil.getInstance().loadImage(img, R.drawable.shape_rectangle_solid_eeeeee, holder.iv);
        holder.titleTv.setText(topic.getTitle());
        holder.subTitleTv.setText(topic.getSubtitle());
        // A dt that DataUtils.str2Int turns into more than 999, e.g. "1200", shows a fixed label
        // ending in 999+. Otherwise, including a null dt, the raw dt string is formatted into
        // find_topic_count2, e.g. "50".
        if (topic.getDt() != null && DataUtils.str2Int(topic.getDt()) > 999) {
            holder.numTv.setText("\u8ba8\u8bba:999+");
        } else {
            holder.numTv.setText(context.getString(R.string.find_topic_count2, topic.getDt()));
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R2.id.iv)
        ImageView iv;
        @BindView(R2.id.titleTv)
        TextView titleTv;
        @BindView(R2.id.subTitleTv)
        TextView subTitleTv;
        @BindView(R2.id.numTv)
        TextView numTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
