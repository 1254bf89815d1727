/*
 * Collects a rank number and a choice between the two radio buttons, then submits them with
 * MatchApi.submitRank after a confirm dialog. The radio listener maps the checked button to
 * rankType "1" or "2", and a text watcher shows an error tip while the number falls outside 1 to
 * 1500000. The finish click repeats these checks before confirming. On success the type and rank
 * are saved to PreferenceHelper as "rank_wl" and "ranking", and the activity returns RESULT_OK.
 */
package com.prinetra.university.component_match.ui.rank;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.User;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.R2;
import com.prinetra.university.component_match.http.MatchApi;
import com.prinetra.university.listeners.BooleanCheck;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class HpRankAddActivity extends MyActivity {
    private static final String TAG = "HpRankAddActivity";

    @BindView(R2.id.tvBack)
    TextView mBackTv;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.finishTv)
    TextView finishTv;
    @BindView(R2.id.wenBtn)
    RadioButton wenBtn;
    @BindView(R2.id.liBtn)
    RadioButton liBtn;
    @BindView(R2.id.labelTv)
    TextView labelTv;
    @BindView(R2.id.wenliGroup)
    RadioGroup wenliGroup;
    @BindView(R2.id.gradeEt)
    EditText gradeEt;
    @BindView(R2.id.gradeTipTv)
    TextView gradeTipTv;
    @BindView(R2.id.gradeNumTipTv)
    TextView gradeNumTipTv;
    /**
     * Null until a radio button's checked-change event fires; then "1" for wenBtn or "2" for
     * liBtn.
     */
    private String rankType;
    /**
     * Written by both the text watcher and the finish click, and read by submitRank when the
     * request succeeds.
     */
    private String ranking;

    @Override
    public int getLayoutResID() {
        return R.layout.match_activity_grade_add;
    }

    @Override
    public void myInit() {
        // initViews must run first because ButterKnife.bind fills the view fields that
        // bindListeners attaches to.
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        wenliGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Any other id leaves rankType unchanged.
                if (id == R.id.wenBtn) {
                    rankType = "1";
                } else if (id == R.id.liBtn) {
                    rankType = "2";
                }
            }
        });
        gradeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live feedback only. For example, "0" or "1500001" reveals gradeTipTv, while
                // "2000" hides it; nothing is submitted here.
                ranking = gradeEt.getText().toString();
                if (DataUtils.str2Int(ranking) < 1 || DataUtils.str2Int(ranking) > 1500000) {
                    gradeTipTv.setVisibility(View.VISIBLE);
                } else {
                    gradeTipTv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reuses the grade-entry layout and swaps its title, hint, label and tip texts for rank entry.
     */
    private void initViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.hp_rank_add);
        gradeEt.setHint(R.string.hp_rank_hint);
        labelTv.setText(R.string.hp_rank);
        gradeNumTipTv.setText(R.string.hp_rank_num_tip);
        gradeTipTv.setText(R.string.hp_rank_error_tip);
        // Active, unexpired VIPs get a different tip text.
        if (User.isVip(this) && !User.isVipOutDate(this)) {
            gradeNumTipTv.setText(R.string.hp_rank_vip_tip);
        }
    }

    @OnClick({R2.id.tvBack, R2.id.finishTv})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tvBack) {
            finish();
        } else if (i == R.id.finishTv) {
            // Checks run in order: a radio choice, non-empty text, then the range; only input that
            // passes all three reaches the confirm dialog.
            if (!wenBtn.isChecked() && !liBtn.isChecked()) {
                DialogUtils.showTip(this, R.string.user_info_wl_tip);
            } else {
                ranking = gradeEt.getText().toString();
                if (EmptyUtils.isEmpty(ranking)) {
                    DialogUtils.showTip(this, R.string.hp_rank_tip);
                } else {
                    // Out-of-range input only reveals the tip and opens no dialog.
                    if (DataUtils.str2Int(ranking) < 1 || DataUtils.str2Int(ranking) > 1500000) {
                        gradeTipTv.setVisibility(View.VISIBLE);
                    } else {
                        // The message shows the formatted type followed by a comma and the rank.
                        DialogUtils.showConfirm(this, getString(R.string.hp_rank_add_msg,  AppUtils.formatWenli(rankType) + ",", ranking), new BooleanCheck() {
                            @Override
                            public boolean check() {
                                submitRank();
                                return false;
                            }
                        });
                    }
                }
            }
        }
    }

    private void submitRank() {
        MatchApi.submitRank(this, rankType, ranking, null, new HttpCallback<BaseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseBean<Void>> response) {
                super.onSuccess(response);
                // Saved only after the server accepts the rank, so stored values reflect the last
                // accepted submission.
                Map<String, Object> map = new HashMap<>();
                map.put("rank_wl", rankType);
                map.put("ranking", ranking);
                PreferenceHelper.getInstance(HpRankAddActivity.this).putAll(map);
                setResult(Activity.RESULT_OK);
                finishPost();
            }

            @Override
            public void onError(Response<BaseBean<Void>> response) {
                super.onError(response);
                // Failure leaves the activity open and shows an error through
                // DialogUtils.showError under TAG.
                DialogUtils.showError(TAG, response.f().getMessage());
            }
        });
    }
}
