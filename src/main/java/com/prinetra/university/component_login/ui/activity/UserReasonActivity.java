/*
 * Lists the deletion reasons fetched by ReasonPresent, lets the user toggle any of them and add
 * free text, then sends the deletion request with the phone and code read from the launching
 * intent. The reasons list is the one instance the adapter draws, so each change to it is followed
 * by notifyDataSetChanged. On success it shows a toast, logs out through UserUtils and goes to
 * MainActivity.
 */
package com.prinetra.university.component_login.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.adapter.ReasonAdapter;
import com.prinetra.university.component_login.bean.ReasonBean;
import com.prinetra.university.component_login.mvp.view.ReasonView;
import com.prinetra.university.component_login.ui.present.ReasonPresent;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The last step of deleting the account: the reasons, then the deletion with the phone and code
 * that UserPhoneActivity (type 6) verified. A deleted account is logged out here.
 */
public class UserReasonActivity extends BaseMvpActivity<ReasonView, ReasonPresent> implements ReasonView {
    /**
     * The same list object is handed to ReasonAdapter, so it is cleared and refilled, never
     * replaced.
     */
    private final List<ReasonBean> reasons = new ArrayList<>();
    private ReasonAdapter adapter;
    private EditText otherEt;

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_reason;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.user_account_logout);
        otherEt = findViewById(R.id.otherEt);
        ListView listView = findViewById(R.id.reason_list);
        adapter = new ReasonAdapter(this, reasons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ReasonBean bean = reasons.get(position);
            // A tap flips the selection of the reason at that position.
            bean.setSelected(!bean.isSelected());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        presenter.getReasons(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.actionTv).setOnClickListener(v -> {
            StringBuilder ids = new StringBuilder();
            for (ReasonBean bean : reasons) {
                if (bean.isSelected()) {
                    // Selected ids are joined in list order with no leading comma: with reasons 2
                    // and 5 selected the result is "2,5", and with none it is "".
                    ids.append(ids.length() == 0 ? "" : ",").append(bean.getId());
                }
            }
            String other = otherEt.getText().toString().trim();
            // At least one reason or some text is needed; an "other" field holding only spaces
            // counts as empty after the trim.
            if (ids.length() == 0 && other.isEmpty()) {
                DialogUtils.showToastRes(this, R.string.user_delete_reason_tip);
                return;
            }
            // A missing extra comes back from getStringExtra as null and is passed on unchanged.
            presenter.deleteAccount(this, getIntent().getStringExtra("phone"), getIntent().getStringExtra("verifycode"), ids.toString(), other);
        });
    }

    @Override
    public ReasonPresent initPresenter() {
        return new ReasonPresent();
    }

    @Override
    public void onGetSuccess(List<ReasonBean> list) {
        reasons.clear();
        // A null list leaves the reasons empty.
        if (list != null) {
            reasons.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess() {
        DialogUtils.showToastRes(this, R.string.user_delete_succeed);
        UserUtils.logOut(this);
        gotoActivity(MainActivity.class, true);
    }
}
