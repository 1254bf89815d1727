/*
 * Adapter that lists MajorName entries from a shared Vector, one text view per row showing the
 * name. Rows are inflated from hp_pro_univ_list once and then reused through the holder kept in
 * the view tag.
 */
package com.prinetra.university.hp.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.util.AppUtils;

import java.util.Vector;

public class MajorSearchAdapter extends BaseAdapter {
    private Context context;

    /**
     * The same Vector the caller passed in. It is read on every count and bind, so the caller's
     * edits appear after the list is refreshed.
     */
    private Vector<MajorName> majorNames;

    public MajorSearchAdapter(Context context, Vector<MajorName> majorNames) {
        this.context = context;
        this.majorNames = majorNames;
    }

    @Override
    public int getCount() {
        return majorNames.size();
    }

    @Override
    public Object getItem(int i) {
        return majorNames.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_pro_univ_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppUtils.adjustViewSize((ViewGroup) convertView, AppUtils.getViewSize(context));
        if (i > majorNames.size()) {
            return null;
        }
        MajorName majorName = majorNames.get(i);
        holder.majorSearchHistoryTv.setText(majorName.getName());
        return convertView;
    }

    static
    class ViewHolder {
        /**
         * The hp_pro_univ_list layout must contain majorSearchHistoryTv; otherwise binding throws
         * when a row is first inflated.
         */
        @BindView(R.id.majorSearchHistoryTv)
        TextView majorSearchHistoryTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
