/*
 * Adapter that shows each Univ in a shared Vector as a numbered row. Each row has the name, a
 * score line for scoreYear, a probability line, a label that depends on isTj, and a grid of the
 * Univ's majors. getView reuses the holder from a recycled row's tag and formats the two lines
 * with colored tails. It builds a new MajorGridAdapter for the row's majors on every bind.
 * setScoreYear must be called before rows are drawn, because the score line reads it each time.
 */
package com.prinetra.university.hp.form.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.prinetra.university.view.MyGridView;

import java.util.Vector;

public class VolunteerFormAdapter extends BaseAdapter {
    private static final String TAG = "VolunteerFormAdapter";
    private Context context;
    private String provinceCode;
    private String categoryId;
    private String formKey;
    /**
     * Shared with the caller and returned as is by getUnivs.
     */
    private Vector<Univ> univs;
    private String scoreYear;

    public VolunteerFormAdapter(Context context, Vector<Univ> univs) {
        this.context = context;
        this.univs = univs;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setScoreYear(String scoreYear) {
        this.scoreYear = scoreYear;
    }

    public Vector<Univ> getUnivs() {
        return univs;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int i) {
        return univs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_volunteer_form_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppUtils.adjustViewSize((ViewGroup) convertView, AppUtils.getViewSize(context));
        Univ univ = univs.get(i);
        // Rows are numbered from 1: position 0 shows "1".
        holder.indexTv.setText((i + 1) + "");
        holder.univItemNameTv.setText(univ.getName());
        String curDifen = univ.getDifen();
        // A missing score, or the string "0", shows as "--". A difen of "0" prints "--", while
        // "512" prints as is.
        String scoreTxt = context.getString(R.string.univ_low_score_new, scoreYear,EmptyUtils.isEmpty(curDifen) || "0".equals(curDifen) ? "--" : curDifen);
        SpannableString univScore = new SpannableString(scoreTxt);
        // The red span runs from the twelfth character to the end. The first eleven characters
        // keep the default color.
        univScore.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.tc_fb4242)),
                11, scoreTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.univItemScoreTv.setText(univScore);
        holder.univItemScoreTv.setVisibility(View.VISIBLE);
        String curGl = univ.getGl();
        // An empty probability shows as "--". The blue span then starts at the fifth character of
        // the formatted text.
        String proTxt = context.getString(R.string.univ_probability, EmptyUtils.isEmpty(curGl) ? "--" : curGl);
        SpannableString univGl = new SpannableString(proTxt);
        univGl.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tc_5ba8ff)),
                4, proTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.univItemProTv.setText(univGl);
        // Text and color both follow isTj, so on a recycled row the label and its color switch
        // together.
        holder.univTjTv.setText(univ.isTj() ? R.string.form_info_tj : R.string.form_info_no_tj);
        holder.univTjTv.setTextColor(ContextCompat.getColor(context,univ.isTj() ? R.color.tc_5ba8ff : R.color.tc_fb4242));
        // A recycled row may still show the previous university's grid, so the grid is hidden when
        // this Univ has no majors.
        if(univ.getMajor()==null || univ.getMajor().isEmpty()){
            holder.majorGridView.setVisibility(View.GONE);
        }else {
            Vector<Major> majors = univ.getMajor();
            // A new adapter is made on every bind rather than reused. It wraps the Univ's own
            // major Vector.
            MajorGridAdapter majorAdapter = new MajorGridAdapter(context, majors);
            holder.majorGridView.setAdapter(majorAdapter);
            holder.majorGridView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.indexTv)
        TextView indexTv;
        @BindView(R.id.univ_item_name_tv)
        AlwaysMarqueeTextView univItemNameTv;
        @BindView(R.id.univ_tj_tv)
        TextView univTjTv;
        @BindView(R.id.univ_item_score_tv)
        TextView univItemScoreTv;
        @BindView(R.id.univ_item_pro_tv)
        TextView univItemProTv;
        @BindView(R.id.majorGridView)
        MyGridView majorGridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
