/*
 * Shows a ListView of university names, one per item_search_2 row, from a Vector of Univ items
 * held by reference. Rows are recycled through a ViewHolder stored in the view tag. getView
 * reapplies the shared view config before setting the name.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.util.CommonUtils;

import java.util.Vector;

public class UnivSearchAdapter extends BaseAdapter {
    private Context context;
    private Vector<Univ> univs;

    public UnivSearchAdapter(Context context, Vector<Univ> univs) {
        this.context = context;
        this.univs = univs;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int position) {
        return univs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.majorSearchHistoryTv)
        TextView majorSearchHistoryTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // Inflation and view lookup happen only for new rows; recycled rows reuse the tagged
        // holder.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_2, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // The config is applied on every call, so recycled rows pick up the current settings too.
        CommonUtils.applyViewConfig((ViewGroup) convertView, CommonUtils.getViewConfig(context));
        if (position > univs.size()) {
            return null;
        }

        // Only the name is displayed; this adapter reads no other Univ field.
        holder.majorSearchHistoryTv.setText(univs.get(position).getName());

        return convertView;
    }
}
