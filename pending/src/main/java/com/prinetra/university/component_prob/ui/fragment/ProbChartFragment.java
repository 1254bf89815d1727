/*
 * Loads last year's high, average and low scores plus an equivalent score for one college, then
 * draws a small chart of labelled rows with a marker for the equivalent score. initViews fills
 * cid, proName and category from the arguments and the user instance, and initFragmentData passes
 * them to the presenter. onChartData parses the scores into the int fields, and updateChartLayout
 * lays out the rows from those fields. The same fields are shared with a debug panel, which is
 * shown only for one BASE_URL value. Its confirm button overwrites high, average and equit scores
 * and redraws.
 */
package com.prinetra.university.component_prob.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.bean.ProbChartBean;
import com.prinetra.university.component_prob.databinding.ProbChartBinding;
import com.prinetra.university.component_prob.mvp.presenter.ProbChartPresenter;
import com.prinetra.university.component_prob.mvp.view.ProbChartView;
import com.prinetra.university.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ProbChartFragment extends BaseMvpFragment<ProbChartView, ProbChartPresenter> implements ProbChartView {
    private static final String TAG = "ProbChartFragment";

    private String cid;
    private String proName;
    /**
     * Choices passed in the arguments; if none arrive, initViews builds a one-entry list from
     * proName.
     */
    private ArrayList<IdAndName> chooserList;

    private String category;
    private int highScore;
    private int averageScore;
    /**
     * Starting value used until onChartData replaces it; the debug confirm button never sets
     * lowScore, so a redraw from the panel uses this or the last loaded value.
     */
    private int lowScore = 400;
    private int equitScore;

    private int displayMax = 0;         //用于上下移动equitLayout(错位)
    /**
     * Gap in score points that picks between two fixed marker offsets: a score more than 10 beyond
     * the outermost line sits farther out than one within 10.
     */
    private int scoreSpan = 10;
    private ProbChartBinding binding;

    @Override
    public ProbChartPresenter initPresenter() {
        return new ProbChartPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_fragment_chart;
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onChartData(ProbChartBean data) {
        // Gives up if the bean, its equivalent score, last year's score block or its year is
        // empty. The chart is hidden only when BASE_URL matches one host; otherwise the previous
        // layout stays on screen.
        if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getEquit_score()) || ObjectUtils.isEmpty(data.getLast_year_college_score()) || ObjectUtils.isEmpty(data.getLast_year_college_score().getYear())) {
            if ("https://www.university-guide.example:3380".equals(Constants.BASE_URL)) {
                binding.chartLayout.setVisibility(View.GONE);
            }
            return;
        }
        highScore = DataUtils.str2Int(data.getLast_year_college_score().getHscore());
        averageScore = DataUtils.str2Int(data.getLast_year_college_score().getAscore());
        lowScore = DataUtils.str2Int(data.getLast_year_college_score().getLscore());
        equitScore = DataUtils.str2Int(data.getEquit_score());
        // The year from the data is put into the chart title.
        binding.tvChartTitle.setText(getString(R.string.univ_prob_chart_title, data.getLast_year_college_score().getYear()));
        updateChartLayout();
    }

    @Override
    protected void initFragmentData() {
        // Relies on initViews having already set cid, category and proName.
        presenter.loadData(mActivity, cid, category, UserInstance.getInstance().getKF(), UserInstance.getInstance().getWL(), proName);
    }

    private void updateChartLayout() {
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) binding.highLayout.getLayoutParams();
        RelativeLayout.LayoutParams averageLayoutParams = (RelativeLayout.LayoutParams) binding.averageLayout.getLayoutParams();
        // Despite its name, equitLayoutParams holds lowLayout's params, so every
        // equitLayoutParams.topMargin below moves the low row, not equitLayout.
        RelativeLayout.LayoutParams equitLayoutParams = (RelativeLayout.LayoutParams) binding.lowLayout.getLayoutParams();

        // Runs only for one BASE_URL value; each branch below sets the same 8dp bottom padding
        // again anyway.
        if ("http://203.0.113.10:52080".equals(Constants.BASE_URL)) {
            displayMax = 0;
            binding.equitLayout.setPadding(0, 0, 0, SizeUtils.dp2px(8));
        }
        binding.tvHigh.setText(getString(R.string.univ_high) + highScore);
        binding.tvAverage.setText(getString(R.string.univ_average) + averageScore);
        binding.tvLow.setText(getString(R.string.univ_low) + lowScore);

        // Hiding the low row does not remove lowScore from the comparisons below; a zero still
        // takes part.
        if (lowScore > 0) {
            binding.lowLayout.setVisibility(View.VISIBLE);
        } else {
            binding.lowLayout.setVisibility(View.GONE);
        }
        // Case 1: lines sit at top margins 0, SizeUtils.dp2px(39) and SizeUtils.dp2px(78). The marker padding is
        // SizeUtils.dp2px(24) at high, SizeUtils.dp2px(63) at average and SizeUtils.dp2px(102) at low, interpolated linearly in
        // between.
        if (averageScore > 0 && highScore > 0) {  //1.有高分、有均分
            lineLayoutParams.topMargin = 0;
            averageLayoutParams.topMargin = SizeUtils.dp2px(39);
            equitLayoutParams.topMargin = SizeUtils.dp2px(78);
            displayMax = highScore;
            binding.highLayout.setVisibility(View.VISIBLE);
            binding.averageLayout.setVisibility(View.VISIBLE);
            // Above the high line: more than scoreSpan above gets 6dp top padding and within
            // scoreSpan gets 16dp, so e.g. high 600 with equit 620 gives 6dp and with equit 605
            // gives 16dp, both above the 24dp used for an equal score.
            if (equitScore > highScore) {
                if (equitScore - highScore > scoreSpan) {
                    binding.equitLayout.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(8));
                } else {
                    binding.equitLayout.setPadding(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(8));
                }
            } else if (equitScore == highScore) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(24), 0, SizeUtils.dp2px(8));
            } else if (equitScore > averageScore) {
                // Reached only when average < equit < high, so the divisor is positive. For
                // example, high 600, average 560 and equit 580 add half of SizeUtils.dp2px(39) to SizeUtils.dp2px(24).
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(24) + (int) Math.round((float) (highScore - equitScore) / (highScore - averageScore) * SizeUtils.dp2px(39)), 0, SizeUtils.dp2px(8));
            } else if (equitScore == averageScore) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(63), 0, SizeUtils.dp2px(8));
            } else if (equitScore > lowScore) {
                // Reached only when low < equit < average, so the divisor is positive; e.g.
                // average 560, low 520 and equit 530 add three quarters of SizeUtils.dp2px(39) to
                // SizeUtils.dp2px(63).
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(63) + (int) Math.round((float) (averageScore - equitScore) / (averageScore - lowScore) * SizeUtils.dp2px(39)), 0, SizeUtils.dp2px(8));
            } else if (equitScore == lowScore) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(102), 0, SizeUtils.dp2px(8));
            } else if (lowScore - equitScore > scoreSpan) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(118), 0, SizeUtils.dp2px(8));
            } else {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(113), 0, SizeUtils.dp2px(8));
            }
        } else if (averageScore > 0 || highScore > 0) {  //2.只有高分或只有均分
            // Only one of high and average is positive; that row moves to a 21dp top margin and
            // its score becomes displayMax, the upper reference for the marker.
            if (highScore > 0) {
                displayMax = highScore;
                binding.highLayout.setVisibility(View.VISIBLE);
                binding.averageLayout.setVisibility(View.GONE);
                lineLayoutParams.topMargin = SizeUtils.dp2px(21);
            } else {
                displayMax = averageScore;
                binding.highLayout.setVisibility(View.GONE);
                binding.averageLayout.setVisibility(View.VISIBLE);
                averageLayoutParams.topMargin = SizeUtils.dp2px(21);
            }
            // With a single upper line the low row moves to 57dp, and marker paddings run from
            // 45dp at displayMax to 81dp at lowScore.
            equitLayoutParams.topMargin = SizeUtils.dp2px(57);
            if (equitScore > displayMax) {
                if (equitScore - displayMax > scoreSpan) {
                    binding.equitLayout.setPadding(0, SizeUtils.dp2px(20), 0, SizeUtils.dp2px(8));
                } else {
                    binding.equitLayout.setPadding(0, SizeUtils.dp2px(30), 0, SizeUtils.dp2px(8));
                }
            } else if (equitScore == displayMax) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(45), 0, SizeUtils.dp2px(8));
            } else if (equitScore > lowScore) {
                // Reached only when low < equit < displayMax, so the divisor is positive; e.g.
                // displayMax 600, low 520 and equit 560 add half of SizeUtils.dp2px(36) to
                // SizeUtils.dp2px(45).
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(45) + (int) Math.round((float) (displayMax - equitScore) / (displayMax - lowScore) * SizeUtils.dp2px(36)), 0, SizeUtils.dp2px(8));
            } else if (equitScore == lowScore) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(81), 0, SizeUtils.dp2px(8));
            } else if (lowScore - equitScore > scoreSpan) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(101), 0, SizeUtils.dp2px(8));
            } else {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(91), 0, SizeUtils.dp2px(8));
            }
        } else {  //3.没有高分 均分
            binding.highLayout.setVisibility(View.GONE);
            binding.averageLayout.setVisibility(View.GONE);
            // Only the low row is left, at 39dp; the marker takes 63dp when equal to low, 43dp or
            // 20dp above it, and 78dp or 88dp below it, depending on scoreSpan.
            equitLayoutParams.topMargin = SizeUtils.dp2px(39);
            if (equitScore > lowScore) {
                if (equitScore - lowScore > scoreSpan) {
                    binding.equitLayout.setPadding(0, SizeUtils.dp2px(20), 0, SizeUtils.dp2px(8));
                } else {
                    binding.equitLayout.setPadding(0, SizeUtils.dp2px(43), 0, SizeUtils.dp2px(8));
                }
            } else if (equitScore == lowScore) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(63), 0, SizeUtils.dp2px(8));
            } else if (lowScore - equitScore > scoreSpan) {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(88), 0, SizeUtils.dp2px(8));
            } else {
                binding.equitLayout.setPadding(0, SizeUtils.dp2px(78), 0, SizeUtils.dp2px(8));
            }
        }
        // Concatenation with an empty string turns the int into its decimal text.
        binding.tvEquit.setText(equitScore + "");
        // The marker is made visible on every call, even when every score is zero.
        binding.equitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.hideSoftKeyboard(mActivity, v);
                // lowScore is not read from the panel, so the redraw keeps the loaded low score or
                // the default of 400.
                highScore = DataUtils.str2Int(binding.etHigh.getText().toString());
                averageScore = DataUtils.str2Int(binding.etAverage.getText().toString());
                equitScore = DataUtils.str2Int(binding.etEquit.getText().toString());
                updateChartLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (getArguments() != null) {
            cid = getArguments().getString("cid");
            proName = getArguments().getString("PC_PRO");
            // An absent argument gives null here, which the empty check below replaces with a
            // fallback list.
            chooserList = (ArrayList<IdAndName>) getArguments().getSerializable("PC_LIST_PRO");
        }
        if (ObjectUtils.isEmpty(chooserList)) {
            chooserList = new ArrayList<>();
            // The fallback entry uses proName as both id and name, even when proName itself is
            // null.
            chooserList.add(new IdAndName(proName, proName));
        }

        // Takes the first entry's id when no name was passed; with the fallback list that id is
        // proName itself, so an empty proName stays empty.
        if (TextUtils.isEmpty(proName) && chooserList.size() > 0) {
            proName = chooserList.get(0).getId();
        }


        // category is read once here and later passed to the presenter in initFragmentData.
        category = UserInstance.getInstance().getKQ();


        //测试环境才显示调试面板
        binding.testLayout.setVisibility("http://203.0.113.10:52080".equals(Constants.BASE_URL) ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void setDataBinding(View parentLayout) {
        binding = (ProbChartBinding) getContentViewByBinding(parentLayout);
    }
}
