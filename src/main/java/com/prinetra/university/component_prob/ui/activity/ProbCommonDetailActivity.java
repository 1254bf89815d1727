/*
 * Shows one college's admission-probability detail for the current user and lets them switch
 * batches, open the college's own page, or search for another college. The static goHere entry
 * either submits the college choice at once or first shows a membership dialog. On a successful
 * submit it starts this activity with cid, pici, college_name and type_id extras. initViews reads
 * those extras and wires the collapsing header, then initData asks the presenter for the detail,
 * which onData uses to fill the header, batch tabs, probability text, rank view, score chart,
 * major list and result card before requesting similar colleges. While the screen is resumed, a
 * handler loop posts one scrolling comment per second from the ranking texts.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.aachartcorelib.aachartcreator.AAChartModel;
import com.prinetra.university.aachartcorelib.aachartcreator.AASeriesElement;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivCheckEvent;
import com.prinetra.university.common_work.db.manager.ProbRecordManager;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.CommonSearcherBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.ui.fragment.SearchResultFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.MajorScoreAdapter;
import com.prinetra.university.component_prob.adapter.UnivListAdapter;
import com.prinetra.university.component_prob.bean.ProbCommonBean;
import com.prinetra.university.component_prob.databinding.ProbCommonActivityDetailBinding;
import com.prinetra.university.component_prob.mvp.presenter.ProbCommonDetailPresenter;
import com.prinetra.university.component_prob.mvp.view.ProbCommonDetailView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UnivInfoUtils;
import com.prinetra.university.view.danmaku.Danmaku;
import com.prinetra.university.view.danmaku.DanmakuManager;
import com.prinetra.university.view.danmaku.utils.RandomUtil;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProbCommonDetailActivity extends BaseMvpActivity<ProbCommonDetailView, ProbCommonDetailPresenter> implements ProbCommonDetailView {
    /**
     * Assigned in setContentViewByBinding; every view access in this class goes through it, so it
     * has to be set before initViews or initData touch the layout.
     */
    private ProbCommonActivityDetailBinding binding;
    /**
     * College id from the "cid" extra; it is sent with every detail and college-list request and
     * is written back into the college info before the college's own page is opened.
     */
    private String collegeId;
    /**
     * Batch from the "pici" extra; it stays fixed for the activity's life and goes to the detail
     * request and the search-screen arguments, unlike selectedBatch.
     */
    private String batch;
    private String collegeName;
    private String typeId;
    /**
     * Batch tab the user has selected; "0" goes with the first detail request, then onData
     * replaces it with the bean's pici3, and tab taps change it before reloading.
     */
    private String selectedBatch = "0";
    /**
     * Search box inflated into the title bar; it is shown while the header is expanded and hidden
     * once the header is fully collapsed.
     */
    private View searchView;
    private DanmakuManager danmakuController;
    /**
     * Texts for the scrolling comments; startDanmaku replaces this list with a fresh copy, and the
     * dialog opened from the danmaku view lists it.
     */
    private List<String> danmakuTexts = new ArrayList<>();

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper and
     * danmakuTask runs where the danmaku view can be updated.
     */
    private Handler handler = new Handler();
    /**
     * Picks one text at random, passing bounds 0 and size - 1; an empty list would give bounds 0
     * and -1, so callers only use it after checking the list is non-empty, as danmakuTask does.
     */
    private Danmaku createDanmaku() {
        Danmaku danmaku = new Danmaku();
        danmaku.text = danmakuTexts.get(RandomUtil.getRandom(0, danmakuTexts.size() - 1));
        danmaku.textSize = 35;
        danmaku.textColor = getString(R.string.mj_text_1);
        return danmaku;
    }

    /**
     * Gates the repeat loop: startDanmaku sets it when there are texts, and onPause and onDestroy
     * clear it so the next queued run stops instead of reposting.
     */
    private boolean danmakuRunning;
    /**
     * Sends one comment and reposts itself after 1000 ms, so a list of any size yields one comment
     * per second until danmakuRunning goes false or the list becomes empty.
     */
    private Runnable danmakuTask = new Runnable() {
        @Override
        public void run() {
            if (danmakuRunning && !danmakuTexts.isEmpty()) {
                danmakuController.send(createDanmaku());
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Pairs with setContentViewByBinding below, which casts the inflated binding to this screen's
     * binding class.
     */
    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    public void onData(final ProbCommonBean data) {
        // Content was hidden in initViews and is revealed only once detail data has arrived.
        binding.layoutContent.setVisibility(View.VISIBLE);
        // Restarts the comment loop with this load's ranking texts; each batch switch runs through
        // here again and replaces the previous texts.
        startDanmaku(data.getPaiming_list());
        //初始化头部view
        Univ univ = data.getCollege_info();
        ImageLoaderUtil.getInstance().loadImage(univ.getImgUrl(), univ.getImgPlace(), binding.ivUniv);
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // Uses the college name from the intent rather than from the bean, followed by a filter
        // icon span.
        ss.append(CommonUtils.buildStyledText(String.format("%s ", collegeName),
                ColorUtils.getColor(R.color.white),
                false,
                CommonUtils.getDimensionPixelSize2(R.dimen.font_36)));
        ss.append(CommonUtils.createIconSpan(this, R.drawable.prob_icon_more_shaixuan_2));
        binding.tvUnivName.setText(ss);
        // Each tag label and its divider share one flag, so a hidden tag never leaves a stray
        // divider behind.
        boolean is985 = univ.is985();
        binding.tv985.setVisibility(is985 ? View.VISIBLE : View.GONE);
        binding.divider985.setVisibility(is985 ? View.VISIBLE : View.GONE);
        boolean is211 = univ.is211();
        binding.tv211.setVisibility(is211 ? View.VISIBLE : View.GONE);
        binding.divider211.setVisibility(is211 ? View.VISIBLE : View.GONE);
        boolean issyl = univ.issyl();
        binding.tvSyl.setVisibility(issyl ? View.VISIBLE : View.GONE);
        binding.dividerSyl.setVisibility(issyl ? View.VISIBLE : View.GONE);
        binding.tvType.setText(UnivInfoUtils.getSchoolTypeNameNoNull(univ.getTypeId()));
        binding.tvLevel.setText(UnivInfoUtils.getSchoolTypeName(univ.getLevel()));

        //初始化筛选看分数线控件
        {
            // Tabs are rebuilt from scratch on every load, so repeated batch switches do not stack
            // duplicate tabs.
            binding.layoutBatch.removeAllViews();
            final List<CheckedTextView> views = new ArrayList<>();
            for (int i = 0; i < data.getPici3_list().size(); i++) {
                CheckedTextView tv = new CheckedTextView(activity);
                tv.setTextColor(getResources().getColorStateList(R.color.selector_aaaaaa_to_theme_3));
                tv.setBackgroundResource(R.drawable.selector_rectangle_solid_f2f2f2_e5f1ff_or_ffded6);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv.setGravity(Gravity.CENTER);
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tv.setText(data.getPici3_list().get(i));
                // Equal weights with MATCH_PARENT width split the row evenly; only tabs after the
                // first get a 15dp left gap, so three tabs have two gaps.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30));
                params.weight = 1;
                if (i > 0) {
                    params.leftMargin = SizeUtils.dp2px(15);
                }
                binding.layoutBatch.addView(tv, params);
                views.add(tv);
            }

            // The server's batch becomes the selection and the tab whose text equals it is
            // checked; if no tab text matches, every tab stays unchecked.
            selectedBatch = data.getPici3();
            for (CheckedTextView view : views) {
                if (selectedBatch.equals(view.getText().toString())) {
                    view.setChecked(true);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        CheckedTextView tv = (CheckedTextView) v;
                        // Tapping the tab that is already checked only records the click; no
                        // reload happens.
                        if (tv.isChecked()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Single-choice behaviour is done by hand: clear every tab, then check the
                        // tapped one.
                        for (CheckedTextView tev : views) {
                            tev.setChecked(false);
                        }
                        tv.setChecked(true);
                        // The tab text becomes the batch that initData sends, which requests the
                        // detail again and comes back through onData.
                        selectedBatch = tv.getText().toString();

                        //切换批次后重新请求接口
                        initData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // The tip line appears only when the bean carries tip text; otherwise it is removed from
        // the layout.
        if (!ObjectUtils.isEmpty(data.getLqgl_tips())) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setText(data.getLqgl_tips());
        } else {
            binding.tvTips.setVisibility(View.GONE);
        }
        SpannableStringBuilder probBuilder = new SpannableStringBuilder();
        // Strips the percent sign to test whether the result is numeric; for example "85%" gives
        // "85", which parses, so a smaller "%" follows the large value, while a result such as
        // "--" gets no sign.
        String result = data.getResult().replace("%", "");
        probBuilder.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(data.getResult(), false),
                ColorUtils.getColor(R.color.colorPrimary), true, SizeUtils.dp2px(25)));
        if (CommonUtils.parseDoubleOrNull(result) != null)
            probBuilder.append(CommonUtils.buildStyledText("%",
                    ColorUtils.getColor(R.color.colorPrimary), true, SizeUtils.dp2px(12)));
        binding.tvProb.setText(probBuilder);
        // The score line shows the user's KF value with 分, a slash, then the batch name derived
        // from WL, both read from the shared user instance.
        binding.tvUserScore.setText(String.format("%s分/%s",UserInstance.getInstance().getKF(), UnivInfoUtils.getBatchName(UserInstance.getInstance().getWL())));
        // The equivalent-score analysis drives the text summary and the rank view below.
        final ProbCommonBean.EquitAnalysisBean equality = data.getEquit_analysis();
        final String eqLastYearRank = equality.getExchange_last_year_paiming();
        binding.tvAnalysis.setText(equality.getAnalysis());

        // Each point is a pair of score and number of people; minScore and maxScore track the
        // score span that labels and scales the rank view.
        List<Pair<Integer, Integer>> points = new ArrayList<>();
        int minScore = Integer.MAX_VALUE, maxScore = Integer.MIN_VALUE;


        List<ProbCommonBean.RankData> rankData = equality.getRanking_data();
        // Sorts in place by numeric score, lowest first, so the points reach the rank view left to
        // right; both scores go through DataUtils.str2Int before the subtraction.
        Collections.sort(rankData, new Comparator<ProbCommonBean.RankData>() {
            @Override
            public int compare(ProbCommonBean.RankData o1, ProbCommonBean.RankData o2) {
                return DataUtils.str2Int(o1.getScore()) - DataUtils.str2Int(o2.getScore());
            }
        });

        for (final ProbCommonBean.RankData rd : rankData) {
            int score = DataUtils.str2Int(rd.getScore());
            minScore = Math.min(minScore, score);
            maxScore = Math.max(maxScore, score);
            points.add(new Pair<Integer, Integer>(score, DataUtils.str2Int(rd.getPersonNum())));
        }

        // With no ranking data, a flat line from 0 to 750 with zero people is drawn and the span
        // becomes 0 to 750, so the ratios below still divide by a positive range.
        if (points.isEmpty()) {
            points.add(new Pair<Integer, Integer>(0, 0));
            points.add(new Pair<Integer, Integer>(750, 0));
            minScore = 0;
            maxScore = 750;
        }

        // Each ratio places a score on the span as a fraction; for example min 500, max 600 and
        // last-year score 550 give (550 - 500) / 100 = 0.5. A single distinct score makes the span
        // zero, and both ratios fall back to 0.5.
        float ratioDiff = maxScore - minScore;
        float powerRatio = ratioDiff > 0 ? (DataUtils.str2Int(equality.getExchange_last_year_score()) - minScore) / ratioDiff : 0.5f;
        float eqRatio = ratioDiff > 0 ? (DataUtils.str2Int(equality.getMin_college_score()) - minScore) / ratioDiff : 0.5f;
        // The flag is true when the user's last-year rank number is no larger than the lowest
        // admitted rank; the user's rank label is empty when that rank does not parse as an
        // integer.
        binding.rankView.setData(points,
                String.format("%s分", minScore),
                String.format("%s分", maxScore),
                powerRatio,
                eqRatio,
                DataUtils.str2Int(eqLastYearRank) <= DataUtils.str2Int(equality.getMin_college_score_ranking()),
                CommonUtils.parseInteger(eqLastYearRank) != null ? String.format("你的名次\n%s名", eqLastYearRank) : "",
                String.format("最低录取\n%s名", equality.getMin_college_score_ranking()));
        // Draws the yearly score lines, limited to the selected batch when it is one of the listed
        // batches.
        updateScoreChart(data.getPici3_list(), data.getCollege_score());
        //如果专业数据为空就隐藏
        if (data.getMajor_score().isEmpty()) {
            binding.layoutMajorScore.setVisibility(View.GONE);
            binding.layoutResult.setVisibility(View.GONE);
        } else {
            binding.layoutMajorScore.setVisibility(View.VISIBLE);
            binding.layoutResult.setVisibility(View.VISIBLE);
            // The adapter is created here with the plan year and the score year, then read back to
            // receive the majors and to set the expand button's text.
            MajorScoreAdapter.setupAdapter(binding.rvMajorScore, data.getPlan_year(), data.getMajor_score_year());
            MajorScoreAdapter adapter = (MajorScoreAdapter) binding.rvMajorScore.getAdapter();
            adapter.setMajors(data.getMajor_score());
            updateExpandButton();
        }

        //初始化选标签控件
        ArrayList<IdAndName> idAndNames = new ArrayList<>();
        // Each batch label serves as both id and name; the college list adapter is set up with the
        // current batch and these entries.
        for (String b : data.getPici3_list()) {
            idAndNames.add(new IdAndName(b, b));
        }
        UnivListAdapter.setupUnivList(binding.rvUniv, data.getPici3(), idAndNames);

        // The probability class taken from the bean's type picks the result card's background,
        // icon and text colour.
        final ProbClassify classify = ProbClassify.getClassify(data.getType());

        if (classify == ProbClassify.CHONG) {
            binding.layoutResult.setBackgroundResource(R.drawable.prob_img_testresult_bg1);
            binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red, 0, 0, 0);
            binding.tvExplain.setTextColor(ContextCompat.getColor(this, R.color.color_ff4e4e));
        } else if (classify == ProbClassify.WEN) {
            binding.layoutResult.setBackgroundResource(R.drawable.prob_img_testresult_bg2);
            binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red_2, 0, 0, 0);
            binding.tvExplain.setTextColor(ContextCompat.getColor(this, R.color.color_ff7225));
        } else if (classify == ProbClassify.BAO) {
            binding.layoutResult.setBackgroundResource(R.drawable.prob_img_testresult_bg3);
            binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red_3, 0, 0, 0);
            binding.tvExplain.setTextColor(ContextCompat.getColor(this, R.color.color_2cc040));
        } else {
            // Any other class, including an unrecognised type, gets the same styling as CHONG.
            binding.layoutResult.setBackgroundResource(R.drawable.prob_img_testresult_bg1);
            binding.tvExplain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red, 0, 0, 0);
            binding.tvExplain.setTextColor(ContextCompat.getColor(this, R.color.color_ff4e4e));
        }
        binding.tvLqAnalysis.setText(data.getLq_analysis());
        binding.tvExplain.setText(data.getExplain());

        // Similar colleges for the current batch are requested last; onUnivSuccess and onUnivError
        // then show or hide that list.
        presenter.loadUnivList(this, collegeId, data.getPici3());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_common_activity_detail;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Casts the base class's generic binding to this screen's type; every other method relies
        // on this field.
        binding = (ProbCommonActivityDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public ProbCommonDetailPresenter initPresenter() {
        return new ProbCommonDetailPresenter();
    }

    /**
     * Also runs after each batch tab change, so it sends the selected batch alongside the original
     * batch from the intent.
     */
    @Override
    protected void initData() {
        presenter.loadDetail(this, collegeId, batch, selectedBatch, typeId);
    }

    @Override
    protected void initImmersionBar() {
        // Transparent status bar with dark font over the header; the app bar listener later
        // changes the colour and re-inits this same instance.
        immersionBar = ImmersionBar.with(activity).titleBar(binding.layoutTitle.titleBar).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarColor(R.color.transparent).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initListener() {
        binding.layoutUnivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Does nothing until the presenter holds a detail bean; before that the tap is
                // only tracked.
                if (presenter.probCommonBean != null) {
                    // Writes the intent's college id into the bean's college info, then passes
                    // that id to the college detail route.
                    presenter.probCommonBean.getCollege_info().setCid(collegeId);
                    Univ mUniversity = presenter.probCommonBean.getCollege_info();
                    ComponentRouter.navigate(new ComponentParameter.UnivDetailParameter("院校大全-大学列表",
                            null, mUniversity.getCid(), null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.danmakuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Shows every current comment text in a dialog.
                DialogUtils.showDanmakuListDialog(activity, danmakuTexts);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivProbTip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                // Fetches the tip text on every tap and shows it in a dialog titled 录取概率说明 with a
                // single 确定 button.
                ApiRequests.getTip(view.getContext(), new SimpleResponseCallback<BaseBean<TipBean>>(view.getContext()) {
                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<TipBean>> response) {
                        super.onSimpleSuccess(response);
                        DialogUtils.showTipDialog(view.getContext(), "录取概率说明", response.body().getExtraData().getTips(), null, "确定", null, null);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Passes the negation of isCollapsible to refreshExpanded, then rewrites the
                // button so its label and selected state follow the adapter's new state.
                MajorScoreAdapter adapter = (MajorScoreAdapter) binding.rvMajorScore.getAdapter();
                adapter.refreshExpanded(!adapter.isCollapsible());
                updateExpandButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These are the extras written by submitAndOpen; any missing extra reads as null.
        collegeId = getIntent().getStringExtra("cid");
        batch = getIntent().getStringExtra("pici");
        collegeName = getIntent().getStringExtra("college_name");
        typeId = getIntent().getStringExtra("type_id");
        // The search bar is built before the offset listener is added, because that listener
        // toggles its visibility.
        searchView = initSearchBar();

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Re-inits the immersion bar only when the colour actually changes, since the offset
            // callback fires on every scroll step.
            private void setStatusBarColor(@ColorRes int colorRes) {
                int color = ContextCompat.getColor(ProbCommonDetailActivity.this, colorRes);
                if (immersionBar.getBarParams().statusBarColor != color) {
                    immersionBar.statusBarColorInt(color);
                    immersionBar.init();
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Any offset short of the full scroll range counts as expanded: transparent title,
                // light back arrow, no title text and the search box shown. For example, with
                // range 300 an offset of -299 still takes this branch, and only -300 switches to
                // the white bar with the college name and search icon.
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()){
                    binding.layoutTitle.getRoot().setBackgroundResource(android.R.color.transparent);
                    binding.getTitleCommon().backArrow.set(R.drawable.ic_back_light);
                    binding.getTitleCommon().menuIcon.set(0);
                    binding.getTitleCommon().title.set("");
                    binding.getTitleCommon().titleTextColor.set(ColorUtils.getColor(R.color.white));
                    binding.layoutTitle.viewBottomLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    searchView.setVisibility(View.VISIBLE);
                    setStatusBarColor(R.color.transparent);
                } else {
                    binding.layoutTitle.getRoot().setBackgroundResource(R.color.white);
                    binding.getTitleCommon().backArrow.set(R.drawable.ic_back);
                    binding.getTitleCommon().menuIcon.set(R.drawable.search_icon);
                    binding.getTitleCommon().title.set(collegeName);
                    binding.getTitleCommon().titleTextColor.set(ColorUtils.getColor(R.color.black));
                    binding.layoutTitle.tvTitle.setSelected(true);
                    binding.layoutTitle.viewBottomLine.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
                    searchView.setVisibility(View.GONE);
                    setStatusBarColor(R.color.white);
                }
                // The header background moves up by both the app bar collapse and the inner scroll
                // position, so it tracks the content.
                final int so = -Math.abs(verticalOffset) - binding.scrollView.getScrollY();
                setHeaderOffset(so);
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Inner scrolling treats the app bar as fully collapsed and adds its whole scroll
                // range to the scroll position; for example range 300 and scrollY 40 give an
                // offset of -340.
                final int offset = -binding.appBar.getTotalScrollRange() - binding.scrollView.getScrollY();
                setHeaderOffset(offset);
            }
        });
        // Both lists sit inside the scroll view, so their own nested scrolling is turned off.
        binding.rvMajorScore.setNestedScrollingEnabled(false);
        binding.rvUniv.setNestedScrollingEnabled(false);
        // Kept hidden until onData shows it.
        binding.layoutContent.setVisibility(View.GONE);
    }

    private void setHeaderOffset(final int offset) {
        // Skips setTranslationY when the value is unchanged, since both scroll listeners call this
        // often.
        if (offset != binding.layoutHeaderBg.getTranslationY()) {
            binding.layoutHeaderBg.setTranslationY(offset);
        }
    }

    /**
     * Reads its state from the major adapter that onData sets up.
     */
    private void updateExpandButton() {
        MajorScoreAdapter adapter = (MajorScoreAdapter) binding.rvMajorScore.getAdapter();
        // Without overflow the button is hidden. When collapsible, it shows the hidden count, so 4
        // reads 还有4个专业，展开查看; otherwise it shows 收起 and is marked selected.
        if (adapter.hasOverflow()) {
            binding.tvExpand.setVisibility(View.VISIBLE);
            if (adapter.isCollapsible()) {
                binding.tvExpand.setText(String.format("还有%s个专业，展开查看", adapter.overflowCount()));
                binding.tvExpand.setSelected(false);
            } else {
                binding.tvExpand.setText("收起");
                binding.tvExpand.setSelected(true);
            }
        } else {
            binding.tvExpand.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnivSuccess(List<Univ> univs) {
        // An empty result hides the whole section; otherwise the adapter set up in onData receives
        // the colleges.
        if (univs.isEmpty()) {
            binding.layoutUnivList.setVisibility(View.GONE);
        } else {
            binding.layoutUnivList.setVisibility(View.VISIBLE);
            UnivListAdapter adapter = (UnivListAdapter) binding.rvUniv.getAdapter();
            adapter.setUnivs(univs);
        }
    }

    @Override
    public void onUnivError() {
        // On failure the section is hidden rather than showing an error.
        binding.layoutUnivList.setVisibility(View.GONE);
    }

    /**
     * Builds the title bean and inflates a search box into the title content area, returning the
     * inflated root so the offset listener can show and hide it.
     */
    private View initSearchBar() {
        //状态栏颜色
        binding.layoutTitle.titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.layoutTitle.viewBottomLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // The back click calls onBackPressed; the menu icon, shown only when the header is
        // collapsed, opens the college search with the same arguments as the search box below.
        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setShowBottom(true)
                .setBackArrow(R.drawable.ic_back_light)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ComponentRouter.navigate(new ComponentParameter.SearchParameter(SearchType.ProbColleges,
                                null, "请输入要查询的学校名称", "COMPONENT_PROB",
                                "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH", SearchResultFragment.newArgs(batch), null, null,
                                true, false, "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .build();
        binding.setTitleCommon(titleCommonBean);

        // Inflated without a parent and added centred vertically; the title content's left margin
        // is zeroed so the box starts at the container's edge.
        final View root = LayoutInflater.from(this).inflate(R.layout.common_searcher_bind_view, null);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        binding.layoutTitle.layoutTitleContent.addView(root, params);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.layoutTitle.layoutTitleContent.getLayoutParams();
        mlp.leftMargin = 0;
        binding.layoutTitle.layoutTitleContent.setLayoutParams(mlp);

        // This local binding belongs to the search box and shadows the activity's field for the
        // rest of the method.
        CommonSearcherBinding binding = (CommonSearcherBinding) DataBindingUtil.bind(root);
        // Without a binding, the box gets no hint, background or click handler.
        if (null != binding) {
            binding.setHint("更改学校");
            binding.layoutSearch.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_f2f4f7_corner_max));
            binding.setClick(new ViewClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ComponentRouter.navigate(new ComponentParameter.SearchParameter(SearchType.ProbColleges,
                            null, "请输入要查询的学校名称", "COMPONENT_PROB",
                            "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH", SearchResultFragment.newArgs(batch), null, null,
                            true, false, "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return root;
    }

    @Override
    protected void onResume() {
        // Restarts the loop that onPause stopped; startDanmaku copies the given texts into a new
        // list before reading them, so passing the field itself still yields the same texts, and
        // an empty list hides the view.
        super.onResume();
        //演示弹幕
        startDanmaku(danmakuTexts);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only clears the flag; the run already queued sees it and does not repost.
        danmakuRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued run so the handler keeps no pending task after destruction.
        handler.removeCallbacks(danmakuTask);
        danmakuRunning = false;
    }

    /**
     * Copies the texts, configures the DanmakuManager instance on this screen's view with at most
     * 30 items, 5 to 8 second durations and 2 lines, then either starts the loop or stops it and
     * hides the view.
     */
    private void startDanmaku(List<String> data) {
        danmakuTexts = new ArrayList<>();
        danmakuTexts.addAll(data);
        danmakuController = DanmakuManager.getInstance();
        danmakuController.init(this, binding.danmakuView);
        danmakuController.setMaxCount(30);
        DanmakuManager.Config config = danmakuController.getConfig();
        config.setMinDuration(5000);
        config.setMaxDuration(8000);
        config.setMaxLine(2);
        config.setLineHeight(R.dimen.dimen_30);
        if (!danmakuTexts.isEmpty()) {
            danmakuRunning = true;
            // Removing before posting keeps only one loop alive when this runs again, for example
            // on each batch switch or resume.
            handler.removeCallbacks(danmakuTask);
            handler.post(danmakuTask);
            binding.danmakuView.setVisibility(View.VISIBLE);
        } else {
            danmakuRunning = false;
            handler.removeCallbacks(danmakuTask);
            binding.danmakuView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one line per batch across the years found in the beans; with no beans the chart
     * section is hidden.
     */
    private void updateScoreChart(List<String> pici3List, List<ProbCommonBean.CollegeScoreBean> beans) {
        if (beans.isEmpty()) {
            binding.layoutScoreChart.setVisibility(View.GONE);
        } else {
            binding.layoutScoreChart.setVisibility(View.VISIBLE);
            final List<String> years = new ArrayList<>();
            // Years keep first-appearance order with duplicates dropped; for example beans for
            // years A, B, A give the two categories A and B.
            for (ProbCommonBean.CollegeScoreBean bean : beans) {
                if (!years.contains(bean.getYear())) {
                    years.add(bean.getYear());
                }
            }
            List<AASeriesElement> aaSeriesElementList = new ArrayList<>();
            // Three colours cycle by series index, so a fourth batch reuses the first colour.
            final String[] colors = {getString(R.string.color_theme_3), "#25DD89", "#FF710F"};
            //过滤掉和指定批次不符合的选项
            //1. 只显示当前选择的批次.如果不存在，将会显示所有
            List<String> finals = new ArrayList<>();
            // For example, list [X, Y] with selectedBatch Y keeps only Y; a selectedBatch that
            // matches no listed batch leaves finals empty, and all batches are drawn.
            for (final String pici3 : pici3List) {
                if (TextUtils.equals(pici3, selectedBatch)) {
                    finals.add(pici3);
                }
            }
            if (finals.isEmpty())
                finals = new ArrayList<>(pici3List);
            for (final String pici3 : finals) {
                AASeriesElement line = new AASeriesElement()
                        .name(pici3)
                        .color(colors[finals.indexOf(pici3) % colors.length]);

                // Each series holds one value per year in category order, filled in by findScore.
                List<Integer> data = new ArrayList<>();
                for (String year : years) {
                    data.add(findScore(beans, pici3, year));
                }
                Integer[] dataArray = new Integer[data.size()];
                data.toArray(dataArray);
                line.data(dataArray);
                aaSeriesElementList.add(line);
            }

            AASeriesElement[] aaSeriesElementArray = new AASeriesElement[aaSeriesElementList.size()];
            aaSeriesElementList.toArray(aaSeriesElementArray);
            String[] categories = new String[years.size()];
            years.toArray(categories);
            // Line chart with circle markers, value labels, shown x labels, an empty title and the
            // y-axis title 分数, drawn with the years as categories.
            AAChartModel aaChartModel = new AAChartModel()
                    .chartType("line")
                    .markerSymbol("circle")
                    .dataLabelsEnabled(true)
                    .xAxisLabelsEnabled(true)
                    .title("")
                    .yAxisTitle("分数")
                    .categories(categories)
                    .series(aaSeriesElementArray);
            binding.chartView.aa_drawChartWithChartModel(aaChartModel);
        }
    }

    /**
     * Returns the converted lscore of the first bean matching both batch and year, or 0 when none
     * match, so a missing year plots as 0.
     */
    private Integer findScore(List<ProbCommonBean.CollegeScoreBean> collegeScore, String pici, String year) {
        for (ProbCommonBean.CollegeScoreBean col : collegeScore) {
            if (pici.equals(col.getPici3()) && year.equals(col.getYear())) {
                return DataUtils.str2Int(col.getLscore());
            }
        }
        return 0;
    }

    /**
     * Submits the college and batch; only on success does it open this activity, store a local
     * record and post ProbUnivCheckEvent.
     */
    private static void submitAndOpen(final Context context, final String cid, final String collegeName, final String typeId, final String pici) {
        ApiRequests.submitUnivPici(context, cid, pici, typeId, new SimpleResponseCallback<BaseBean<Void>>(context) {
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // These extras are the ones initViews reads back.
                Intent intent = new Intent(context, ProbCommonDetailActivity.class);
                intent.putExtra("cid", cid);
                intent.putExtra("pici", pici);
                intent.putExtra("college_name", collegeName);
                intent.putExtra("type_id", typeId);
                context.startActivity(intent);
                ProbRecordManager.getInstance().addRecord(cid, collegeName, typeId);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProbUnivCheckEvent());
            }

            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                // When the exception message is empty, the hp_pro_tip_2 string is shown instead.
                final String msg = response.getException().getMessage();

                final String probTip = TextUtils.isEmpty(msg) ? (context.getResources()).getString(R.string.hp_pro_tip_2) : msg;
                // A centred tip dialog titled 提示 with only a 确定 button.
                DialogUtils.showTipDialog(context, "提示", probTip, Gravity.CENTER,
 null, null, null, "确定", new ConfirmAction() {
                    @Override
                    public boolean action() {
                        return true;
                    }
                }, null, false, 0, 0);
            }
        });
    }

    /**
     * Loads the conditions for "3", shows the lowest price in a dialog, and runs validCallback
     * through SingleCall only after the user taps the open button.
     */
    private static void showVipDialog(final Context context, final ValidCallback validCallback) {
        ApiRequests.getVipConditions(context, "3", new SimpleResponseCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                super.onSimpleSuccess(response);
                // The bean chosen by findMin supplies the price shown in the dialog.
                VipChooseCondition3Bean minBean = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.prob_vip_shengxue_dialog, null);
                TextView tvPriceMin = dialogView.findViewById(R.id.tv_min_money);
                tvPriceMin.setText(minBean.getMoney());
                // Closing only dismisses the dialog, so nothing is submitted or opened.
                dialogView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialogView.findViewById(R.id.btn_start_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Dismisses first, then queues validCallback ahead of a login rule and an
                        // operate rule for code "004", and executes the chain.
                        dialog.dismiss();
                        SingleCall.getDefault()
                                .addFirst(validCallback)
                                .addRuleLast(new LoginRule(context))
                                .addRuleLast(new OperateRule(context, "004", "录取概率"))
                                .execute();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.setContentView(dialogView);
                dialog.show();
            }
        });
    }

    /**
     * 参数格式: ids = 大学id[name=院校名],pici3= 选择的批次, typeId=有选择就有
     * 跳转到此界面之后,如果已经开通过vip则直接提交提交到服务器并进入下一页
     * 如果是非vip则弹出vip对话框,如果对话框点击了关闭按钮,则不做任何跳转
     * 如果是点击了开通高级VIP请进入后跳转,则提交请求并进入下一页
     */
    public static void goHere(final Context context, final String cid, final String collegeName, final String typeId, final String pici) {
        // A null or empty type id becomes "0", and both paths below receive this value for the
        // submit and the extras.
        final String realTypeId = TextUtils.isEmpty(typeId) ? "0" : typeId;
        // Users who already have operate code "004" submit straight away; everyone else goes
        // through showVipDialog, whose callback makes the same submitAndOpen call.
        if (OperateRule.hasOperate("004")) {
            //已经拥有vip
            //提交请求,并且进入下一页
            submitAndOpen(context, cid, collegeName, realTypeId, pici);
        } else {
            showVipDialog(context, new ValidCallback() {
                @Override
                public void call() {
                    submitAndOpen(context, cid, collegeName, realTypeId, pici);
                }
            });

        }
    }

}
