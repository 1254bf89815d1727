/*
 * Takes a question from an edit text and sends it through the presenter with profile data from
 * UserInstance. submit checks the text first; the presenter then answers with submitSuccess, which
 * sets RESULT_OK so BbsListActivity reloads, or submitFail, which shows the server's message and
 * keeps the screen open for another try.
 */
package com.prinetra.university.ui.bbs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.ui.bbs.presenter.BbsSubmitPresenter;
import com.prinetra.university.ui.bbs.view.BbsSubmitView;

/**
 * Asking a question on the Q&A board, as the logged-in user (subject type, exam area, nickname and
 * phone of the profile). A question sent finishes the screen with RESULT_OK.
 */
public class BbsSubmitActivity extends MyMvpActivity<BbsSubmitView, BbsSubmitPresenter> implements BbsSubmitView {
    private EditText mEtQuestion;

    @Override
    public BbsSubmitPresenter initPresenter() {
        return new BbsSubmitPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_submit;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mEtQuestion = findViewById(R.id.et_question);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> finishPost());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    private void submit() {
        // Trimmed so a question of only spaces counts as empty and is refused with a toast before
        // any request.
        String question = mEtQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            toast("请填写问题");
            return;
        }
        // Read at send time, so the request carries the profile of whoever is logged in at that
        // moment.
        UserProfile profile = UserInstance.getInstance().getProfile();
        // The second argument is sent as an empty string; the rest are the question, subject
        // track, exam area, nickname and phone.
        presenter.submitQuestion(this, "", question, UserInstance.getInstance().getWL_noDefault(), profile.getKq(),
                profile.getNickname(), profile.getPhone());
    }

    @Override
    public void submitSuccess() {
        toast("提交成功");
        // Set before finishing so BbsListActivity's onActivityResult sees RESULT_OK and reloads.
        setResult(RESULT_OK);
        finishPost();
    }

    @Override
    public void submitFail(BaseException exception) {
        toast(exception.getErrorMsg());
    }
}
