/*
 * Feeds a list widget with rows built from a Vector of SsBean, grouping neighbouring beans that
 * share a name under one header. getView reuses convertView through a ViewHolder kept in its tag,
 * applies the medium typeface to the whole row, and fills four texts. The header text and divider
 * appear only on the first row of each run of equal names, or never while showHeaders is false.
 * Grouping compares each bean only with the one before it, so beans of the same name must be
 * adjacent to form one group.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.util.CommonUtils;

import java.util.Vector;

public class SsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes to the Vector show only after notifyDataSetChanged.
     */
    private Vector<SsBean> beans;


    /**
     * Defaults to true. setShowHeaders refreshes the list at once.
     */
    private boolean showHeaders = true;
    public SsAdapter(Context context,Vector<SsBean> beans){
        this.context = context;
        this.beans = beans;
    }

    public void setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView==null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ss,null);
            holder = new ViewHolder(convertView);
            // The holder is kept as the tag so that a recycled convertView skips the view lookups.
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every call, recycled rows included, and walks the whole row view tree.
        CommonUtils.applyTypefaceRecursive((ViewGroup) convertView, CommonUtils.getMediumTypeface(context));
        SsBean bean =beans.get(position);

        // The group header and divider are shown only on the first row of each name
        if(showHeaders) {
            if (position > 0) {
                SsBean bean1 = beans.get(position - 1);
                // For example, names A, A, B show the header and line on rows 0 and 2 and hide
                // them on row 1.
                holder.schTv.setVisibility(bean.getName().equals(bean1.getName()) ? View.GONE : View.VISIBLE);
                holder.line.setVisibility(bean.getName().equals(bean1.getName()) ? View.GONE : View.VISIBLE);
            } else {
                holder.schTv.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.VISIBLE);
            }
        }else{
            // Hidden explicitly so that a recycled row which once showed a header does not keep
            // it.
            holder.schTv.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }

        // The name is set even when the header is hidden, so toggling showHeaders needs no other
        // change to the row.
        holder.schTv.setText(bean.getName());
        holder.nameTv.setText(context.getString(R.string.ss_name, bean.getMing()));
        holder.amountTv.setText(context.getString(R.string.ss_amount, bean.getEdu()));
        // Shows "--" in place of biaozhun whenever ObjectUtils.isEmpty returns true for it.
        String biaozhun = context.getString(R.string.ss_condition, ObjectUtils.isEmpty(bean.getBiaozhun()) ? "--" : bean.getBiaozhun());
        SpannableString spannableString = new SpannableString(biaozhun);
        // Colours the first five characters of the formatted condition text in color_333333. The
        // formatted text must be at least five characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.color_333333)),
                0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.conditionTv.setText(spannableString);
        return convertView;
    }

     /**
      * Static, so it holds no reference to the adapter. It lives as the tag of its row view.
      */
     static class ViewHolder {
        @BindView(R2.id.schTv)
        TextView schTv;
        @BindView(R2.id.nameTv)
        TextView nameTv;
        @BindView(R2.id.amountTv)
        TextView amountTv;
        @BindView(R2.id.conditionTv)
        TextView conditionTv;
        @BindView(R2.id.line)
        View line;

        ViewHolder(View view) {
            // ButterKnife.bind fills the fields from the row by their R2 ids.
            ButterKnife.bind(this, view);
        }

    }
 }
