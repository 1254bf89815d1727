/*
 * Read-only adapter that shows each Major in a shared Vector as a row with its name and a
 * formatted count. getView reuses the holder stored in a recycled row's tag, then fills the two
 * text views for position i. Rows have no click handlers and no editing.
 */
package com.prinetra.university.hp.form.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.R;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.util.AppUtils;

import java.util.Vector;

public class MajorListAdapter extends BaseAdapter {
    private Context context;

    /**
     * The Vector is shared with the caller, so changes the caller makes appear after the list is
     * refreshed.
     */
    private Vector<Major> majors;

    public MajorListAdapter(Context context, Vector<Major> majors) {
        this.context = context;
        this.majors = majors;
    }

    @Override
    public int getCount() {
        return majors.size();
    }

    @Override
    public Object getItem(int i) {
        return majors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, so they are not stable when the Vector changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.form_major_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppUtils.adjustViewSize((ViewGroup) convertView, AppUtils.getViewSize(context));
        if (i > majors.size()) {
            return null;
        }
        Major major = majors.get(i);
        holder.majorNameTv.setText(major.getMajor());
        String curNum = major.getNum();
        // The count is formatted into form_major_num, and the span colors from the fifth character
        // to the end in tc_5ba8ff. The first four characters keep the default color.
        SpannableString majorNum = new SpannableString(context.getString(R.string.form_major_num, curNum));
        majorNum.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.tc_5ba8ff)),
                4, majorNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.majorNumTv.setText(majorNum);
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.major_name_tv)
        TextView majorNameTv;
        @BindView(R.id.major_num_tv)
        TextView majorNumTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
