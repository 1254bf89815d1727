/*
 * Shows a bottom sheet with details for one university and, when one is given, one of its majors,
 * while a caller-supplied anchor view stays shrunk for as long as the sheet is open. onBindView()
 * fills the university header through FormUnivChooseBySpecialAdapter or FormUnivChooseAdapter
 * depending on majorType. It then fills the major block and the plan fields, taking the major's
 * values over the university's, and builds the enrollment rows. For SPECIAL and MAJOR_GROUP those
 * rows come from an asynchronous HomePageBean request and reach the adapter in its callback. Other
 * types fill a single row at once, and a fixed list of five tags is set last.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.dialog.BaseBottomSheetDialog;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormMajorDetailDialogBinding;
import com.prinetra.university.component_form.ui.adapter.BatchEnrollAdapter;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorMarkAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MajorDetailDialog extends BaseBottomSheetDialog {
    /**
     * Optional; when null, both scale animations are skipped.
     */
    private View anchorView;
    private Univ univ;
    private Major major;
    /**
     * Selects the header binder and how the enrollment rows are built. SPECIAL and MAJOR_GROUP
     * fetch home info first; any other value fills one row directly.
     */
    private KqType.MajorType majorType;

    public MajorDetailDialog(Context context, View anchorView, Univ univ, Major major, KqType.MajorType majorType) {
        super(context);
        this.anchorView = anchorView;
        this.univ = univ;
        this.major = major;
        this.majorType = majorType;
    }

    private void restoreAnchorScale() {
        if (anchorView != null) {
            // Scales back from 92% to full size around a pivot at half the width and 40% of the
            // height. For a 200 px tall view, the pivot sits 80 px from the top.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.92f, 1f, 0.92f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
            scaleAnimation.setDuration(300);
            // fillAfter keeps the full size once the 300 ms run ends, replacing the 92% scale held
            // since shrinkAnchorScale().
            scaleAnimation.setFillAfter(true);
            anchorView.startAnimation(scaleAnimation);
        }
    }

    /**
     * Counterpart of restoreAnchorScale(), with the same pivot and duration, going from full size
     * to 92%.
     */
    private void shrinkAnchorScale() {
        if (anchorView != null) {

            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.92f, 1f, 0.92f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
            scaleAnimation.setDuration(300);
            // Without fillAfter, the anchor would snap back to full size when the animation ends
            // instead of staying at 92% while the sheet is open.
            scaleAnimation.setFillAfter(true);
            anchorView.startAnimation(scaleAnimation);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.form_dialog_major_detail;
    }

    @Override
    public void onBindView(BottomSheetDialog dialog, ViewDataBinding binding) {
        FormMajorDetailDialogBinding mb = (FormMajorDetailDialogBinding) binding;
        // SPECIAL resets the by-special header layout and then binds the university. Every other
        // type first sets which type views show, then binds.
        if (majorType == KqType.MajorType.SPECIAL) {
            FormUnivChooseBySpecialAdapter.resetUnivLayout(mb.includeUniv, false);
            FormUnivChooseBySpecialAdapter.bindUniv(mb.includeUniv, univ, FormUnivChooseBySpecialAdapter.UIType.DIALOG, false);
        } else {
            FormUnivChooseAdapter.showMajorTypeView(majorType, mb.includeUniv);
            FormUnivChooseAdapter.bindItem(majorType, mb.includeUniv, univ, FormUnivChooseAdapter.UIType.DIALOG);
        }

        mb.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The show and dismiss listeners pair the two animations. The anchor shrinks when the
        // sheet appears and returns to full size on any dismissal, including one from the close
        // icon.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                shrinkAnchorScale();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                restoreAnchorScale();
            }
        });

        // The major block shows only when a major was passed. In that case the plan fields below
        // also use the major's values instead of the university's.
        if (major != null) {
            mb.layoutMajor.setVisibility(View.VISIBLE);
            mb.tvMajorCode.setText(CommonUtils.buildStyledText("专业代码 ", ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils.buildStyledText(major.getMajor_code(), ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
            // Probability is visible only when the user holds operation "005". Its text is still
            // set even while it is hidden.
            mb.tvProbability.setVisibility(UserUtils.hasOperate("005") ? View.VISIBLE : View.GONE);
            // The gl_type classification picks the text colour used for both the label and the
            // percentage.
            ProbClassify classify = ProbClassify.getClassify(major.getGl_type());
            mb.tvProbability.setText(CommonUtils.buildStyledText("录取概率 ", ColorUtils.getColor(classify.getTextColor()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils.buildStyledText(CommonUtils.formatPercent(major.getGl(), true), ColorUtils.getColor(classify.getTextColor()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26))));
            mb.tvMajorName.setText(major.getMajor());
        } else {
            mb.layoutMajor.setVisibility(View.GONE);
        }

        // The year, or "--" via emptyToDefault, fills the %s. For example, this gives "--年招生:"
        // when no year is available.
        mb.tvPlanYear.setText(String.format("%s年招生:", CommonUtils.emptyToDefault(major != null ? major.getYear() : univ.getYear(), "--")));
        // Unlike the neighbouring fields, the plan count has no "--" fallback and is set as
        // returned.
        mb.tvPlanNum.setText(major != null ? major.getNum() : univ.getJhrs());
        mb.tvStudyYears.setText(String.format("%s年", CommonUtils.valueOrDefault(major != null ? major.getZsjh_major_year() : univ.getMajor_year(), "--")));
        String tuition = CommonUtils.emptyToDefault(major != null ? major.getZsjh_major_money() : univ.getMajor_money(), "--");
        mb.tvTuition.setText(CommonUtils.formatIfNumeric(tuition, tuition, "", "元/学年"));
        String accommodation = CommonUtils.emptyToDefault(major != null ? major.getHotel_money() : univ.getHotel_money(), "--");
        mb.tvHotelMoney.setText(CommonUtils.formatIfNumeric(accommodation, accommodation, "", "元/学年"));
        mb.tvLanguage.setText(CommonUtils.emptyToDefault(major != null ? major.getMajor_language() : univ.getMajor_language(), "--"));
        mb.tvCity.setText(CommonUtils.emptyToDefault(major != null ? major.getCity() : univ.getCity(), "--"));

        BatchEnrollAdapter.setupBatchEnrollList(mb.rvEnroll);
        // The cast needs rvEnroll to hold a BatchEnrollAdapter after setupBatchEnrollList(); any
        // other adapter throws ClassCastException.
        BatchEnrollAdapter adapter = (BatchEnrollAdapter) mb.rvEnroll.getAdapter();
        // Created empty and captured by the callbacks below. For SPECIAL and MAJOR_GROUP it is
        // filled only when the home info arrives, so the adapter gets no rows from this method
        // until then.
        List<BatchEnrollAdapter.BatchEnrollItem> list = new ArrayList<>();
        if (majorType == KqType.MajorType.SPECIAL) {
            // error() does nothing, so if the request fails, replaceItems() is never called from
            // this branch.
            UserInstance.getInstance().getHomeInfoByWork(null, null, new UserInstance.MsgCaller<HomePageBean>() {
                @Override
                public void error(String msg, Object data) {
                }

                @Override
                public void data(HomePageBean bean) {
                    // isFirstYearGk decides the rows. True gives a 文科 row and a 理科 row, each with
                    // its own score, rank and count. False gives one row with an empty label and
                    // the single minimum score, rank and count.
                    if (bean.isFirstYearGk()) {
                        BatchEnrollAdapter.BatchEnrollItem wenke = new BatchEnrollAdapter.BatchEnrollItem();
                        // As in the header fields, each value comes from the major when one was
                        // passed and from the university otherwise.
                        wenke.setYear(major != null ? major.getMajor_score_year() : univ.getMajor_score_year());
                        wenke.setLowestScore("文科");
                        wenke.setScore(major != null ? major.getWscore() : univ.getWscore_simple());
                        wenke.setRank(major != null ? major.getWzdwc() : univ.getWzdwc());
                        wenke.setPlanNum(major != null ? major.getWk_lqrs() : univ.getWk_lqrs());
                        list.add(wenke);
                        BatchEnrollAdapter.BatchEnrollItem like = new BatchEnrollAdapter.BatchEnrollItem();
                        like.setYear(major != null ? major.getMajor_score_year() : univ.getMajor_score_year());
                        like.setLowestScore("理科");
                        like.setScore(major != null ? major.getLscore() : univ.getLscore_simple());
                        like.setRank(major != null ? major.getLzdwc() : univ.getLzdwc());
                        like.setPlanNum(major != null ? major.getLk_lqrs() : univ.getLk_lqrs());
                        list.add(like);
                    } else {
                        BatchEnrollAdapter.BatchEnrollItem list121 = new BatchEnrollAdapter.BatchEnrollItem();
                        list121.setYear(major != null ? major.getMajor_score_year() : univ.getMajor_score_year());
                        list121.setLowestScore("");
                        list121.setScore(major != null ? major.getMin_score() : univ.getMin_score_sample());
                        list121.setRank(major != null ? major.getZdwc() : univ.getZdwc());
                        list121.setPlanNum(major != null ? major.getLqrs() : univ.getLqrs());
                        list.add(list121);
                    }
                    adapter.replaceItems(list);
                }
            });
        } else if (majorType == KqType.MajorType.MAJOR_GROUP) {
            UserInstance.getInstance().getHomeInfoByWork(null, null, new UserInstance.MsgCaller<HomePageBean>() {
                @Override
                public void error(String msg, Object data) {
                }

                @Override
                public void data(HomePageBean bean) {
                    if (bean.isFirstYearGk()) {
                        BatchEnrollAdapter.BatchEnrollItem wenke = new BatchEnrollAdapter.BatchEnrollItem();
                        // This branch has no university fallback, so with no major every field of
                        // each row is null.
                        wenke.setYear(major != null ? major.getMajor_score_year() : null);
                        wenke.setLowestScore("文科");
                        wenke.setScore(major != null ? major.getWscore() : null);
                        wenke.setRank(major != null ? major.getWzdwc() : null);
                        // Fall back to the major's own count when the group count is missing
                        String wkLqrs = major != null ? major.getMajor_group_wk_lqrs() : null;
                        if (wkLqrs == null) {
                            wkLqrs = major != null ? major.getWk_lqrs() : null;
                        }
                        wenke.setPlanNum(wkLqrs);
                        list.add(wenke);
                        BatchEnrollAdapter.BatchEnrollItem like = new BatchEnrollAdapter.BatchEnrollItem();
                        like.setYear(major != null ? major.getMajor_score_year() : null);
                        like.setLowestScore("理科");
                        like.setScore(major != null ? major.getLscore() : null);
                        like.setRank(major != null ? major.getLzdwc() : null);
                        String lkLqrs = major != null ? major.getMajor_group_lk_lqrs() : null;
                        // Same fallback as for the 文科 count: the group's 理科 count first, then the
                        // major's own.
                        if (lkLqrs == null) {
                            lkLqrs = major != null ? major.getLk_lqrs() : null;
                        }
                        like.setPlanNum(lkLqrs);
                        list.add(like);
                    } else {
                        BatchEnrollAdapter.BatchEnrollItem list121 = new BatchEnrollAdapter.BatchEnrollItem();
                        list121.setYear(major != null ? major.getMajor_score_year() : null);
                        list121.setLowestScore("");
                        list121.setScore(major != null ? major.getMin_score() : null);
                        list121.setRank(major != null ? major.getZdwc() : null);
                        list121.setPlanNum(major != null ? major.getLqrs() : null);
                        list.add(list121);
                    }
                    adapter.replaceItems(list);
                }
            });
        } else {
            // Types other than SPECIAL and MAJOR_GROUP build one row synchronously, labelled with
            // the pici value.
            BatchEnrollAdapter.BatchEnrollItem item = new BatchEnrollAdapter.BatchEnrollItem();
            item.setYear(major != null ? major.getMajor_score_year() : univ.getMajor_score_year());
            String pici = major != null ? major.getPici() : null;
            // pici comes from the major first, then from the university, and stays null when
            // neither provides one.
            if (pici == null) {
                pici = univ != null ? univ.getPici() : null;
            }
            item.setLowestScore(pici);
            item.setScore(major != null ? major.getDifen() : univ.getDifen());
            item.setRank(major != null ? major.getZdwc() : univ.getZdwc());
            item.setPlanNum(major != null ? major.getLqrs() : univ.getLqrs());
            list.add(item);
            adapter.replaceItems(list);
        }

        // 专业标签View
        MajorMarkAdapter.setupMajorMarkList(mb.rvMarks);
        // The cast needs rvMarks to hold a MajorMarkAdapter after setupMajorMarkList().
        MajorMarkAdapter majorMarkAdapter = (MajorMarkAdapter) mb.rvMarks.getAdapter();
        // The five tags are fixed here and do not depend on univ or major, so every dialog shows
        // the same marks.
        List<String> marks = Arrays.asList("世界一流专业", "世界知名高水平专业", "中国一流专业", "中国顶尖民办大学专业", "中国一流民办大学专业");
        majorMarkAdapter.setMarks(marks);
    }

    @Override
    public int getDialogTheme() {
        return R.style.BottomSheetDialog;
    }
}
