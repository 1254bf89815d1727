/*
 * Binds Point rows of the points page into point_item_win views. The adapter holds the list by
 * reference: setList replaces it without notifying, and getList returns the same object, so a
 * caller that changes it must notify afterwards. Each bind derives the group header from the row
 * above, formats the points and tips from the Point, and wires the action button only while the
 * task is unfinished.
 */
package com.prinetra.university.component_integral.ui.point.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.ui.point.bean.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * The task rows of the points page. A group title opens each run of rows of one group; a row shows
 * its points, progress and description, and its button runs the task until it is done.
 */
public class PointWinAdapter extends RecyclerView.Adapter<PointWinAdapter.PointHolder> {
    private List<Point> list = new ArrayList<>();

    public List<Point> getList() {
        return list;
    }

    /**
     * No notify call here; RecyclerView redraws only after the caller notifies.
     */
    public void setList(List<Point> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public PointHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.point_item_win, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointHolder holder, int position) {
        Point point = list.get(position);
        // A header shows only where the group changes from the row above; groups A, A, B show
        // headers at rows 0 and 2. Rows of one group must therefore be adjacent, or the group's
        // header repeats.
        boolean firstOfGroup = position == 0 || !TextUtils.equals(point.getGroup(), list.get(position - 1).getGroup());
        holder.tvGroup.setVisibility(firstOfGroup ? View.VISIBLE : View.GONE);
        holder.tvGroup.setText(point.getGroup());
        holder.tvName.setText(point.getName());
        // A null or empty score shows nothing; "10" shows "+10积分".
        holder.tvScore.setText(TextUtils.isEmpty(point.getScore()) ? "" : "+" + point.getScore() + "积分");
        holder.tvPointData.setText(point.getPointData() == null ? "" : point.getPointData());
        holder.tvMark.setText(point.getMark());
        // Visibility and text are both set on every bind, so a reused holder does not keep the
        // previous row's extra text.
        holder.tvAdditional.setVisibility(TextUtils.isEmpty(point.getAdditionalDesc()) ? View.GONE : View.VISIBLE);
        // additionalDesc is rendered as HTML.
        holder.tvAdditional.setText(TextUtils.isEmpty(point.getAdditionalDesc()) ? "" : Html.fromHtml(point.getAdditionalDesc()));
        // A finished row shows completedTip and a disabled button; an open row shows
        // toCompleteTip.
        holder.tvAction.setText(point.isFinished() ? point.getCompletedTip() : point.getToCompleteTip());
        holder.tvAction.setEnabled(!point.isFinished());
        // 0 means no custom background, so the holder's saved original is put back. Without this,
        // a reused view could keep another row's resource.
        if (point.getCompleteBG() != 0) {
            holder.tvAction.setBackgroundResource(point.getCompleteBG());
        } else {
            holder.tvAction.setBackground(holder.defaultActionBg);
        }
        // Finished rows get a null listener. Because holders are reused, a listener from an
        // earlier open row would otherwise stay attached.
        holder.tvAction.setOnClickListener(point.isFinished() ? null : point.getWinOnClickListener());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class PointHolder extends RecyclerView.ViewHolder {
        final TextView tvGroup;
        final TextView tvName;
        final TextView tvScore;
        final TextView tvPointData;
        final TextView tvMark;
        final TextView tvAdditional;
        final TextView tvAction;
        final Drawable defaultActionBg;

        PointHolder(View itemView) {
            super(itemView);
            tvGroup = itemView.findViewById(R.id.tv_group);
            tvName = itemView.findViewById(R.id.tv_name);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvPointData = itemView.findViewById(R.id.tv_point_data);
            tvMark = itemView.findViewById(R.id.tv_mark);
            tvAdditional = itemView.findViewById(R.id.tv_additional);
            tvAction = itemView.findViewById(R.id.tv_action);
            // Taken at creation, before any bind can replace it, so rows without completeBG can
            // restore it.
            defaultActionBg = tvAction.getBackground();
        }
    }
}
