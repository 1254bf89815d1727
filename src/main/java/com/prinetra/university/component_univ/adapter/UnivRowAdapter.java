/*
 * Adapter for university rows. setUnivs copies a given list into the adapter's own list and
 * redraws. Each bind fills the logo, the name, and a "location · type" line from that list.
 * setScorePlanType, fed the caller's extras, decides what a tap does. With a score plan type set,
 * a tap opens the university's score and plan page on that tab; otherwise it opens the college
 * page with the source entry given to the constructor.
 */
package com.prinetra.university.component_univ.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_univ.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of universities (the 找大学 list, the browse and search results): logo, name, and where it
 * is with its type; a row opens the university's page, or with a score plan type its page of
 * score lines and plans on that tab.
 */
public class UnivRowAdapter extends RecyclerView.Adapter<UnivRowAdapter.RowHolder> {
    /**
     * The adapter's own copy, so later changes to the caller's list do not reach the rows until
     * setUnivs is called again.
     */
    private final List<Univ> univs = new ArrayList<>();
    /**
     * Passed as the first value of the college page parameter when a row is opened without a score
     * plan type.
     */
    private final String sourceEntry;
    /**
     * Null means a tap opens the college page. It is set only by setScorePlanType.
     */
    private UnivScorePlanType scorePlanType;
    /**
     * Used only together with scorePlanType. Bundle.getBoolean yields false when IS_SPRING is
     * absent.
     */
    private boolean spring;

    public UnivRowAdapter(String sourceEntry) {
        this.sourceEntry = sourceEntry;
    }

    /**
     * With a "major" argument (查专业线 true, 招生计划 false) and IS_SPRING, rows open that tab.
     */
    public void setScorePlanType(Bundle args) {
        // Null args, or args without "major", leave both fields as they were, so the adapter stays
        // in college page mode.
        if (args != null && args.containsKey("major")) {
            this.scorePlanType = args.getBoolean("major") ? UnivScorePlanType.MAJOR_SCORE : UnivScorePlanType.PLAN;
            this.spring = args.getBoolean("IS_SPRING");
        }
    }

    /**
     * Null clears the rows, just as an empty list does.
     */
    public void setUnivs(List<Univ> items) {
        univs.clear();
        if (items != null) {
            univs.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.univ_item_univ, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        final Univ univ = univs.get(position);
        holder.tvName.setText(univ.getName());
        StringBuilder info = new StringBuilder();
        // Empty parts are skipped and the separator goes only between kept parts. Location "北京"
        // with type "综合" gives "北京 · 综合". Only a type gives just "综合", and neither gives empty
        // text.
        for (String part : new String[]{univ.getLocation(), univ.getType()}) {
            if (!TextUtils.isEmpty(part)) {
                info.append(info.length() == 0 ? "" : " · ").append(part);
            }
        }
        holder.tvInfo.setText(info);
        if (!TextUtils.isEmpty(univ.getImg())) {
            // The image path passes through ConfigUtil.toAbsoluteUrl before loading, and
            // getImgPlace supplies the placeholder.
            ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(univ.getImg()), univ.getImgPlace(), holder.ivLogo);
        } else {
            // A null url drops the recycled row's earlier load and shows the placeholder.
            ImageLoaderUtil.getInstance().loadImage(null, univ.getImgPlace(), holder.ivLogo);
        }
        // The listener reads scorePlanType and spring when tapped, not when bound, so a later
        // setScorePlanType also changes rows already on screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scorePlanType != null) {
                    ComponentRouter.navigate(new ComponentParameter.UnivScorePlanParameter(univ.getCid(), univ.getName(), null, null, scorePlanType).setSpring(spring));
                    return;
                }
                ComponentRouter.navigate(new ComponentParameter.CollegeParameter(sourceEntry, null, univ.getCid(), null));
            }
        });
    }

    @Override
    public int getItemCount() {
        return univs.size();
    }

    /**
     * Looks the three views up once per inflated row, so binds do not search the tree again.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final ImageView ivLogo;
        final TextView tvName;
        final TextView tvInfo;

        RowHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
