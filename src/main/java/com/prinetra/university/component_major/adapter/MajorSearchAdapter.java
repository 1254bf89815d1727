/*
 * Backs a ListView-style list of MajorName search results, showing each name and optionally its
 * level in one TextView per row. Rows are read straight from the Vector passed in, and convertView
 * is reused with a ViewHolder stored in its tag.
 */
package com.prinetra.university.component_major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.R2;
import com.prinetra.university.util.CommonUtils;

import java.util.Vector;

public class MajorSearchAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as the same Vector the caller passed in, so the caller's later changes appear after
     * notifyDataSetChanged.
     */
    private Vector<MajorName> majorNames;
    /**
     * Defaults to false. A change reaches only rows drawn after it, since the setter does not
     * refresh the list.
     */
    private boolean showLevel;

    public MajorSearchAdapter(Context context, Vector<MajorName> majorNames) {
        this.context = context;
        this.majorNames = majorNames;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    @Override
    public int getCount() {
        return majorNames.size();
    }

    @Override
    public Object getItem(int position) {
        return majorNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when there is no view to reuse. A reused view carries its
        // ViewHolder in its tag, which avoids repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_2,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Applies the medium typeface to every view in the row on every call, for new and reused
        // views alike.
        CommonUtils.applyTypefaceRecursive((ViewGroup) convertView,CommonUtils.getMediumTypeface(context));
        if (position > majorNames.size()) {
            return null;
        }
        MajorName majorName = majorNames.get(position);
        // The level name is resolved even when showLevel is false.
        String level = CommonUtils.getSchoolTypeName(majorName.getLevel());
        if (showLevel) {
            // With showLevel the level is appended in full-width parentheses, giving
            // "Name（Level）".
            viewHolder.majorSearchHistoryTv.setText(majorName.getName() + "（" + level + "）");
        } else {
            viewHolder.majorSearchHistoryTv.setText(majorName.getName());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.majorSearchHistoryTv)
        TextView majorSearchHistoryTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
