/*
 * Shows majors as one text line each in a vertical list. initRecycler attaches a new adapter,
 * setData fills the data list and redraws all rows, and onBindViewHolder writes each row's text,
 * or the loading text when the row has no name.
 */
package com.prinetra.university.component_career.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.CareerMajorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Majors of the smart subject choice: name and required subjects; a bean without a name is a
 * placeholder row.
 */
public class CareerSubjectMajorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May hold null entries; onBindViewHolder shows them like beans without a name.
     */
    private final List<CareerMajorBean> data = new ArrayList<>();

    public static void initRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // A new, empty adapter is attached on each call, dropping any rows the previous adapter
        // held.
        recyclerView.setAdapter(new CareerSubjectMajorAdapter());
    }

    /**
     * With reset the list is replaced, else the entries are added after the rows shown.
     */
    public void setData(List<CareerMajorBean> items, boolean reset) {
        if (reset) {
            data.clear();
        }
        data.addAll(items);
        // Redraws every row, because no range of changed rows is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.career_item_statistics, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CareerMajorBean major = data.get(position);
        if (major != null && major.getName() != null) {
            // Relies on the root view of career_item_statistics being a TextView; otherwise this
            // cast throws ClassCastException.
            TextView name = (TextView) holder.itemView;
            // A bean with name "N" and require "R" shows "N（R）", with full-width parentheses.
            name.setText(major.getName() + "（" + major.getRequire() + "）");
            // Each branch sets its own text colour, because a recycled view keeps the colour of
            // the last row it showed.
            name.setTextColor(0xff333333);
        } else {
            ((TextView) holder.itemView).setText(R.string.career_statistics_loading);
            ((TextView) holder.itemView).setTextColor(0xff999999);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
