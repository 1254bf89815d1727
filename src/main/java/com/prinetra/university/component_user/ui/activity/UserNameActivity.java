/*
 * Shows one text field prefilled from the "nickname" extra and, on the more button, checks the
 * trimmed name and returns it. In edit mode the name is first sent with
 * ApiRequests.updateNickname. It is returned only after that request succeeds, so a failed save
 * keeps the page open.
 */
package com.prinetra.university.component_user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.component_user.R;
import com.prinetra.university.util.DialogUtils;

/**
 * Edits the nickname. In edit mode ("mode" true) it is saved here; on the information page it
 * goes back to be saved with the rest. Either way the name returns as "nickname".
 */
public class UserNameActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    private EditText nameEt;

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_name;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        nameEt = findViewById(R.id.nameEt);
        String nickname = getIntent().getStringExtra("nickname");
        if (nickname != null) {
            nameEt.setText(nickname);
            // Puts the cursor after the prefilled name.
            nameEt.setSelection(nickname.length());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Back sets no result, so the caller gets RESULT_CANCELED and keeps its old name.
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvMore).setOnClickListener(v -> {
            // The name is trimmed first, so a name of only spaces counts as empty and "  ab "
            // comes back as "ab".
            String name = nameEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // An empty name shows the hint tip on the field and goes no further.
                DialogUtils.showEditTextTipRes(this, R.string.user_name_hint, nameEt);
                return;
            }
            if (getIntent().getBooleanExtra("mode", false)) {
                ApiRequests.updateNickname(this, name, new SimpleResponseCallback<BaseBean<Void>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                        super.onSimpleSuccess(response);
                        // updateAfterSelf runs before back, so it comes before the result is set
                        // and the page closes.
                        GlobalUpdateManager.updateAfterSelf();
                        back(name);
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
            } else {
                back(name);
            }
        });
    }

    private void back(String name) {
        Intent intent = new Intent();
        intent.putExtra("nickname", name);
        // RESULT_OK with the "nickname" extra is the only result this page sets.
        setResult(RESULT_OK, intent);
        finishPost();
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An empty anonymous presenter is returned because the base activity asks for one; this
        // page issues its request itself.
        return new BasePresent<BaseView>() {
        };
    }
}
