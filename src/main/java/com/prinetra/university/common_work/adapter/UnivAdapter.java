/*
 * Fills university rows in a ListView from a Vector of Univ items, reusing each row's ViewHolder
 * through the view tag. For each non-null item, getView sets the name, tier badges, type, level,
 * image and location. It then adds the optional sections whose flags are set through the setters:
 * the minimum score line, the probability layout and text, and a collect toggle that can also show
 * region and year. Only setShowProbability and setShowProLayout redraw immediately; the other
 * setters take effect on the next getView. A successful collect toggle removes the item from the
 * Vector and asks the hosting context, when it implements UpdateDataCaller, to refresh.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class UnivAdapter extends BaseAdapter {
    private static final String TAG = "UnivAdapter";
    private Context context;
    /**
     * The caller's Vector is held by reference, so removals made by the collect callback are
     * visible to the caller, and the caller's changes are visible here.
     */
    private Vector<Univ> univs;
    private boolean showProbability;
    private boolean showScore;
    /**
     * Passed unchanged to CollectUtils.toggleCollect and not read anywhere else in this adapter.
     */
    private boolean collectMode;
    private boolean showProvinceCity;
    private boolean showProLayout;
    private boolean showCollect;
    private boolean showXgk;
    private String keyword;
    /**
     * When null or empty, the score line falls back to the univ_low_score format with the year
     * argument "2015".
     */
    private String scoreYear;

    public UnivAdapter(Context context, Vector<Univ> univs) {
        this.context = context;
        this.univs = univs;
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
    }

    public void setShowProbability(boolean show) {
        this.showProbability = show;
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int position) {
        return univs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.univ_item_ic)
        ImageView img;
        @BindView(R.id.univ_item_name_tv)
        AlwaysMarqueeTextView name;
        @BindView(R.id.univ_item_211_tv)
        TextView is211;
        @BindView(R.id.univ_item_985_tv)
        TextView is985;
        @BindView(R.id.univ_item_syl_tv)
        TextView issyl;
        @BindView(R.id.univ_item_type_tv)
        TextView type;
        @BindView(R.id.univ_item_bz_tv)
        TextView bz;
        @BindView(R.id.univ_item_province_tv)
        TextView prov;
        @BindView(R.id.univ_item_score_tv)
        TextView score;
        @BindView(R.id.univ_item_pro_tv)
        TextView prob;
        @BindView(R.id.univProLayout)
        LinearLayout univProLayout;
        @BindView(R.id.collectTv)
        ImageView collectTv;
        @BindView(R.id.univXgkLayout)
        LinearLayout mUnivXgkLayout;
        @BindView(R.id.univ_item_kq_tv)
        TextView mUnivItemKqTv;
        @BindView(R.id.univ_item_year_tv)
        TextView mUnivItemYearTv;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A new row is inflated only when there is no view to recycle. The holder is stored as the
        // tag so recycled rows skip the view lookups.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_univ, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // The view config is reapplied on every call, including for recycled rows.
        CommonUtils.applyViewConfig((ViewGroup) convertView, CommonUtils.getViewConfig(context));
        if (position > univs.size()) {
            return null;
        }
        // When the Vector is empty or the item is null, the row is returned without being
        // refilled.
        if (univs.size() > 0 && univs.get(position) != null) {

            final Univ univ = univs.get(position);

            holder.name.setText(univ.getName());

            // Each of the three tier badges is shown or collapsed on its own, so a row can show
            // any combination of them.
            if (univ.is985()) {

                holder.is985.setVisibility(View.VISIBLE);
            } else {

                holder.is985.setVisibility(View.GONE);
            }


            if (univ.is211()) {

                holder.is211.setVisibility(View.VISIBLE);
            } else {

                holder.is211.setVisibility(View.GONE);
            }

            if (univ.issyl()) {

                holder.issyl.setVisibility(View.VISIBLE);
            } else {

                holder.issyl.setVisibility(View.GONE);
            }

            // CommonUtils turns the type id and the level into display names.
            holder.type.setText(CommonUtils.getTypeName(univ.getTypeId()));

            holder.bz.setText(CommonUtils.getLevelName(univ.getLevel()));

            // The URL is built even for an empty image path, but it is only loaded when
            // ObjectUtils.isEmpty on the path is false.
            String picUrl = ConfigUtil.getImgUrl() + univ.getImg();

            if (!ObjectUtils.isEmpty(univ.getImg())) {

                ImageLoaderUtil.getInstance().loadImage(picUrl, Constants.DEFAULT_UNIV_IMAGE, holder.img);

            } else {
                holder.img.setImageDrawable(null);
            }

            // The flag chooses between the combined province-and-city text and the plain location.
            if (showProvinceCity) {

                holder.prov.setText(univ.getProvinceAndCity());

            } else {

                holder.prov.setText(univ.getLocation());

            }

            if (showScore) {

                String difen;

                String difenText;

                // When the user's KQ equals "11", the select grade follows the score after a
                // space; for example, difen "560" with grade "A" gives "560 A".
                if (TextUtils.equals(UserInstance.getInstance().getKQ(), "11")) {
                    difenText = String.format("%s %s", univ.getDifen(), univ.getSelect_grade());
                } else {
                    difenText = univ.getDifen();
                }

                // 如果有年份
                if (scoreYear != null && scoreYear.length() != 0) {
                    // An empty score text or "0" is shown as "--".
                    difen = context.getString(R.string.univ_low_score_new, scoreYear, (ObjectUtils.isEmpty(difenText) || "0".equals(difenText)) ? "--" : difenText);
                } else {
                    difen = context.getString(R.string.univ_low_score, "2015", (ObjectUtils.isEmpty(difenText) || "0".equals(difenText)) ? "--" : difenText);
                }


                SpannableString builder = new SpannableString(difen);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_fb4242));
                // Colours the formatted text with color_fb4242 from character index 10 to its end.
                builder.setSpan(foregroundColorSpan, 10, difen.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//在这里设置颜色
                holder.score.setText(builder);
                holder.score.setVisibility(View.VISIBLE);
            }

            if (showProLayout && !CommonUtils.isProbabilityHidden(context) && !CommonUtils.isProbabilityLocked(context)) {
                holder.univProLayout.setVisibility(View.VISIBLE);
            } else {
                holder.univProLayout.setVisibility(View.GONE);
            }

            if (showProbability) {

                String probTxt = univ.getGl();

                // A missing probability is shown as "--". The colour span starts at the fixed
                // index 4 and runs to the end of the formatted string.
                String prob = context.getString(R.string.univ_probability, (ObjectUtils.isEmpty(probTxt)) ? "--" : probTxt);
                SpannableString builder = new SpannableString(prob);
                int index = 4;
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                builder.setSpan(foregroundColorSpan, index, prob.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//在这里设置颜色
                holder.prob.setText(builder);
            }

            // This check runs after the showProLayout check above; univProLayout is shown when
            // either flag is set and probability is neither hidden nor locked.
            if ((showProLayout || showProbability) && !CommonUtils.isProbabilityHidden(context) && !CommonUtils.isProbabilityLocked(context)) {
                holder.univProLayout.setVisibility(View.VISIBLE);
            } else {
                holder.univProLayout.setVisibility(View.GONE);
            }

            // When showCollect is off, this block leaves collectTv's visibility and listener and
            // the xgk layout untouched.
            if (showCollect) {
                holder.collectTv.setVisibility(View.VISIBLE);
                if (showXgk) {
                    holder.mUnivXgkLayout.setVisibility(View.VISIBLE);
                    // The region name comes from column 1 of the KQ_LIST row selected by the
                    // item's kq parsed as an int; for example, kq "3" reads KQ_LIST[3][1].
                    holder.mUnivItemKqTv.setText("考区:" + Constants.KQ_LIST[DataUtils.str2Int(univ.getKq())][1]);
                    holder.mUnivItemYearTv.setText("年份:" + univ.getYear());
                }
                // A new listener replaces the old one on each bind, so a recycled row acts on the
                // univ it currently shows.
                holder.collectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {

                        // Region and year are sent only when showXgk is set; otherwise empty
                        // strings go in their place.
                        CollectUtils.toggleCollect(context, univ.getCid(), univ.getName(), collectMode, showXgk ? univ.getKq() : "", showXgk ? univ.getYear() : "", new OnSuccessAction() {
                            @Override
                            public void action() {
                                // The row disappears at once because the Vector loses the first
                                // element equal to univ before the redraw. The host context is
                                // then told to refresh with false.
                                univs.remove(univ);
                                notifyDataSetChanged();
                                if (context instanceof UpdateDataCaller) {
                                    ((UpdateDataCaller) context).updateData(false);
                                }
                            }
                        }, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        return convertView;
    }

    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public void setShowProvinceCity(boolean showProvinceCity) {
        this.showProvinceCity = showProvinceCity;
    }

    /**
     * This setter and setShowProbability call notifyDataSetChanged, so their change shows without
     * a separate refresh.
     */
    public void setShowProLayout(boolean showProLayout) {
        this.showProLayout = showProLayout;
        notifyDataSetChanged();
    }

    public void setShowXgk(boolean showXgk) {
        this.showXgk = showXgk;
    }

    /**
     * Read only inside the score section, so it matters only when showScore is set.
     */
    public void setScoreYear(String scoreYear) {
        this.scoreYear = scoreYear;
    }
}
