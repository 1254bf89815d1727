/*
 * Builds a report form with one radio button per entry of the reasons array and a free-text note.
 * On submit it posts the report through FindApi.inform and closes the screen only after success.
 * If the request fails, the screen stays open so the user can submit again.
 */
package com.prinetra.university.component_find.hp;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.http.FindApi;
import com.prinetra.university.util.DialogUtils;

/**
 * Reports a user (extras uid and nickname) for a post (is_update) or a comment (is_comment): one
 * of the reasons, and a note. Without a reason nothing is sent.
 */
public class FindInformActivity extends MyActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.find_inform;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.find_inform_title, getIntent().getStringExtra("nickname")));
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final RadioGroup reasonGroup = findViewById(R.id.reasonGroup);
        // The buttons are added in the order of the string array.
        for (String reason : getResources().getStringArray(R.array.find_inform_reasons)) {
            RadioButton button = new RadioButton(this);
            // Each button needs its own id, because the group tracks the checked button by id and
            // submit looks it up by that id.
            button.setId(View.generateViewId());
            button.setText(reason);
            reasonGroup.addView(button);
        }
        final EditText contentEt = findViewById(R.id.contentEt);
        findViewById(R.id.submitBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked the group returns View.NO_ID, and findViewById then gives
                // null.
                RadioButton checked = findViewById(reasonGroup.getCheckedRadioButtonId());
                if (checked == null) {
                    DialogUtils.showToastRes(FindInformActivity.this, R.string.find_inform_reason_tip);
                    return;
                }
                String reason = checked.getText().toString();
                String note = contentEt.getText().toString().trim();
                // A missing is_comment extra counts as false, so the report is sent with type "1".
                String type = getIntent().getBooleanExtra("is_comment", false) ? "2" : "1";
                // With reason "A" and note "xyz", the text sent is "A：xyz" with a full-width
                // colon; an empty note sends "A" alone.
                submit(type, note.isEmpty() ? reason : reason + "：" + note);
            }
        });
    }

    private void submit(String type, String reason) {
        // Only the uid comes from the extras; the id parameter is always sent as an empty string.
        FindApi.inform(this, getIntent().getStringExtra("uid"), "", type, reason,
                new SimpleResponseCallback<BaseBean<String>>(this) {
                    @Override
                    protected boolean showSuccessFromServer() {
                        return true;
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        // Finish runs only in the success path.
                        finish();
                    }
                });
    }
}
