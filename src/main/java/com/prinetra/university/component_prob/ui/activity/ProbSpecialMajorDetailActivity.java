/*
 * Detail screen for one major at one college and batch. goHere packs the Major, college name and
 * batch into intent extras, and initViews reads them back. It also builds the title bar, wires the
 * app bar and scroll listeners that keep a background layer shifted with the content, and installs
 * the recommendation adapter. initData binds the header from the Major and asks the presenter to
 * load. onData then fills the plan and admission counts, the rank chart, the result styling picked
 * by type, and the recommendation list. initViews must run before initData and onData, because
 * both use major, batch and the adapter set up there.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.ProbMajorRecommendAdapter;
import com.prinetra.university.component_prob.adapter.SpecialMajorAdapter;
import com.prinetra.university.component_prob.bean.ProbMajorSpecialBean;
import com.prinetra.university.component_prob.databinding.ProbSpecialMajorDetailBinding;
import com.prinetra.university.component_prob.mvp.presenter.ProbSpecialMajorDetailPresenter;
import com.prinetra.university.component_prob.mvp.view.MajorSpecialView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ProbSpecialMajorDetailActivity extends BaseMvpActivity<MajorSpecialView, ProbSpecialMajorDetailPresenter> implements MajorSpecialView {
    private Major major;
    private String collegeName;
    private String batch;
    private ProbSpecialMajorDetailBinding binding;

    /**
     * The extra keys written here must match the ones read back in initViews.
     */
    public static void goHere(Context context, Major major, String collegeName, String batch) {
        Intent intent = new Intent(context, ProbSpecialMajorDetailActivity.class);
        intent.putExtra("DATA", major);
        intent.putExtra("college_name", collegeName);
        intent.putExtra("pici", batch);
        context.startActivity(intent);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ProbSpecialMajorDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_special_activity_major_detail;
    }

    @Override
    public ProbSpecialMajorDetailPresenter initPresenter() {
        return new ProbSpecialMajorDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        major = (Major) getIntent().getSerializableExtra("DATA");
        collegeName = getIntent().getStringExtra("college_name");
        batch = getIntent().getStringExtra("pici");
        binding.setTitle(new TitleCommonBean.Builder()
                        .setTitle(collegeName)
                        .setBackArrow(R.drawable.ic_back_light)
                        .setCommonClick(new ViewClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                ProbSpecialMajorDetailActivity.this.onBackPressed();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .setTitleTextColor(R.color.color_111111)
                        .setShowBottom(false)
                        .build()
        );

        binding.titleBar.rightLayout.setVisibility(View.GONE);
        // A marquee TextView scrolls only while selected, so the title is selected right after the
        // ellipsize mode is set.
        binding.titleBar.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.titleBar.tvTitle.setSelected(true);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Resolves the color resource to an int and re-inits the immersion bar only when it
            // differs from the current status bar color, so repeated offset callbacks do not
            // re-init it each time.
            private void updateStatusBarColor(int color) {
                int color2 = ContextCompat.getColor(ProbSpecialMajorDetailActivity.this, color);
                if (immersionBar.getBarParams().statusBarColor != color2) {
                    immersionBar.statusBarColorInt(color2);
                    immersionBar.init();
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Any offset short of the full scroll range counts as expanded; with a range of
                // 300, an offset of -299 keeps the light style and -300 switches to the white one.
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    //已经展开
                    binding.titleBar.getRoot().setBackgroundResource(android.R.color.transparent);
                    binding.getTitle().backArrow.set(R.drawable.ic_back_light);
                    binding.titleBar.tvTitle.setTextColor(ColorUtils.getColor(R.color.white));
                    updateStatusBarColor(R.color.transparent);
                } else {
                    //已经折叠
                    binding.titleBar.getRoot().setBackgroundResource(R.color.white);
                    binding.getTitle().backArrow.set(R.drawable.ic_back);
                    binding.titleBar.tvTitle.setTextColor(ColorUtils.getColor(R.color.black));
                    // Selected again so the marquee keeps running after the text color change.
                    binding.titleBar.tvTitle.setSelected(true);
                    updateStatusBarColor(R.color.white);
                }
                // The background moves up by the app bar offset plus the content scroll; an offset
                // of -100 with scrollY 50 gives -150.
                int ty = -Math.abs(verticalOffset) - binding.scrollView.getScrollY();
                updateTranslationY(ty);
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Uses the full total scroll range rather than the live offset, so a range of 300
                // with scrollY 40 gives -340.
                int ty = -binding.appBar.getTotalScrollRange() - binding.scrollView.getScrollY();
                updateTranslationY(ty);
            }
        });
        // With nested scrolling off, the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        binding.recommendList.setNestedScrollingEnabled(false);
        // onData casts the list's adapter to ProbMajorRecommendAdapter, so this setup has to
        // happen before data arrives.
        ProbMajorRecommendAdapter.setupRecycler(binding.recommendList, batch);
    }

    /**
     * Compares the int target with the current float translation and sets it only on change,
     * skipping redundant updates from the two listeners.
     */
    private void updateTranslationY(int ty) {
        float translationY = binding.bgLayout.getTranslationY();
        if (ty != translationY) {
            binding.bgLayout.setTranslationY(ty);
        }
    }

    @Override
    protected void initData() {
        //上部
        SpecialMajorAdapter.bindItem(binding.majorLayout, major, 2);
        // The same major and batch read from the intent are passed on to the presenter.
        presenter.loadData(this, major, batch);
    }

    @Override
    protected void initImmersionBar() {
        // Starts with a transparent status bar to match the expanded state, which
        // updateStatusBarColor later compares against.
        immersionBar = com.gyf.immersionbar.ImmersionBar
                .with(activity)
                .titleBar(binding.titleBar.toolbar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        immersionBar.init();

    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    public void onData(ProbMajorSpecialBean data, boolean ifSplit) {
        binding.tvPlanNum.setText(data.getJhrs());
        // The admission-plan year is put into a fixed label.
        binding.tvPlanYear.setText(String.format("%s\u62db\u751f(\u4eba)", data.getMajor_jhrs_year()));
        // When ifSplit is true, two red counts from getWk_lqrs and getLk_lqrs are shown, each
        // after a small grey label and separated by a space; otherwise only getLqrs is shown.
        if (ifSplit) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(CommonUtils.buildStyledText("\u6587", ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26)));
            builder.append(CommonUtils.buildStyledText(data.getWk_lqrs(), ColorUtils.getColor(R.color.color_ff4e4e), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_38)));
            builder.append(" ");
            builder.append(CommonUtils.buildStyledText("\u7406", ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26)));
            builder.append(CommonUtils.buildStyledText(data.getLk_lqrs(), ColorUtils.getColor(R.color.color_ff4e4e), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_38)));
            binding.tvAdmitNum.setText(builder);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(CommonUtils.buildStyledText(data.getLqrs(), ColorUtils.getColor(R.color.color_ff4e4e), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_38)));
            binding.tvAdmitNum.setText(builder);
        }
        binding.tvAdmitYear.setText(String.format("%s\u5f55\u53d6(\u4eba)", data.getMajor_lqrs_year()));
        // This rank string feeds the text line, the chart's comparison flag and the chart's rank
        // label.
        String mine_rank = data.getExchange_last_year_paiming();
        binding.tvMyRank.setText(String.format("\u6211\u7684\u5206\u6570\u76f8\u5f53\u4e8e%s\u5e74\u9ad8\u8003\u5168\u7701\u7b2c%s\u540d", data.getMajor_lqrs_year(), mine_rank));

        List<Pair<Integer, Integer>> list = new ArrayList<>();
        // The sentinels are replaced by the first item's score, so after any item min and max are
        // real scores.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        int cur;
        for (ProbMajorSpecialBean.RankData item : data.getRanking_data()) {
            cur = DataUtils.str2Int(item.getScore());
            min = Math.min(min, cur);
            max = Math.max(max, cur);
            list.add(new Pair<>(DataUtils.str2Int(item.getScore()), DataUtils.str2Int(item.getPersonNum())));
        }
        // With no ranking data the chart gets two zero-count points at 0 and 750, giving a span of
        // 750.
        if (list.isEmpty()) {
            list.add(new Pair<>(0, 0));
            list.add(new Pair<>(750, 0));
            min = 0;
            max = 750;
        }
        // A span of zero, as with one item or all scores equal, makes both percentages fall back
        // to 0.5; with min 500, max 600 and a score of 550, myPercent is 0.5.
        float span = max - min;
        // The line score depends on ifSplit, but its rank always comes from
        // getLq_min_score_ranking.
        String line = ifSplit ? data.getLq_min_score() : data.getMin_score();
        String line_rank = data.getLq_min_score_ranking();
        float myPercent = span > 0 ? (DataUtils.str2Int(data.getExchange_last_year_score()) - min) / span : 0.5f;
        float linePercent = span > 0 ? (DataUtils.str2Int(line) - min) / span : 0.5f;
        // The flag is true when the user's rank number is at most the line rank, e.g. 1200 against
        // 1500. The rank label is left empty when parseInteger returns null for mine_rank.
        binding.rankChart.setData(list, String.format("%s\u5206", min), String.format("%s\u5206", max), myPercent, linePercent, DataUtils.str2Int(mine_rank) <= DataUtils.str2Int(line_rank),
                CommonUtils.parseInteger(mine_rank)!=null?String.format("\u4f60\u7684\u540d\u6b21\n%s\u540d", mine_rank):"", String.format("\u6700\u4f4e\u5f55\u53d6\n%s\u540d", line_rank));

        // Three known types get their own background, icon and text color; any other type,
        // including an unknown one, uses the same styling as CHONG.
        ProbClassify clasify = ProbClassify.getClassify(data.getType());
        if (clasify == ProbClassify.CHONG) {
            binding.resultLayout.setBackgroundResource(R.drawable.prob_img_testresult_bg1);
            binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red, 0, 0, 0);
            binding.tvExplain.setTextColor(ContextCompat.getColor(this, R.color.color_ff4e4e));
        } else if (clasify == ProbClassify.WEN) {
            binding.resultLayout.setBackgroundResource(R.drawable.prob_img_testresult_bg2);
            binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red_2, 0, 0, 0);
            binding.tvExplain.setTextColor(ContextCompat.getColor(this, R.color.color_ff7225));
        } else if (clasify == ProbClassify.BAO) {
            binding.resultLayout.setBackgroundResource(R.drawable.prob_img_testresult_bg3);
            binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red_3, 0, 0, 0);
            binding.tvExplain.setTextColor(ContextCompat.getColor(this, R.color.color_2cc040));
        } else {
            binding.resultLayout.setBackgroundResource(R.drawable.prob_img_testresult_bg1);
            binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red, 0, 0, 0);
            binding.tvExplain.setTextColor(ContextCompat.getColor(this, R.color.color_ff4e4e));
        }
        binding.tvAnalysis.setText(data.getLq_analysis());
        binding.tvExplain.setText(data.getExplain());

        // The recommendation section is hidden when the adapter has no items after setMajors.
        ProbMajorRecommendAdapter recommendAdapter = (ProbMajorRecommendAdapter) binding.recommendList.getAdapter();
        recommendAdapter.setMajors(data.getGuess_like_major_group());
        if (recommendAdapter.getItemCount() == 0) {
            binding.recommendLayout.setVisibility(View.GONE);
        } else {
            binding.recommendLayout.setVisibility(View.VISIBLE);
        }
    }
}
