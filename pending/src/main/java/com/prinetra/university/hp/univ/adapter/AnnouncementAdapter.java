/*
 * Shows announcement beans in a RecyclerView, with each row showing the bean's content and a
 * formatted time. onCreateViewHolder inflates a row and wraps it in an AnnouncementHolder.
 * onBindViewHolder passes the bean at that position to the holder's a method, which fills both
 * text views. The list is supplied through setItems, and row clicks go to the listener given to
 * the constructor.
 */
package com.prinetra.university.hp.univ.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.hp.univ.bean.AnnouncementListBean;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.c;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.d;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.e;

import java.util.List;

public class AnnouncementAdapter extends d {

    private List<AnnouncementListBean> items;
    private c<AnnouncementListBean> clickListener;

    public AnnouncementAdapter(c<AnnouncementListBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder here comes from createHolder.
        bindHolder((AnnouncementHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AnnouncementHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement_list, parent, false);
        return new AnnouncementHolder(view);
    }

    public void bindHolder(AnnouncementHolder viewHolder, int listPosition) {
        // listPosition must be a valid index into items; getItemCount bounds it by the list size.
        viewHolder.a(items.get(listPosition), listPosition);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never runs before setItems is called.
        return items == null ? 0 : items.size();
    }

    public List<AnnouncementListBean> getItems() {
        return items;
    }

    public void setItems(List<AnnouncementListBean> items) {
        // Stores the caller's list itself rather than a copy, so later changes to it appear on the
        // next redraw.
        this.items = items;
    }

    public class AnnouncementHolder extends e<AnnouncementListBean> {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public AnnouncementHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each row click is passed to the listener given to the adapter's constructor.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.a(c_3, d);
                }
            });
        }

        @Override
        public void a(AnnouncementListBean data, int position) {
            super.a(data, position);
            mTvTitle.setText(data.getContent());
            // The bean's time is treated as seconds and multiplied by 1000 to get milliseconds,
            // for example 60 becomes 60000, before it is formatted with TIME_FORMAT_3.
            mTvTime.setText(TimeUtils.millis2String(Long.valueOf(data.getTime()) * 1000, TimeUtils.TIME_FORMAT_3));
        }
    }
}
