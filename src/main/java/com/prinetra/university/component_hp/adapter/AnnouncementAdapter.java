/*
 * Shows a list of announcements in a RecyclerView. The caller supplies the list through
 * setAnnouncements, each row is inflated from item_announcement_list, and AnnouncementHolder.bind
 * fills it with a region-tagged title and a formatted time. A click on the row's root layout goes
 * to the listener given at construction, together with the item and its position. setAnnouncements
 * only swaps the list reference and does not notify the RecyclerView.
 */
package com.prinetra.university.component_hp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.HtTimeUtils;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.component_hp.bean.AnnouncementBean;
import com.prinetra.university.component_hp.ui.view.LongClickLinearLayout;
import com.prinetra.university.plugwidget.decoration.TextHelper;
import com.prinetra.university.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemPositionClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AnnouncementAdapter extends BaseRecyclerAdapter<AnnouncementAdapter.AnnouncementHolder> {

    private List<AnnouncementBean> announcements;
    private ItemPositionClickListener<AnnouncementBean> itemClickListener;

    public AnnouncementAdapter(ItemPositionClickListener<AnnouncementBean> itemClickListener) {
        super();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which indexes the list directly, is
        // not reached before a list is set.
        return announcements == null ? 0 : announcements.size();
    }

    /**
     * Returns the same list object the adapter reads from, so changes made through it show up on
     * the next bind.
     */
    public List<AnnouncementBean> getAnnouncements() {
        return announcements;
    }

    @Override
    public void onBindViewHolder(AnnouncementHolder holder, int position) {
        holder.bind(announcements.get(position),position);
    }

    @Override
    public AnnouncementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_announcement_list,
                parent, false);
        return new AnnouncementHolder(v);
    }

    public void setAnnouncements(List<AnnouncementBean> announcements) {
        this.announcements = announcements;
    }

    public class AnnouncementHolder extends BaseHolder<AnnouncementBean> {


        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.ll_root)
        LongClickLinearLayout ll_root;

        public AnnouncementHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row; bind reads them, so they must be
            // set here first.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(final AnnouncementBean item, final int position) {
            super.bind(item,position);
            TextHelper.setSelectable(mTvTitle, true);
            // The title reads as the region name from getKq in full-width brackets, a space, then
            // the content. The time string is parsed with Long.valueOf, so a non-numeric value
            // throws NumberFormatException; "1600000000" becomes 1600000000000 ms before
            // formatting with TIME_FORMAT_2.
            mTvTitle.setText(String.format("【%s】 %s", CommonUtils.getRegionName(item.getKq()),item.getContent()));
            // 时间为秒级时间戳
            mTvTime.setText(TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000L, HtTimeUtils.TIME_FORMAT_2));

            // The callback is replaced on every bind and captures the current item and position,
            // so a recycled row reports the item it now shows.
            ll_root.setClickCallBack(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    itemClickListener.onItemClick(item, position);
                    return null;
                }
            });
        }
    }

}
