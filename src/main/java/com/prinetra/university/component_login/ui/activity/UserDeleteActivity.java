/*
 * Shows the first account-deletion screen and starts the chain that follows it. initViews fills in
 * the avatar, the phone number, a tip with a coloured range and a tappable agreement link. Tapping
 * next opens UserPhoneActivity with type 6 for a result, and a successful result carries its
 * extras on to UserReasonActivity. VerifyPresent is attached as presenter, while UserDeleteView
 * adds no callbacks.
 */
package com.prinetra.university.component_login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.mvp.view.UserDeleteView;
import com.prinetra.university.component_login.ui.present.VerifyPresent;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.LinkClickSpan;
import com.prinetra.university.util.LoginUtils;

import org.xml.sax.XMLReader;

public class UserDeleteActivity extends MyMvpActivity<UserDeleteView, VerifyPresent> implements UserDeleteView {
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    @BindView(R2.id.tv_next_tip)
    TextView mTvNextTip;
    @BindView(R2.id.iv_head)
    ImageView mIvHead;
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_delete;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_account_logout);
        // Loads the profile's head image as a circle, passing user_default_icon as the default
        // drawable.
        ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, mIvHead);
        mTvPhone.setText(getString(R.string.user_delete_title, LoginUtils.getInstance().getPhone(this)));
        SpannableString spanString = new SpannableString(getString(R.string.user_delete_tip, getString(R.string.app_name)));
        // The red span uses the fixed offsets 13 to 21 (end exclusive) in the formatted tip. It
        // does not follow changes to the tip text or the app name, and the formatted string must
        // be at least 21 characters long or setSpan throws.
        spanString.setSpan(new ForegroundColorSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_ff4b4b)), 13, 21,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTip.setText(spanString);
        // Without LinkMovementMethod the text view would not pass taps on to the span attached
        // below.
        mTvNextTip.setMovementMethod(LinkMovementMethod.getInstance());
        // Read once here; the click handler below uses this captured value.
        final String logoutUrl = MjStrategyFactory.getInstance().get(2).getProtocolLogoutUrl();
        // agreement is not a tag Html knows, so fromHtml hands its opening and closing to the
        // TagHandler; the font tag inside colours the text separately.
        mTvNextTip.append(Html.fromHtml(
                "<agreement><font color='#0077ff'>《用户注销协议》</font></agreement>", null, new Html.TagHandler() {
                    private int tagStart;

                    @Override
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        if (TextUtils.equals(tag, "agreement")) {
                            if (opening) {
                                // The opening tag records where the agreement text begins. The
                                // closing tag spans from there to the current end, covering
                                // exactly the text between the tags.
                                tagStart = output.length();
                            } else {
                                // make the agreement text open the logout agreement page
                                output.setSpan(new LinkClickSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        WebRawBrowserActivity.goHere(UserDeleteActivity.this, Constants.WEB_BASE_URL + logoutUrl, null, true);
                                    }
                                }, tagStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R2.id.tvBack, R2.id.tv_next})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {   //返回
            onBackPressed();
        } else if (id == R.id.tv_next) {
            CommonUtils.preventRepeatClick(view, 1000L);
            Intent intent = new Intent(this, UserPhoneActivity.class);
            // Sends type 6, where the account screen's phone row sends 5, and request code 1012,
            // which onActivityResult matches.
            intent.putExtra("type", 6);
            startActivityForResult(intent, 1012);
        }
    }

    @Override
    public VerifyPresent initPresenter() {
        return new VerifyPresent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 1012 result moves on. All extras of the returned Intent are copied
        // unchanged to UserReasonActivity, and this screen stays in the back stack.
        if (requestCode == 1012 && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, UserReasonActivity.class);
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }
}
