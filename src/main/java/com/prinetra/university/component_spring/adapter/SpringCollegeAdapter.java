/*
 * Displays a horizontal strip of colleges, each with a logo and a name, and opens a college's
 * detail screen when its item is tapped. initRecyclerView sets the layout manager and an empty
 * adapter, and setCollegeList later replaces the whole list and redraws it. Each holder caches its
 * two views, so binding only sets the data and the click listener.
 */
package com.prinetra.university.component_spring.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_spring.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The colleges that everyone looks at, in a row on the spring home; a tap opens the college.
 */
public class SpringCollegeAdapter extends RecyclerView.Adapter<SpringCollegeAdapter.CollegeHolder> {
    /**
     * The adapter's own copy of the data; setCollegeList copies entries in, so later changes to
     * the caller's list are not seen.
     */
    private final List<Univ> colleges = new ArrayList<>();

    /**
     * Lays the list out in a row and installs an empty adapter of this type.
     */
    public static void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The instance is not returned, so it is reached afterwards through the RecyclerView's
        // adapter.
        recyclerView.setAdapter(new SpringCollegeAdapter());
    }

    public void setCollegeList(List<Univ> collegeList) {
        colleges.clear();
        // A null list clears the strip instead of throwing.
        if (collegeList != null) {
            colleges.addAll(collegeList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }

    @NonNull
    @Override
    public CollegeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollegeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spring_item_college, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeHolder holder, int position) {
        Univ univ = colleges.get(position);
        // The image path from the server is made absolute before loading.
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(univ.getImg()), holder.logo);
        holder.name.setText(univ.getName());
        // The listener captures univ, so a recycled holder gets a new listener for the college it
        // now shows.
        holder.itemView.setOnClickListener(v -> ComponentRouter.navigate(new ComponentParameter.SchoolDetailParameter(univ.getCid())));
    }

    static class CollegeHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        CollegeHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_college_logo);
            name = itemView.findViewById(R.id.tv_college_name);
        }
    }
}
