/*
 * Asks the user to re-enter the current password before changing the phone number, and shows the
 * stored phone number masked. myInit binds the views and reads the number from preferences. Clicks
 * arrive at onClick, which either finishes, toggles password visibility or submits. On submit, the
 * password is checked against tel through HttpApi. Only a successful check opens
 * UserPhoneActivity, carrying the password.
 */
package com.prinetra.university.mine.setting;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.R;
import com.prinetra.university.mine.user.UserPhoneActivity;
import com.prinetra.university.okGo.httpOkGo.HttpApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallbacks;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;

public class UserConfirmPwdActivity extends MyActivity implements View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.confirmTelTv)
    TextView confirmTelTv;
    @BindView(R.id.originalEt)
    EditText originalPwdEt;
    @BindView(R.id.showOriginalIv)
    ImageView showOriginalIv;

    /**
     * Whether originalPwdEt is currently set to show plain text. It starts false, so the first tap
     * on showOriginalIv reveals the text.
     */
    private boolean pwdVisible;
    /**
     * tel is read once in initView, and pwd is captured at submit time, so the success callback
     * forwards exactly the value that was checked.
     */
    private String tel, pwd;

    @Override
    public int getLayoutResID() {
        return R.layout.user_confirm_pwd;
    }

    @Override
    public void myInit() {
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_change_phone_1);
        tel= PreferenceHelper.getInstance(this).getString("tel","");
        // The regex keeps the first three and last four digits of an 11-digit run and masks the
        // middle, so 12345678901 becomes 123****8901. A shorter or empty tel matches nothing and
        // is shown unchanged.
        confirmTelTv.setText(getString(R.string.user_confirm_tel, tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
    }

    @OnClick({R.id.tvBack, R.id.showOriginalIv, R.id.saveTv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBack) {
            finish();
        } else if (id == R.id.showOriginalIv) {
            if (pwdVisible == false) {
                pwdVisible = true;
                this.showOriginalIv.setImageResource(R.drawable.user_eyes_open);
                this.originalPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // After the transformation swap, the cursor is placed back at the end of the typed
                // text.
                this.originalPwdEt.setSelection(this.originalPwdEt.getText().length());
            } else {
                pwdVisible = false;
                this.showOriginalIv.setImageResource(R.drawable.user_eyes_closed);
                this.originalPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.originalPwdEt.setSelection(this.originalPwdEt.getText().length());
            }
        } else if (id == R.id.saveTv) {
            submitPwd();
        }

    }

    private void submitPwd() {
        pwd=originalPwdEt.getText().toString();
        // An empty entry stops here with a tip tied to originalPwdEt, so no request is sent.
        if(EmptyUtils.isEmpty(pwd)) {
            DialogUtils.showInputTip(this, R.string.user_pwd_tip,originalPwdEt);
            return;
        }
        // Only success moves on. It passes type 4 and the checked pwd to UserPhoneActivity and
        // finishes, so going back from there does not return here. Any error shows the
        // wrong-password tip and leaves the entry in place.
        HttpApi.getInstance().checkPassword(this, tel, pwd, new HttpCallbacks.ResultCallback<BaseBean<User>>() {
            @Override
            public void onSuccess(BaseBean<User> userBaseBean) {
                Intent intent=new Intent(UserConfirmPwdActivity.this, UserPhoneActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("pwd", pwd);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                DialogUtils.showTip(UserConfirmPwdActivity.this, R.string.user_wrong_pwd);
            }
        });

    }

}
