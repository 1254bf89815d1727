/*
 * Lets the user enter a total score and pick exactly three subjects, then submits both through the
 * presenter after a confirm dialog. initViews reads the optional callId extra and the "kq"
 * preference (default "15"), then asks GradeApi for that config; a non-zero reply becomes
 * highScore, the cap the submit click checks against. initData builds the subject list for the
 * grid adapter, and initListener toggles grid selections, capped at three. The GradeAddView
 * callbacks report the result: onAddSucceed saves the subjects, sets RESULT_OK and, when callId is
 * non-empty, hands callId on before finishing.
 */
package com.prinetra.university.component_match.ui.grade;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.billy.cc.core.component.e;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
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

public class XgkGradeAddActivity extends BaseMvpActivity<GradeAddView, MatchSubmitPresenter> implements GradeAddView {

    @Override
    public MatchSubmitPresenter initPresenter() {
        return new MatchSubmitPresenter();
    }

    private static final String TAG = "XgkGradeAddActivity";
    private XgkGradeAddBinding binding;
    /**
     * Preference value sent to GradeApi.getKqConfig and also formatted into the notice shown when
     * callId is set.
     */
    private String kqConfig;
    /**
     * When non-empty, back presses are refused and onAddSucceed passes this id on before
     * finishing.
     */
    private String callId;
    /**
     * Captured from the EditText at click time; submitGrade later reads this field, so the
     * submitted score is the one shown in the confirm dialog.
     */
    private String totalScore;
    /**
     * Stays -1 until the config request returns a non-zero value; the submit click refuses any
     * negative cap and asks the user to reopen the page.
     */
    private int highScore = -1;
    private SubjectAdapter subjectAdapter;


    @Override
    protected void setContentViewByBinding(int layoutID) {
        binding = (XgkGradeAddBinding) getContentViewByBinding(layoutID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_activity_xgk_grade_add;
    }

    @Override
    public void onBackPressed() {
        // The title back button also routes here, so while callId is set neither path leaves the
        // page; only a successful submit finishes it.
        if (EmptyUtils.isNotEmpty(callId)) {
            ToastUtils.showShortToast(R.string.xgk_new_grade_tip);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        callId = getIntent().getStringExtra("callId");
        kqConfig = PreferenceHelper.getInstance(this).getString("kq", "15");
        GradeApi.getKqConfig(this, kqConfig, new HttpCallback<BaseBean<String>>(this) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                super.onSuccess(response);
                // A parsed value of 0 leaves highScore at -1, which keeps submission blocked; any
                // other value is used as the cap and cached under "high_score".
                if (DataUtils.str2Int(response.e().getExtraData()) != 0) {
                    highScore = DataUtils.str2Int(response.e().getExtraData());
                    PreferenceHelper.getInstance(getContext()).put("high_score", highScore);
                }
            }

            // Only defers to the base callback, so a failed request also leaves highScore at -1.
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
            }
        });
        // The subtitle comes from the "title" entry in SPUtils, falling back to the default
        // add-grade title.
        binding.setTabEntity(new TabItemViewModel.Builder().setSubtitle(SPUtils.getInstance().getString("title", getString(R.string.hp_grade_add_title))).setEntity(new CommonClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        }).setDotVisible(true).build());

        // Active VIPs whose membership has not expired get a different tip text.
        if (User.isVip(XgkGradeAddActivity.this) && !User.isVipOutDate(this)) {
            binding.gradeNumTipTv.setText(R.string.hp_grade_num_vip_tip);
        }

        binding.setCommonClick(new CommonClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty input, a score below 1, cap not loaded, score above
                // the cap, fewer than three subjects, and only then the confirm dialog. For
                // example, with highScore 750, "760" shows gradeTipTv, while "600" with two
                // subjects shows the too-few-subjects toast.
                totalScore = binding.gradeEt.getText().toString().trim();
                if (EmptyUtils.isEmpty(totalScore)) {
                    DialogUtils.showTip(activity, R.string.hp_grade_total_score_tip);
                } else {
                    if (DataUtils.str2Int(totalScore) < 1) {
                        DialogUtils.showTip(activity, "请输入正确分数");
                    } else {
                        if (highScore < 0) {
                            DialogUtils.showTip(activity, "请重新进入此页面");
                            return;
                        }
                        if (DataUtils.str2Int(totalScore) > highScore) {
                            binding.gradeTipTv.setVisibility(View.VISIBLE);
                        } else {
                            binding.gradeTipTv.setVisibility(View.GONE);
                            if (subjectAdapter.getSelectedList().size() < 3) {
                                ToastUtils.showShortToast(R.string.match_xgk_subject_less_tip);
                            } else {
                                // The message joins the selected subject names and appends a comma
                                // before the score; submitting happens only from this confirm
                                // callback.
                                DialogUtils.showConfirm(activity, getString(R.string.hp_grade_add_msg, AppUtils.join(subjectAdapter.getSelectedList(), false, true) + ",", totalScore), new BooleanCheck() {
                                    @Override
                                    public boolean check() {
                                        submitGrade();
                                        return false;
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
        // Shown every time initViews runs with a callId, telling the user about the formatted kq
        // config.
        if (EmptyUtils.isNotEmpty(callId)) {
            DialogUtils.showNotice(this, "温馨提示", getString(R.string.xgk_new_grade_msg, AppUtils.formatKqConfig(kqConfig)), null);
        }
    }

    /**
     * Reads the adapter's selection at submit time rather than a stored copy.
     */
    private void submitGrade() {
        presenter.submitGrade(activity, totalScore, subjectAdapter.getSelectedList());
    }

    @Override
    public void initData() {
        List<IdAndName> list = new ArrayList<>();
        // Each entry of XGK_SUBJECTS supplies the id at index 0 and the name at index 1.
        for (String[] str : Constants.XGK_SUBJECTS) {
            list.add(new IdAndName(str[0], str[1]));
        }
        // 新高考时去掉最后一项
        if (AppUtils.isNewGaokao(this)) {
            list.remove(list.size() - 1);
        }
        // The click handler and the grid listener both dereference subjectAdapter, so they rely on
        // this assignment having happened first.
        subjectAdapter = new SubjectAdapter(activity, list);
        binding.gridSubject.setAdapter(subjectAdapter);
        binding.gridSubject.setNumColumns(3);
    }

    @Override
    protected void initListener() {
        binding.gridSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IdAndName idAndName = subjectAdapter.getItems().get(position);
                // Tapping a selected subject removes it; tapping an unselected one adds it only
                // while fewer than three are chosen, so the selection size stays between 0 and 3.
                // With three chosen, a fourth tap shows the full toast and changes nothing.
                if (subjectAdapter.getSelectedList().contains(idAndName)) {
                    subjectAdapter.getSelectedList().remove(idAndName);
                } else {
                    if (subjectAdapter.getSelectedList().size() == 3) {
                        ToastUtils.showShortToast(R.string.match_xgk_subject_full_tip);
                    } else {
                        subjectAdapter.getSelectedList().add(idAndName);
                    }
                }
                // Refreshes after every tap, including the rejected fourth tap.
                subjectAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddSucceed(String msg) {
        toast(msg);
        // The joined subject names are stored under "subject" only after the server accepts the
        // grade.
        SPUtils.getInstance().put("subject", AppUtils.join(subjectAdapter.getSelectedList(), false));
        setResult(Activity.RESULT_OK);
        if (EmptyUtils.isNotEmpty(callId)) {
            com.billy.cc.core.component.c.a(callId, e.a());
        }
        finishPost();
    }

    @Override
    public void onAddFailed(String msg) {
        // On failure the page stays open with its inputs intact, so the user can retry.
        toast(msg);
    }

}
