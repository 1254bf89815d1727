/*
 * Feeds a ListView one checkbox row per ReasonBean from the list handed to the constructor. That
 * list is kept by reference, so later edits to it show once the list view redraws. getView
 * inflates a row only when no recycled view is offered, keeps the row's ViewHolder as the view's
 * tag, and reads it back when the view is reused.
 */
package com.prinetra.university.component_login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.bean.ReasonBean;

import java.util.List;

public class ReasonAdapter extends BaseAdapter {
    private Context context;
    private List<ReasonBean> reasons;

    public ReasonAdapter(Context context, List<ReasonBean> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int i) {
        return reasons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_delete_reason, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Text and checked state are set on every call, because a recycled row still shows the
        // previous bean's values.
        ReasonBean bean = reasons.get(i);
        holder.mCheckBox.setText(bean.getTitle());
        holder.mCheckBox.setChecked(bean.isSelected());
        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.reason_box)
        CheckBox mCheckBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
