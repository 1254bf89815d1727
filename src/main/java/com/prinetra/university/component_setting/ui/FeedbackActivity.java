/*
 * Builds the feedback page. myInit wires the back and submit views and fills the field from the
 * intent. submit checks the text, reads the chosen type and sends both, closing the page on
 * success.
 */
package com.prinetra.university.component_setting.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;

/**
 * Feedback: its text (starting from the caller's "content") and type, sent with
 * ApiRequests.submitFeedback to FEEDBACK, or to FEEDBACK_OTHER when the caller's "isCompany" is
 * false. The server's answer is shown; a feedback sent closes the page.
 */
public class FeedbackActivity extends MyActivity {
    private EditText etContent;
    private RadioGroup rgType;

    @Override
    public int getLayoutResID() {
        return R.layout.setting_activity_feedback;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.mine_feedback);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etContent = findViewById(R.id.et_content);
        rgType = findViewById(R.id.rg_type);
        // A missing "content" extra gives null, which leaves the field empty.
        etContent.setText(getIntent().getStringExtra("content"));
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // Text of only spaces counts as empty: a toast shows and nothing is sent.
        if (content.isEmpty()) {
            ToastUtils.showShort("请填写反馈内容");
            return;
        }
        // The checked button's label is sent as the type, so the group must have a checked button;
        // with none the id is -1 and no view is found.
        String type = ((RadioButton) findViewById(rgType.getCheckedRadioButtonId())).getText().toString();
        // A missing "isCompany" extra counts as true.
        ApiRequests.submitFeedback(this, getIntent().getBooleanExtra("isCompany", true), content, type,
                new SimpleResponseCallback<BaseBean<Void>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                        super.onSimpleSuccess(response);
                        // The page closes only on success; after a failure the text stays for
                        // another try.
                        finish();
                    }

                    @Override
                    protected boolean showSuccessFromServer() {
                        return true;
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }
}
