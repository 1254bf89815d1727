/*
 * Shows jobs in one list with two modes. setCategories copies the categories and flattens them
 * into rows, each category followed by its jobs when it is expanded. setJobs clears the categories
 * and shows plain jobs. rows holds JobLevel0Item and JobBean objects side by side, and
 * onBindViewHolder tells them apart with instanceof. A tap on a category flips its expanded flag
 * and rebuilds rows.
 */
package com.prinetra.university.component_job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_job.R;
import com.prinetra.university.component_job.bean.JobBean;
import com.prinetra.university.component_job.bean.JobLevel0Item;
import com.prinetra.university.component_job.ui.activity.JobDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the job list: a category row expands into its jobs on a tap, a job row opens the job's
 * detail. Also lists plain jobs (search results, collected jobs).
 */
public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.Holder> {
    /**
     * Kept so flatten can rebuild rows; empty in the plain-jobs mode.
     */
    private final List<JobLevel0Item> categories = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();

    public void setCategories(List<JobLevel0Item> items) {
        categories.clear();
        if (items != null) {
            categories.addAll(items);
        }
        // The list is copied, so later changes to the caller's list are not seen until
        // setCategories is called again.
        flatten();
    }

    public void setJobs(List<JobBean> jobs) {
        categories.clear();
        rows.clear();
        if (jobs != null) {
            rows.addAll(jobs);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds rows from scratch and notifies a full change, so every expand or collapse redraws
     * all rows. Categories A (3 jobs, expanded) and B (collapsed) give 5 rows.
     */
    private void flatten() {
        rows.clear();
        for (JobLevel0Item item : categories) {
            rows.add(item);
            // A null sub-item list counts as no jobs.
            if (item.isExpanded() && item.getSubItems() != null) {
                rows.addAll(item.getSubItems());
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.job_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Object row = rows.get(position);
        if (row instanceof JobLevel0Item) {
            final JobLevel0Item item = (JobLevel0Item) row;
            // job_category is formatted with the category name and its count.
            holder.name.setText(holder.name.getContext().getString(R.string.job_category, item.category_name, item.info_num));
            // The left padding equals the right padding, and job rows use three times it. Both
            // branches read the right padding, which neither changes, so repeated binds of a
            // reused holder do not compound the indent.
            holder.name.setPadding(holder.name.getPaddingRight(), 0, holder.name.getPaddingRight(), 0);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the category object itself, so it survives each rebuild of
                    // rows.
                    item.setExpanded(!item.isExpanded());
                    flatten();
                }
            });
        } else {
            // Any row that is not a category is cast to JobBean.
            final JobBean job = (JobBean) row;
            holder.name.setText(job.getName());
            holder.name.setPadding(holder.name.getPaddingRight() * 3, 0, holder.name.getPaddingRight(), 0);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail through the Kotlin companion's start with the job's name
                    // and id.
                    JobDetailActivity.Companion.start(v.getContext(), job.getName(), job.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
