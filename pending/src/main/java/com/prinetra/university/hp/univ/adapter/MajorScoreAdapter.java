/*
 * Fills a ListView with major score rows taken from a Vector of MajorScore objects. getView reuses
 * each row's ViewHolder through the view tag and writes one score into six columns: year, batch,
 * high, low, average and rank. Unlike EnrollScoreAdapter, it has no display modes, so every column
 * is always filled the same way.
 */
package com.prinetra.university.hp.univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.hp.univ.bean.MajorScore;

import java.util.Vector;

public class MajorScoreAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter keeps the caller's Vector, so getCount and getView see any later changes to it.
     */
    private Vector<MajorScore> scores;

    public MajorScoreAdapter(Context context, Vector<MajorScore> scores) {
        super();
        this.context = context;
        this.scores = scores;
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int position) {
        return scores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row stores its holder as the tag; a recycled row reads it back, so the ids are
        // looked up only once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.univ_major_score_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (position > scores.size()) {
            return null;
        }

        // Vector.get throws for an index at or beyond the size, so position must be below
        // getCount.
        MajorScore score = scores.get(position);

        if (score != null) {
            // Year and batch text are copied as they are, with no "--" substitution.
            viewHolder.mYearTv.setText(score.getYear());
            viewHolder.mPcTv.setText(score.getPici2());
            // A value of "0" or an empty value shows "--". For example, a low score of "0"
            // displays "--", while "540" displays "540".
            if ("0".equals(score.getGaofen()) || EmptyUtils.isEmpty(score.getGaofen())) {
                viewHolder.mHighTv.setText("--");
            } else {
                viewHolder.mHighTv.setText(score.getGaofen());
            }
            if ("0".equals(score.getDifen()) || EmptyUtils.isEmpty(score.getDifen())) {
                viewHolder.mLowTv.setText("--");
            } else {
                viewHolder.mLowTv.setText(score.getDifen());
            }
            if ("0".equals(score.getPjfen()) || EmptyUtils.isEmpty(score.getPjfen())) {
                viewHolder.mAvgTv.setText("--");
            } else {
                viewHolder.mAvgTv.setText(score.getPjfen());
            }
            // The rank column follows the same "0" or empty rule as the score columns above.
            if ("0".equals(score.getZdwc()) || EmptyUtils.isEmpty(score.getZdwc())) {
                viewHolder.mRankTv.setText("--");
            } else {
                viewHolder.mRankTv.setText(score.getZdwc());
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.yearTv)
        TextView mYearTv;
        @BindView(R.id.pcTv)
        TextView mPcTv;
        @BindView(R.id.highTv)
        TextView mHighTv;
        @BindView(R.id.lowTv)
        TextView mLowTv;
        @BindView(R.id.avgTv)
        TextView mAvgTv;
        @BindView(R.id.rankTv)
        TextView mRankTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
