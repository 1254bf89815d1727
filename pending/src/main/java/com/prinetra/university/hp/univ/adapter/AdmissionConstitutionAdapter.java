/*
 * Shows a list of strings in a RecyclerView, one row per string, with a fixed Chinese suffix
 * appended to each title. The framework calls onCreateViewHolder, which inflates a row and builds
 * an AnnouncementHolder, then onBindViewHolder, which passes the item at that position to the
 * holder's a method. The list comes from outside through setItems, and row clicks go to the
 * listener given to the constructor.
 */
package com.prinetra.university.hp.univ.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.c;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.d;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.e;

import java.util.List;

public class AdmissionConstitutionAdapter extends d {

    private List<String> items;
    private c<String> clickListener;

    public AdmissionConstitutionAdapter(c<String> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds every holder here, whatever the view type.
        bindHolder((AnnouncementHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AnnouncementHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admission_constitution_list, parent, false);
        return new AnnouncementHolder(view);
    }

    public void bindHolder(AnnouncementHolder viewHolder, int listPosition) {
        // listPosition must lie inside items; getItemCount reports the list size, which keeps the
        // framework's positions in range.
        viewHolder.a(items.get(listPosition), listPosition);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no rows are shown before setItems is
        // called.
        return items == null ? 0 : items.size();
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Only the reference is stored, so later changes the caller makes to the same list appear on
     * the next redraw.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public class AnnouncementHolder extends e<String> {

        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public AnnouncementHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each row click is passed to the listener that was given to the adapter's
            // constructor.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.a(c_3, d);
                }
            });
        }

        @Override
        public void a(String data, int position) {
            super.a(data, position);
            // For example, an item "A" is shown as "A" followed by the fixed suffix.
            mTvTitle.setText(data + "招生章程");
        }
    }
}
