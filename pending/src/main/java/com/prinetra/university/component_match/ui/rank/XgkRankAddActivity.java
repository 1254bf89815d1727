/*
 * Collects an entered score and exactly three chosen subjects and submits them as a new rank entry
 * through MatchSubmitPresenter. initViews requests the upper score limit for the stored kq value
 * and wires the submit click; initData builds the subject grid; initListener caps the grid
 * selection at three. The submit click checks the score against highScore and the selection, asks
 * for confirmation, then calls the presenter. The presenter's result comes back through
 * onAddSucceed or onAddFailed. On success the screen returns RESULT_OK, which HpRankManageActivity
 * handles for request 4001 by reloading its list.
 */
package com.prinetra.university.component_match.ui.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.university.adapter.SubjectAdapter;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.listener.CommonClickListener;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.e.TabItemViewModel;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.databinding.XgkGradeAddBinding;
import com.prinetra.university.component_match.ui.presenter.MatchSubmitPresenter;
import com.prinetra.university.component_match.ui.view.GradeAddView;
import com.prinetra.university.listeners.BooleanCheck;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class XgkRankAddActivity extends BaseMvpActivity<GradeAddView, MatchSubmitPresenter> implements GradeAddView {
    private static final String TAG = "XgkGradeAddActivity";
    /**
     * Holds the trimmed text read at the last submit click, and submit sends this value.
     */
    private String score;
    /**
     * Upper bound for an accepted score. It is replaced only when the server returns a non-zero
     * integer, so a failed request keeps this initial value.
     */
    private int highScore = 1500000;
    private String kqValue;

    private SubjectAdapter subjectAdapter;
    private XgkGradeAddBinding binding;

    @Override
    public MatchSubmitPresenter initPresenter() {
        return new MatchSubmitPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (XgkGradeAddBinding) bindContentView(layoutResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_activity_xgk_grade_add;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        kqValue = PreferenceHelper.getInstance(this).getString("kq", "15");
        GradeApi.getHighScore(this, kqValue, new HttpCallback<BaseBean<String>>(this) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                super.onSuccess(response);
                // A result of 0 leaves highScore unchanged; a non-zero value is also stored in
                // preferences under "high_score".
                if (DataUtils.str2Int(response.body().getExtraData()) != 0) {
                    highScore = DataUtils.str2Int(response.body().getExtraData());
                    PreferenceHelper.getInstance(getContext()).put("high_score", highScore);
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
            }
        });
        binding.setTabEntity(new TabItemViewModel.Builder()
                .setSubtitle(getString(R.string.hp_rank_add))
                .setDotVisible(true)
                .build());
        binding.gradeEt.setHint(R.string.hp_rank_hint);
        binding.labelTv.setText(R.string.hp_rank);
        binding.gradeNumTipTv.setText(R.string.hp_rank_num_tip);
        binding.gradeTipTv.setText(R.string.hp_rank_error_tip);
        // Active VIP users see a different count tip in place of the default one.
        if (User.isVip(this) && !User.isVipOutDate(this)) {
            binding.gradeNumTipTv.setText(R.string.hp_rank_vip_tip);
        }
        binding.setCommonClick(new CommonClickListener() {
            @Override
            public void onClick(View view) {
                score = binding.gradeEt.getText().toString().trim();
                // An empty entry shows the total-score tip and stops before any range check.
                if (EmptyUtils.isEmpty(score)) {
                    DialogUtils.showTip(activity, R.string.hp_grade_total_score_tip);
                    return;
                }
                if (DataUtils.str2Int(score) < 1) {
                    DialogUtils.showTip(activity, "请输入正确分数");
                    return;
                }
                // A negative limit can only come from the server response, and it blocks
                // submission until the screen is opened again.
                if (highScore < 0) {
                    DialogUtils.showTip(activity, "请重新进入此页面");
                    return;
                }
                // Example: with highScore 1500000, an entry of 1600000 shows the error tip, while
                // 1200 hides it and moves on to the subject check.
                if (DataUtils.str2Int(score) < 1 ||
                        DataUtils.str2Int(score) > highScore) {
                    binding.gradeTipTv.setVisibility(View.VISIBLE);
                } else {
                    binding.gradeTipTv.setVisibility(View.GONE);

                    // The grid listener never allows more than three selections, so passing this
                    // check means exactly three.
                    if (subjectAdapter.getSelectedItems().size() < 3) {
                        ToastUtils.showShortToast(R.string.match_xgk_subject_less_tip);
                    } else {
                        // The message combines the joined subject names, followed by a comma, with
                        // the score.
                        String msg = getString(R.string.hp_rank_add_msg,
                                AppUtils.joinNames(subjectAdapter.getSelectedItems(), false, true) + ",",
                                score);
                        DialogUtils.showConfirmDialog(activity, msg, new BooleanCheck() {
                            @Override
                            public boolean check() {
                                // submit runs from the confirmation dialog's check callback, so
                                // nothing is sent unless the user confirms.
                                submit();
                                return false;
                            }
                        });
                    }

                }
            }
        });
    }

    private void submit() {
        presenter.submitRank(activity, score, subjectAdapter.getSelectedItems());
    }

    @Override
    public void initData() {
        List<IdAndName> list = new ArrayList<>();
        // Each subject row gives an id at index 0 and a name at index 1.
        for (String[] xgkSubject : Constants.XGK_SUBJECTS) {
            list.add(new IdAndName(xgkSubject[0], xgkSubject[1]));
        }
        // When AppUtils.isLastSubjectExcluded holds, the final subject is dropped from the
        // choices.
        if (AppUtils.isLastSubjectExcluded(this)) {
            list.remove(list.size() - 1);
        }

        subjectAdapter = new SubjectAdapter(activity, list);
        binding.gridSubject.setAdapter(subjectAdapter);
        binding.gridSubject.setNumColumns(3);
    }

    @Override
    protected void initListener() {
        binding.gridSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a selected subject deselects it. Tapping an unselected one adds it only
                // while fewer than three are selected; otherwise a toast explains the limit.
                IdAndName item = (IdAndName) subjectAdapter.getItems().get(position);
                if (subjectAdapter.getSelectedItems().contains(item)) {
                    subjectAdapter.getSelectedItems().remove(item);
                } else {
                    if (subjectAdapter.getSelectedItems().size() == 3) {
                        ToastUtils.showShortToast(R.string.match_xgk_subject_full_tip);
                    } else {
                        subjectAdapter.getSelectedItems().add(item);
                    }
                }
                subjectAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddSucceed(String msg) {
        toast(msg);
        // RESULT_OK lets the calling screen reload its rank list.
        setResult(RESULT_OK);
        finishPost();
    }

    @Override
    public void onAddFailed(String msg) {
        // A failure only shows the message and keeps the screen open, so the user can submit
        // again.
        toast(msg);
    }
}
