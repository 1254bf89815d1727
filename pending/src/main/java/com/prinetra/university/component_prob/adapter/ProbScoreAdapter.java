/*
 * Fills a BaseAdapter list of admission score rows from a shared Vector of ProbUnivScoreBean.
 * Callers set the display flags through the setters and enable methods, and getView reads those
 * flags on every call. It writes the bean's values into the row's TextViews, using "--" for
 * missing values, then sets column visibility. Rows are recycled through a ViewHolder stored as
 * the row's tag, so text and visibility are rewritten on each call.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.R2;
import com.prinetra.university.component_prob.bean.ProbUnivScoreBean;

import java.util.Vector;

public class ProbScoreAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied. getCount and getView read its current size and contents each
     * time.
     */
    private Vector<ProbUnivScoreBean> scores;
    /**
     * Switches columns. In tdMode the first column shows bz instead of pici, the rank slot shows
     * tdscore instead of xc, and the high, low and avg columns are hidden.
     */
    private boolean tdMode;
    private boolean showHigh = true;
    private boolean showAvg = true;
    private boolean showProPc;
    private boolean showRank = true;
    private boolean showSelectGrade = false;
    private boolean showType;
    private boolean showBatch;
    private boolean showYear;
    /**
     * Decides which of the two views receives which value. With the default false, the xc or
     * tdscore value goes into the view bound from diffTv, and zdwc goes into the view bound from
     * rankTv.
     */
    private boolean swapRankDiff = false;

    public ProbScoreAdapter(Context context, Vector<ProbUnivScoreBean> scores) {
        this.context = context;
        this.scores = scores;
    }

    public void setTdMode(boolean tdMode) {
        this.tdMode = tdMode;
    }

    public void setShowAvg(boolean showAvg) {
        this.showAvg = showAvg;
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    public void setShowHigh(boolean showHigh) {
        this.showHigh = showHigh;
    }

    public void setShowBatch(boolean showBatch) {
        this.showBatch = showBatch;
    }

    public void setShowProPc(boolean showProPc) {
        this.showProPc = showProPc;
    }

    public void setShowSelectGrade(boolean showSelectGrade) {
        this.showSelectGrade = showSelectGrade;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.prob_item_univ_score, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (position > scores.size()) return null;

        // Zebra striping by position. For example, position 3 gives 3 % 2 = 1 and so color_f2f9ff,
        // while position 4 gives white.
        viewHolder.contentLayout.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_f2f9ff);

        ProbUnivScoreBean score = scores.get(position);
        TextView mRankTv, mDiffTv;
        if (swapRankDiff) {
            mRankTv = viewHolder.mRankTv;
            mDiffTv = viewHolder.mDiffTv;
        } else {
            mRankTv = viewHolder.mDiffTv;
            mDiffTv = viewHolder.mRankTv;
        }
        if (score != null) {
            // showBatch takes precedence over showYear for the first column. With neither set, the
            // text is left as it was, but the column is hidden below.
            if (showBatch) {
                if (tdMode) {
                    viewHolder.mYearTv.setText(score.getBz());
                } else {
                    viewHolder.mYearTv.setText(score.getPici());
                }
            } else if (showYear) {
                viewHolder.mYearTv.setText(score.getYear());
            }
            // Both "0" and an empty value render as "--", here and in the score columns below.
            viewHolder.selectGradeTv.setText("0".equals(score.getSelect_grade()) || ObjectUtils.isEmpty(score.getSelect_grade()) ? "--" : score.getSelect_grade());
            viewHolder.mProPcTv.setText(score.getPici());
            viewHolder.mHighTv.setText("0".equals(score.getGaofen()) || ObjectUtils.isEmpty(score.getGaofen()) ? "--" : score.getGaofen());
            viewHolder.mLowTv.setText("0".equals(score.getDifen()) || ObjectUtils.isEmpty(score.getDifen()) ? "--" : score.getDifen());
            viewHolder.mAvgTv.setText("0".equals(score.getPjfen()) || ObjectUtils.isEmpty(score.getPjfen()) ? "--" : score.getPjfen());
            if (tdMode) {
                mRankTv.setText("0".equals(score.getTdscore()) || ObjectUtils.isEmpty(score.getTdscore()) ? "--" : score.getTdscore());
            } else {
                mRankTv.setText("0".equals(score.getXc()) || ObjectUtils.isEmpty(score.getXc()) ? "--" : score.getXc());
            }
            mDiffTv.setText("0".equals(score.getZdwc()) || ObjectUtils.isEmpty(score.getZdwc()) ? "--" : score.getZdwc());
            // Type treats only an empty value as missing, so a "0" type is shown as "0".
            viewHolder.mTypeTv.setText(ObjectUtils.isEmpty(score.getType()) ? "--" : score.getType());
        }

        // Visibility is set outside the null check, so a recycled row always gets this adapter's
        // current flags.
        viewHolder.mYearTv.setVisibility(showYear || showBatch ? View.VISIBLE : View.GONE);
        viewHolder.mTypeTv.setVisibility(tdMode && showType ? View.VISIBLE : View.GONE);
        viewHolder.selectGradeTv.setVisibility(showSelectGrade ? View.VISIBLE : View.GONE);
        // The low column has no flag of its own: it is shown exactly when tdMode is off.
        viewHolder.mHighTv.setVisibility(!tdMode && showHigh ? View.VISIBLE : View.GONE);
        viewHolder.mLowTv.setVisibility(tdMode ? View.GONE : View.VISIBLE);
        viewHolder.mAvgTv.setVisibility(!tdMode && showAvg ? View.VISIBLE : View.GONE);
        // Only the view that received the rank value has its visibility set here. The view holding
        // zdwc keeps whatever visibility the layout or an earlier bind left.
        mRankTv.setVisibility(showRank ? View.VISIBLE : View.GONE);
        viewHolder.mProPcTv.setVisibility(showProPc ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Like the other setters, this only stores the flag; rows pick it up on their next getView.
     */
    public void setShowType(boolean showType) {
        this.showType = showType;
    }

    public void setSwapRankDiff(boolean swapRankDiff) {
        this.swapRankDiff = swapRankDiff;
    }

    /**
     * Sets the flag in one direction only; setShowBatch(false) turns it back off. enableYear has
     * no such counterpart.
     */
    public void enableBatch() {
        showBatch = true;
    }

    public void enableYear() {
        showYear = true;
    }

    static class ViewHolder {
        @BindView(R2.id.contentLayout)
        View contentLayout;
        @BindView(R2.id.yearTv)
        TextView mYearTv;
        @BindView(R2.id.typeTv)
        TextView mTypeTv;
        @BindView(R2.id.selectGradeTv)
        TextView selectGradeTv;
        @BindView(R2.id.highTv)
        TextView mHighTv;
        @BindView(R2.id.lowTv)
        TextView mLowTv;
        @BindView(R2.id.avgTv)
        TextView mAvgTv;
        @BindView(R2.id.diffTv)
        TextView mDiffTv;
        @BindView(R2.id.rankTv)
        TextView mRankTv;
        @BindView(R2.id.proPcTv)
        TextView mProPcTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
