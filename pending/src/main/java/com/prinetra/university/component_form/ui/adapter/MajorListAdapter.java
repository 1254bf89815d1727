/*
 * Adapts a Vector of Major objects to a list view, inflating form_item_text_2 for each row and
 * showing a 1-based index plus the major name. A row whose major is empty shows the placeholder
 * 点击继续添加 instead, and both of its texts turn gray (color_999999) rather than dark (color_333333).
 * Row views are recycled through a ViewHolder kept in each row's tag.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.component_form.R;

import java.util.Vector;

public class MajorListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference rather than copied, so changes the caller makes to this Vector appear
     * after notifyDataSetChanged; getCount reads its size on every call.
     */
    private Vector<Major> majors;
    private int itemLayoutId;
    public MajorListAdapter(Context context, Vector<Major> majors) {
        this.context = context;
        this.majors = majors;
        itemLayoutId = R.layout.form_item_text_2;
    }

    @Override
    public int getCount() {
        return majors.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with a major when rows are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row is inflated and given a holder; a recycled convertView reuses the holder
        // from its tag, so the findViewById lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemLayoutId, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position > majors.size()) {
            return null;
        }
        Major major = majors.get(position);
        // The index is 1-based: position 0 shows "1.".
        holder.posText.setText(String.format("%s.", (position + 1)));
        holder.majorText.setText(ObjectUtils.isEmpty(major.getMajor()) ? "点击继续添加" : major.getMajor());
        // Both texts use the same gray-or-dark choice, keyed on whether the major is empty, so the
        // placeholder row reads as a hint.
        holder.posText.setTextColor(ObjectUtils.isEmpty(major.getMajor()) ? ContextCompat.getColor(context, R.color.color_999999) : ContextCompat.getColor(context, R.color.color_333333));
        holder.majorText.setTextColor(ObjectUtils.isEmpty(major.getMajor()) ? ContextCompat.getColor(context, R.color.color_999999) : ContextCompat.getColor(context, R.color.color_333333));
        return convertView;
    }

    private class ViewHolder {
        private TextView posText, majorText;
        public ViewHolder(View convertView) {
            posText = convertView.findViewById(R.id.tv_pos);
            majorText = convertView.findViewById(R.id.textView);
        }
    }

}
