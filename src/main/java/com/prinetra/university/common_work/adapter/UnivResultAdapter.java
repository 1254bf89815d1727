/*
 * Shows Univ result rows in a RecyclerView, with each part of a row switched on or off by flags on
 * the adapter. setupResultList builds the adapter with two row types and a UnivResultHolderFactory
 * whose holders call back into bindUnivItem, then adds spacing with a divider. loadItems feeds in
 * pages of rows and may append a single end row. Flags are read on every bind, so set them before
 * items load; of the flag setters, only setShowProbability and setShowBadge redraw at once.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.listener.UnivResultItemBinding;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;


import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;

public class UnivResultAdapter extends BaseListAdapter {
    /**
     * Row type for university rows; TYPE_END marks the end-of-data row that loadItems appends.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_END = 2;
    /**
     * Package-visible so UnivResultClickListener can reach it; when null, a row tap is only
     * tracked.
     */
    ItemClickListener<Univ> itemClickListener;
    private boolean showProbability;
    private String rankType;
    private boolean showAction;
    private boolean showScore;
    private boolean showBadge;
    private boolean showExamInfo;
    private String scoreYear;
    /**
     * Passed to CollectUtils.cancelCollect when a favorite is cancelled from a row.
     */
    private boolean needRefresh;
    /**
     * Set once in setupResultList; when true, loadItems never appends an end row and bindUnivItem
     * shows province and city instead of the province alone.
     */
    private boolean showEndTip;
    /**
     * Used for strings, colors, the two legacy checks and the cancel call, and tested for
     * UpdateDataCaller after a cancel succeeds.
     */
    private Context context;

    public UnivResultAdapter(Context context) {
        this.context = context;
    }

    public static void setupResultListSimple(Context context, RecyclerView recyclerView) {
        setupResultList(context, recyclerView, false);
    }

    /**
     * The layout manager takes the RecyclerView's own context, while the adapter keeps the context
     * passed in; only TYPE_ITEM gets a holder factory here.
     */
    public static void setupResultList(Context context, RecyclerView recyclerView, boolean showEndTip) {
        UnivResultAdapter adapter = new UnivResultAdapter(context);
        adapter.showEndTip = showEndTip;
        adapter.setLayout(TYPE_ITEM, R.layout.item_univ_binding_4);
        adapter.setHolderFactory(TYPE_ITEM, new UnivResultHolderFactory(adapter, showEndTip));
        adapter.setLayout(TYPE_END, R.layout.common_datafinished_bottom_tip);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int dim = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        // Each row gets spacing from the 10dp dimension resource, drawn by a ColorDivider in
        // color_f2f4f7.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dim, new ColorDivider(ColorUtils.getColor(R.color.color_f2f4f7))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Called from UnivResultViewHolder.bind for each university row, with b set to the factory's
     * showEndTip flag. The three tag views are set both ways so that a recycled view never keeps
     * the previous row's tags.
     */
    final void bindUnivItem(UnivResultItemBinding binding, ListItem listItem, boolean b) {
        Univ ub = (Univ) listItem.getData();
        binding.tvName.setText(ub.getName());
        if (ub.is985()) {
            binding.tv985.setVisibility(View.VISIBLE);
        } else {
            binding.tv985.setVisibility(View.GONE);
        }
        if (ub.is211()) {
            binding.tv211.setVisibility(View.VISIBLE);
        } else {
            binding.tv211.setVisibility(View.GONE);
        }
        if (ub.issyl()) {
            binding.tvSyl.setVisibility(View.VISIBLE);
        } else {
            binding.tvSyl.setVisibility(View.GONE);
        }
        binding.tvType.setText(CommonUtils.getSchoolTypeNameNoNull(ub.getTypeId()));
        binding.tvLevel.setText(CommonUtils.getSchoolTypeName(ub.getLevel()));
        ImageLoaderUtil.getInstance().loadImage(com.prinetra.university.common_work.util.ConfigUtil.toAbsoluteUrl(ub.getImg()), Constants.DEFAULT_UNIV_LOGO, binding.ivLogo);
        // For example province A and city B show as "A-B" when b is true, and as "A" otherwise.
        if (b) {
            binding.tvLocation.setText(String.format("%s-%s", ub.getProvince(), ub.getCity()));
        } else {
            binding.tvLocation.setText(ub.getProvince());
        }

        String score;
        if (showScore) {
            // When the user's KQ equals "11", the select grade is appended after a space, so difen
            // 560 with grade X gives "560 X".
            if (TextUtils.equals(UserInstance.getInstance().getKQ(), "11")) {
                score = String.format("%s %s", ub.getDifen(), ub.getSelect_grade());
            } else {
                score = ub.getDifen();
            }
            String s;
            // Without a score year, the older string resource is used with the fixed year "2015";
            // an empty score or "0" shows as "--" in both branches.
            if (scoreYear == null || scoreYear.length() == 0) {
                s = context.getString(R.string.univ_low_score, "2015", ObjectUtils.isEmpty(score) || "0".equals(score) ? "--" : score);
            } else {
                s = context.getString(R.string.univ_low_score_new, scoreYear, ObjectUtils.isEmpty(score) || "0".equals(score) ? "--" : score);
            }
            SpannableString ss = new SpannableString(s);
            // Colors from character index 10 to the end, so the formatted string needs at least 10
            // characters or setSpan throws.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_fb4242)), 10, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLowScore.setText(ss);
            binding.tvLowScore.setVisibility(View.VISIBLE);
        }
        if (showBadge && !CommonUtils.isCode12KqLegacy(context) && !CommonUtils.isCode3KqLegacy(context)) {
            binding.layoutProbability.setVisibility(View.VISIBLE);
        } else {
            binding.layoutProbability.setVisibility(View.GONE);
        }
        if (showProbability) {
            String gl = ub.getGl();
            // A missing probability shows as "--", and the primary-color span starts at character
            // index 4.
            score = context.getString(R.string.univ_probability, !ObjectUtils.isEmpty(gl) ? gl : "--");
            SpannableString ss = new SpannableString(score);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 4, score.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvProbability.setText(ss);
        }
        // This check sets the final visibility of layoutProbability: visible for showProbability,
        // or for showBadge while neither legacy check matches.
        if (showProbability || showBadge && !CommonUtils.isCode12KqLegacy(context) && !CommonUtils.isCode3KqLegacy(context)) {
            binding.layoutProbability.setVisibility(View.VISIBLE);
        } else {
            binding.layoutProbability.setVisibility(View.GONE);
        }

        if (showAction) {
            binding.btnCollect.setVisibility(View.VISIBLE);
            if (showExamInfo) {
                binding.layoutExamInfo.setVisibility(View.VISIBLE);
                // The row's kq string is parsed to an int and used as a row index into KQ_LIST,
                // taking its second column, so it must be a valid index.
                binding.tvKq.setText("考区:" + Constants.KQ_LIST[DataUtils.str2Int(ub.getKq())][1]);
                binding.tvYear.setText("年份:" + ub.getYear());
            }
            binding.btnCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // With showExamInfo, the row's kq and year are passed; otherwise both are
                    // empty strings.
                    CollectUtils.cancelCollect(context, ub.getCid(), ub.getName(), needRefresh, showExamInfo ? ub.getKq() : "", showExamInfo ? ub.getYear() : "", new OnSuccessAction() {
                        @Override
                        public void action() {
                            // Removes the captured ListItem rather than an index, so rows added or
                            // moved since the bind do not change which row goes.
                            getItems().remove(listItem);
                            notifyDataSetChanged();
                            if (context instanceof UpdateDataCaller) {
                                ((UpdateDataCaller) context).updateData(false);
                            }
                        }
                    }, view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    public void setItemClickListener(ItemClickListener<Univ> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setShowProbability(boolean showProbability) {
        this.showProbability = showProbability;
        notifyDataSetChanged();
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        notifyDataSetChanged();
    }

    public void setShowExamInfo(boolean showExamInfo) {
        this.showExamInfo = showExamInfo;
    }

    public void setScoreYear(String str) {
        scoreYear = str;
    }

    /**
     * With refresh true the list is cleared first. Example with showEndTip false: 20 rows and then
     * an empty page give 20 rows plus one end row; another empty page removes that end row and
     * adds a new one, so there is still one.
     */
    public void loadItems(List<Univ> list, boolean refresh) {
        if (refresh)
            getItems().clear();
        getItems().addAll(ListItem.ofList(TYPE_ITEM, list));
        // No more data: keep a single end tip at the bottom
        if (!showEndTip && !getItems().isEmpty() && list.isEmpty()) {
            // Iterator.remove lets end rows be dropped while walking the list without a
            // ConcurrentModificationException.
            Iterator<ListItem> iterator = getItems().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getType() == TYPE_END) {
                    iterator.remove();
                }
            }
            // The end row carries null data, so nothing may cast it to Univ.
            getItems().add(ListItem.of(TYPE_END, null));
        }
        notifyDataSetChanged();
    }

}
