/*
 * Fills a ListView with enrollment score rows taken from a Vector of Score objects. getView reuses
 * a row's ViewHolder through the view tag, writes each score field into its column, and then sets
 * column visibility from three mode flags. showBatch, showYear and setRemarkMode set these flags.
 * The flags are read again on every getView call, so a change affects rows drawn after it.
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
import com.prinetra.university.hp.univ.bean.Score;

import java.util.Vector;

public class EnrollScoreAdapter extends BaseAdapter {

    private Context context;
    private Vector<Score> scores;
    /**
     * batchMode and yearMode both start false and can only be switched on; no method here sets
     * them back to false.
     */
    private boolean batchMode;
    private boolean yearMode;
    /**
     * When set, the first column shows getBz instead of getPici3 in batch mode, the diff column
     * shows getTdscore instead of getXc, and the high, low and average columns are hidden.
     */
    private boolean remarkMode;

    public void setRemarkMode(boolean remarkMode) {
        this.remarkMode = remarkMode;
    }

    public void showBatch() {
        this.batchMode = true;
    }

    public void showYear() {
        this.yearMode = true;
    }


    public EnrollScoreAdapter(Context context, Vector<Score> scores) {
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
        // A new row gets its holder stored as the tag; a recycled row gets it back from the tag,
        // so views are looked up only once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.univ_enroll_score_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (position > scores.size()) {
            return null;
        }

        // Vector.get throws for any index at or past the end, so position must be below getCount.
        Score score = scores.get(position);

        if (score != null) {
            // Batch mode takes priority over year mode for the first column; if neither is on, its
            // text is left as it was.
            if (batchMode) {
                if (remarkMode) {
                    viewHolder.mYearTv.setText(score.getBz());
                } else {
                    viewHolder.mYearTv.setText(score.getPici3());
                }
            } else if (yearMode) {
                viewHolder.mYearTv.setText(score.getYear());
            }

            // A value of "0" or an empty value is shown as "--". For example, a high score of "0"
            // displays "--", while "615" displays "615". The same rule is used for every score
            // column below.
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

            // In remark mode the diff column shows getTdscore; otherwise it shows getXc. Both use
            // the "0" or empty rule.
            if (remarkMode) {
                if ("0".equals(score.getTdscore()) || EmptyUtils.isEmpty(score.getTdscore())) {
                    viewHolder.mDiffTv.setText("--");
                } else {
                    viewHolder.mDiffTv.setText(score.getTdscore());
                }
            } else {
                if ("0".equals(score.getXc()) || EmptyUtils.isEmpty(score.getXc())) {
                    viewHolder.mDiffTv.setText("--");
                } else {
                    viewHolder.mDiffTv.setText(score.getXc());
                }
            }

            if ("0".equals(score.getZdwc()) || EmptyUtils.isEmpty(score.getZdwc())) {
                viewHolder.mRankTv.setText("--");
            } else {
                viewHolder.mRankTv.setText(score.getZdwc());
            }
        }

        // These visibility lines run even when score is null. The first column and its line are
        // shown only if year or batch mode is on.
        viewHolder.mYearTv.setVisibility(yearMode || batchMode ? View.VISIBLE : View.GONE);
        viewHolder.mYearLine.setVisibility(yearMode || batchMode ? View.VISIBLE : View.GONE);
        // Remark mode hides the high, low and average columns and their lines. The diff and rank
        // columns keep the visibility set in the layout.
        viewHolder.mHighTv.setVisibility(remarkMode ? View.GONE : View.VISIBLE);
        viewHolder.mHighLine.setVisibility(remarkMode ? View.GONE : View.VISIBLE);
        viewHolder.mLowTv.setVisibility(remarkMode ? View.GONE : View.VISIBLE);
        viewHolder.mLowLine.setVisibility(remarkMode ? View.GONE : View.VISIBLE);
        viewHolder.mAvgTv.setVisibility(remarkMode ? View.GONE : View.VISIBLE);
        viewHolder.mAvgLine.setVisibility(remarkMode ? View.GONE : View.VISIBLE);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.yearTv)
        TextView mYearTv;
        @BindView(R.id.yearLine)
        View mYearLine;
        @BindView(R.id.highTv)
        TextView mHighTv;
        @BindView(R.id.highLine)
        View mHighLine;
        @BindView(R.id.lowTv)
        TextView mLowTv;
        @BindView(R.id.lowLine)
        View mLowLine;
        @BindView(R.id.avgTv)
        TextView mAvgTv;
        @BindView(R.id.avgLine)
        View mAvgLine;
        @BindView(R.id.diffTv)
        TextView mDiffTv;
        @BindView(R.id.rankLine)
        View mRankLine;
        @BindView(R.id.rankTv)
        TextView mRankTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
